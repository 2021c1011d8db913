package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.List;

import callbacks.ValueCallback;

import listeners.NotificationReceiverListener;

import notification.NotificationItem;

import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;

import receivers.NotificationReceiver;

/**
 * One click listener serving two uses, chosen by kind. The payload's type must match the kind or
 * the cast fails.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int position;

    /**
     * The constructor takes position, kind, payload in that order, which differs from the field
     * order.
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
            // Kind 0: the payload is a ValueCallback, invoked with the bound position.
            case 0:
                ValueCallback callback = (ValueCallback) payload;
                k9_2.g(callback, "$onClickListener");
                callback.invoke(Integer.valueOf(i));
                return;
            // Any other kind: the payload is a NotificationReceiver whose activity dismisses its
            // popup and refreshes.
            default:
                NotificationReceiver notificationReceiver = (NotificationReceiver) payload;
                int i2 = NotificationReceiver.REQUEST_CODE;
                k9_2.g(notificationReceiver, "this$0");
                NotificationReceiverListener notificationReceiverListener = (NotificationReceiverListener) notificationReceiver.activityRef;
                NotificationItem item = (NotificationItem) ((List) notificationReceiver.items).get(i);
                NotificationActivity activity = (NotificationActivity) notificationReceiverListener;
                k9_2.g(item, "item");
                ((PopupWindow) activity.popupWindow.getValue()).dismiss();
                activity.getViewModel().refresh();
                return;
        }
    }
}
