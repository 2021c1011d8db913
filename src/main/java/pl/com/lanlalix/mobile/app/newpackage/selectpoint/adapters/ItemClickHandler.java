/*
 * One click listener class that serves two kinds of click, chosen by kind. Kind 0 calls a
 * Function1 payload with the stored position. Any other kind treats the payload as a
 * NotificationReceiver: it looks up the receiver's item at that position, then dismisses the host
 * NotificationActivity's popup window and asks its view model to refresh.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.NotificationReceiverListener;

import notification.NotificationItem;

import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;

import receivers.NotificationReceiver;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, a Function1 for 0 and a NotificationReceiver otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object payload;
    public final int position;

    /**
     * The arguments come in the order position, kind, payload, which differs from the field order.
     */
    public ItemClickHandler(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int i = this.position;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0: the payload is a Function1, invoked with the bound position.
            case 0:
                Function1 callback = (Function1) payload;
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                callback.invoke(Integer.valueOf(i));
                return;
            default:
                NotificationReceiver notificationReceiver = (NotificationReceiver) payload;
                int i2 = NotificationReceiver.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(notificationReceiver, "this$0");
                NotificationReceiverListener notificationReceiverListener = (NotificationReceiverListener) notificationReceiver.activityRef;
                // Throws IndexOutOfBoundsException when the stored position is past the end of the
                // receiver's current list.
                NotificationItem item = (NotificationItem) ((List) notificationReceiver.items).get(i);
                NotificationActivity activity = (NotificationActivity) notificationReceiverListener;
                Intrinsics.checkNotNullParameter(item, "item");
                ((PopupWindow) activity.popupWindow.getValue()).dismiss();
                activity.getViewModel().refresh();
                return;
        }
    }
}
