/*
 * Retry button handler that loads the stored URL into the given web view again. P24WebViewClient
 * offers it after a page load error.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class UrlReloadClickListener implements DialogInterface.OnClickListener {
    public final WebView webView;
    public final String url;

    public UrlReloadClickListener(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.webView.loadUrl(this.url);
    }
}
