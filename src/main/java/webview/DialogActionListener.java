/*
 * One click handler for three dialogs, where action decides what the untyped target is. Action 0
 * finishes the P24WebViewClient's activity, and action 1 lets an SslErrorHandler proceed. Any
 * other value finishes a GooglePayActivity. A target of the wrong type for its action throws
 * ClassCastException.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import pl.welrilin.p24lib.google_pay.GooglePayActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int action;

    public DialogActionListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                ((P24WebViewClient) this.target).activity.finish();
                return;
            case 1:
                ((SslErrorHandler) this.target).proceed();
                return;
            default:
                ((GooglePayActivity) this.target).finish();
                return;
        }
    }
}
