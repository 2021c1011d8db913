/*
 * Runnable posted for a NotificationActivity, where index picks one of two jobs on the activity's
 * NotificationListBinding. Index 0 sets the refresh layout's height to the archive list's current
 * height. Any other index smooth-scrolls the archive list back to its first item.
 */
package pl.com.lanlalix.mobile.app.notification.ui;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.NotificationListBinding;

public final class NotificationLayoutRunnable implements
        Runnable {

    public final int index;
    public final NotificationActivity activity;

    @Override
    public final void run() {
        // Every index other than 0 falls to the scroll branch, so 1 and 7, for example, behave the
        // same.
        switch (this.index) {
            case 0:
                final int NO_FLAGS = NotificationActivity.NO_FLAGS;
                // Throws if the runnable was constructed with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The height is read when the runnable runs, so it is the list's laid-out size at
                // that moment. requestLayout is needed because changing LayoutParams alone does
                // not trigger a new measure and layout pass.
                final ViewGroup.LayoutParams layoutParams = ((NotificationListBinding)this.activity.getBinding()).refreshLayout.getLayoutParams();
                layoutParams.height = ((NotificationListBinding)this.activity.getBinding()).archiveList.getHeight();
                ((NotificationListBinding)this.activity.getBinding()).refreshLayout.requestLayout();
                break;
            default:
                final int NO_FLAGS_2 = NotificationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((NotificationListBinding)this.activity.getBinding()).archiveList.smoothScrollToPosition(0);
                break;
        }
    }

    public NotificationLayoutRunnable(final NotificationActivity activity, final int index) {
        super();
        this.index = index;
        this.activity = activity;
    }
}
