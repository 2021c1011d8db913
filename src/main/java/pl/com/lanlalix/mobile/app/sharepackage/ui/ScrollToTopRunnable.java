/*
 * Scrolls the share-package RecyclerView back to its first item when run. The binding is read at
 * run time, not at construction, so it must exist by then.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

import app.databinding.SharePackageBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final SharePackageActivity activity;

    @Override
    public final void run() {
        ((SharePackageBinding) activity.getBinding()).recyclerView.scrollToPosition(0);
    }

    public ScrollToTopRunnable(SharePackageActivity activity) {
        this.activity = activity;
    }
}
