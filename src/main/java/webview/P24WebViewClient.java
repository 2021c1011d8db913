/*
 * Web view client for the payment page that shows a progress dialog while pages load and handles
 * failures with blocking dialogs. onPageStarted shows the loading dialog and onPageFinished
 * dismisses it. A load error swaps in the plain placeholder page and offers retry or finish. An
 * SSL error raises an alert that cannot be cancelled. ActionClickListener sets clearHistoryPending
 * before a reload, so the next finished page clears the back history.
 */
package webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.google.android.gms.internal.mlkit_common.j_2;

import localization.LocalizedStrings;
import progress.ProgressDialogHolder;
import webclient.BaseWebViewClient;
import webdialog.SslDecisionListener;
import webdialog.WebUiSupport;

public final class P24WebViewClient extends BaseWebViewClient {
    /**
     * URL of the placeholder page loaded after an error. No progress dialog is shown for it.
     */
    public static final String PLAIN_HTML = pl.welrilin.p24lib.util.e_2.PLAIN_CONTENT_HTML.toString();
    /**
     * Host activity. PaymentWebView sets it to null once the view detaches from its window.
     */
    public Activity activity;
    public boolean clearHistoryPending;
    public final WebView webView;
    public final ProgressDialogHolder progress;

    public P24WebViewClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.progress = new ProgressDialogHolder(activity);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        // Resends the form data when a POST page is reloaded, where the default would be not to
        // resend.
        resend.sendToTarget();
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String.format("onPageFinished: %s", url);
        // One-shot flag, reset before clearing so that only the page finished after the reload
        // triggers it.
        if (this.clearHistoryPending) {
            this.clearHistoryPending = false;
            this.webView.clearHistory();
        }
        this.progress.dismiss();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        String.format("onPageStarted: %s", url);
        // The placeholder page loads without a progress dialog.
        if (url.equals(PLAIN_HTML)) {
            return;
        }
        ProgressDialogHolder progressHolder = this.progress;
        String loadingText = LocalizedStrings.loadingLabel;
        Object dialog = progressHolder.dialog;
        // Any exception from setting the message or showing the dialog is swallowed, so the load
        // carries on either way.
        try {
            ((ProgressDialog) dialog).setMessage(loadingText);
            ((ProgressDialog) dialog).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Replaces the failed page with the placeholder and drops the spinner before asking the
        // user. Try again reloads failingUrl in the reporting view, and finish closes the activity
        // through DialogActionListener action 0.
        this.webView.loadUrl(PLAIN_HTML);
        this.progress.dismiss();
        Activity activity = this.activity;
        UrlReloadClickListener urlReloadClickListener = new UrlReloadClickListener(view, failingUrl);
        DialogActionListener dialogActionListener = new DialogActionListener(0, this);
        String checkInternet = LocalizedStrings.checkInternetLabel;
        String pageLoadError = LocalizedStrings.pageLoadErrorLabel;
        String tryAgain = LocalizedStrings.tryAgainLabel;
        String finishText = LocalizedStrings.finishLabel;
        // Not cancelable, so the user must pick one of the two buttons.
        j_2.c(activity, checkInternet, pageLoadError, tryAgain, urlReloadClickListener, finishText, dialogActionListener).setCancelable(false);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Activity activity = this.activity;
        int state = WebUiSupport.state;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // With cancel disabled and OK as the only button, the dialog stays until OK hands the
        // handler to SslDecisionListener with action 0.
        builder.setCancelable(false);
        builder.setMessage(LocalizedStrings.certificateWarning);
        builder.setTitle(LocalizedStrings.securityAlertLabel);
        builder.setPositiveButton(LocalizedStrings.okLabel, new SslDecisionListener(sslErrorHandler, activity, 0));
        builder.show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // tel: links are consumed and not loaded. Every other URL returns false, so the web view
        // loads it itself.
        if (url.startsWith("tel:")) {
            return true;
        }
        return false;
    }

}
