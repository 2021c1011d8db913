/*
 * Answers a pending JavaScript dialog from a button. Action 0 cancels the result, so the page's
 * confirm() gets false, and any other action confirms it. WebChromeDialogs uses 1 for OK and 0 for
 * Cancel.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int action;

    public JsResultConfirmListener(JsResult jsResult, int action) {
        this.action = action;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        JsResult jsResult = this.result;
        switch (action) {
            case 0:
                jsResult.cancel();
                return;
            default:
                jsResult.confirm();
                return;
        }
    }
}
