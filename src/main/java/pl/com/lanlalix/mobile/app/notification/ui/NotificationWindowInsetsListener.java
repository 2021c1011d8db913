/*
 * Applies system bar insets to the notification screen. The view this listener is attached to gets
 * top padding equal to the status bar height. The activity's archive list gets bottom padding
 * equal to the navigation bar height, so its last items can scroll clear of that bar.
 */
package pl.com.lanlalix.mobile.app.notification.ui;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.NotificationListBinding;

public final class NotificationWindowInsetsListener implements
        View.OnApplyWindowInsetsListener {

    public final NotificationActivity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final int NO_FLAGS = NotificationActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        final int bottom = windowInsets.getInsets(
                WindowInsets.Type.navigationBars()
        ).bottom;
        // setPadding replaces all four sides, so any left, right or bottom padding set elsewhere
        // on this view is reset to 0.
        view.setPadding(0, windowInsets.getInsets(
                WindowInsets.Type.statusBars()
        ).top, 0, 0);
        ((NotificationListBinding)this.activity.getBinding()).archiveList.setPadding(0, 0, 0, bottom);
        // The insets are returned as received, without being consumed, so further dispatch still
        // sees them.
        return windowInsets;
    }

    public NotificationWindowInsetsListener(final NotificationActivity activity) {
        super();
        this.activity = activity;
    }
}
