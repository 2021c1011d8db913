/*
 * Click handler for the notification screen's toolbar, with index choosing the action. Index 0
 * acts as the back button by calling onBackPressed on the activity. Any other index shows or hides
 * the activity's lazily created PopupWindow.
 */
package pl.com.lanlalix.mobile.app.notification.ui;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class NotificationToolbarClickListener implements
        View.OnClickListener {

    public final int index;
    public final NotificationActivity activity;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                final int NO_FLAGS = NotificationActivity.NO_FLAGS;
                // Fails fast if the listener was constructed with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                break;
            default:
                final int NO_FLAGS_1 = NotificationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Toggles the filter popup anchored to the clicked view
                final Lazy popupWindow = this.activity.popupWindow;
                // Lazy creates the popup on the first getValue and returns that same instance
                // afterwards, so the isShowing check and the show or dismiss call all act on one
                // window.
                if (!((PopupWindow)popupWindow.getValue()).isShowing()) {
                    ((PopupWindow)popupWindow.getValue()).showAsDropDown(view);
                    // Breaking here keeps the dismiss below from closing a popup that was just
                    // opened.
                    break;
                }
                ((PopupWindow)popupWindow.getValue()).dismiss();
                break;
        }
    }

    public NotificationToolbarClickListener(final NotificationActivity activity, final int index) {
        super();
        this.index = index;
        this.activity = activity;
    }
}
