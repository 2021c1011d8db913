/*
 * Passes WebView download starts on to the host activity's handleDownload with the URL and MIME
 * type, and kind decides which activity type the host is cast to.
 */
package pl.com.lanlalix.mobile.app.salesbar.ui;

import android.webkit.DownloadListener;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.ui.BaseActivity;
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity;

public final class SalesbarDownloadListener implements DownloadListener {

    public final int kind;

    public final BaseActivity host;

    /**
     * kind 0 expects a SalesbarActivity host and any other value a WebViewActivity host; a host of
     * the wrong type throws ClassCastException on the first download.
     */
    public SalesbarDownloadListener(BaseActivity activity, int n) {
        kind = n;
        this.host = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (kind) {
            case 0: {
                SalesbarActivity host = (SalesbarActivity)this.host;
                var overlayState = SalesbarActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Throws NullPointerException if the WebView reports a null URL or MIME type,
                // before handleDownload is reached.
                Intrinsics.checkNotNull(url);
                Intrinsics.checkNotNull(mimetype);
                host.handleDownload(url, mimetype);
                break;
            }

            default: {
                final WebViewActivity host = (WebViewActivity) this.host;
                final var overlayState = WebViewActivity.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNull(url);
                Intrinsics.checkNotNull(mimetype);
                host.handleDownload(url, mimetype);
                break;
            }
        }
    }
}
