/*
 * Back-press callback whose handler does nothing.
 */
package pl.com.lanlalix.mobile.app.consents.ui;

import androidx.activity.OnBackPressedCallback;

public final class ConsentsBackCallback extends OnBackPressedCallback {
    /**
     * Passing true enables it from creation, so once registered with a dispatcher it takes each
     * back press, and the empty handler drops it.
     */
    public ConsentsBackCallback(int i) {
        super(true);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
