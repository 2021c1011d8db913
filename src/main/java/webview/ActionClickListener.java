/*
 * Dialog button handler tied to a BaseWebActivity. Action 0 finishes the activity, and any other
 * action reloads the web view's current page.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.WebViewClient;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final BaseWebActivity target;
    public final int action;

    public ActionClickListener(BaseWebActivity baseWebActivity, int action) {
        this.action = action;
        this.target = baseWebActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        BaseWebActivity baseWebActivity = this.target;
        switch (action) {
            case 0:
                baseWebActivity.finish();
                return;
            default:
                PaymentWebView paymentWebView = baseWebActivity.webView;
                WebViewClient webViewClient = paymentWebView.client;
                // Flags the client so that onPageFinished clears the back history once this reload
                // completes.
                if (webViewClient instanceof P24WebViewClient) {
                    ((P24WebViewClient) webViewClient).clearHistoryPending = true;
                }
                byte[] postData = paymentWebView.postData;
                // A page first reached by POST is posted again with the same body. Otherwise the
                // stored title field is loaded as a URL.
                if (postData != null) {
                    paymentWebView.postUrl(paymentWebView.title, postData);
                    return;
                } else {
                    paymentWebView.loadUrl(paymentWebView.title);
                    return;
                }
        }
    }
}
