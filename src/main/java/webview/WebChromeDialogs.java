/*
 * Shows the page's JavaScript alert and confirm calls as native dialogs with the Przelewy24 title,
 * both built by createDialog, with confirm adding a Cancel button. Returning true tells the web
 * view the dialog is handled here, so the JsResult must be answered by a button or by
 * cancellation.
 */
package webview;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import localization.LocalizedStrings;

public final class WebChromeDialogs extends WebChromeClient {
    public static AlertDialog.Builder createDialog(WebView webView, String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // Cancelable, so back or an outside touch answers the result through
        // JsResultCancelListener instead of leaving it pending.
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setTitle(LocalizedStrings.przelewy24Label);
        builder.setPositiveButton(LocalizedStrings.okLabel, new JsResultConfirmListener(jsResult, 1));
        builder.setOnCancelListener(new JsResultCancelListener(jsResult));
        return builder;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        createDialog(webView, message, jsResult).show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        AlertDialog.Builder createDialog = createDialog(webView, message, jsResult);
        createDialog.setNegativeButton(LocalizedStrings.cancelLabel, new JsResultConfirmListener(jsResult, 0));
        createDialog.show();
        return true;
    }
}
