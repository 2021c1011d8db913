/*
 * Web view for the payment page. Its constructor turns JavaScript on, turns file access and
 * password saving off, and installs P24WebViewClient and WebChromeDialogs. setWebViewClient
 * records the client so reload and detach code can reach it. postData and title hold the request
 * that a reload repeats.
 */
package webview;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import touch.ViewTouchListener;
import webdialog.WebUiSupport;

public class PaymentWebView extends WebView {
    public WebViewClient client;
    public byte[] postData;
    public String title;

    public PaymentWebView(Activity activity) {
        super(activity);
        WebSettings settings = getSettings();
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setUseWideViewPort(false);
        settings.setAllowFileAccess(false);
        setWebViewClient(new P24WebViewClient(activity, this));
        setWebChromeClient(new WebChromeDialogs());
        int state = WebUiSupport.state;
        // 33554432 is SCROLLBARS_OUTSIDE_OVERLAY.
        setScrollBarStyle(33554432);
        setOnTouchListener(new ViewTouchListener(1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WebViewClient webViewClient = this.client;
        // On detach the progress dialog is closed and the client's activity reference is dropped,
        // so the client no longer holds the activity.
        if (webViewClient instanceof P24WebViewClient) {
            P24WebViewClient p24WebViewClient = (P24WebViewClient) webViewClient;
            p24WebViewClient.progress.dismiss();
            p24WebViewClient.activity = null;
        }
    }

    @Override
    public final void destroy() {
        // Detaches from the parent before destroying. removeAllViews also removes any other
        // children of that parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeAllViews();
        }
        super.destroy();
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        this.client = webViewClient;
    }
}
