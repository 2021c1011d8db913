/*
 * WebViewClient for a payment page: it reports completion to a Callback when a page finishes
 * loading at exactly the URL given at construction, and otherwise only logs load, HTTP and SSL
 * errors through Timber. Each override calls the superclass first, so the default WebViewClient
 * handling still runs before the extra work.
 */
package pl.com.lanlalix.mobile.app.webview.ui;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import listener.Callback;
import timber.log.Timber;

public final class PaymentWebViewClient extends WebViewClient {

    /**
     * Completion URL; onPageFinished compares it with each finished page's URL by exact string
     * equality, so a different query string or a trailing slash does not match.
     */
    public final String url;

    /**
     * Gates only the error logs; the "payment end" info message is logged whenever a Timber tree
     * is planted, whatever this flag says.
     */
    public final boolean loggingEnabled;

    public final Callback listener;

    public PaymentWebViewClient(String url, Callback listener, boolean loggingEnabled) {
        this.url = url;
        this.listener = listener;
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // areEqual is null-safe, so a null finished URL never matches a non-null target; the
        // listener fires every time a page at this URL finishes, including repeat loads.
        if (Intrinsics.areEqual(url, this.url)) {
            this.listener.onPaymentFinished();
            // Checking treeCount skips the log call when no tree is planted.
            if (Timber.treeCount() > 0) {
                Object[] objArr = new Object[0];
                Timber.Forest.i(null, "payment end", objArr);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (this.loggingEnabled && Timber.treeCount() > 0) {
            String str = "Webview error, code: " + errorCode + ", desc: " + description + ", failingUrl: " + failingUrl;
            Object[] objArr = new Object[0];
            Timber.Forest.e(null, str, objArr);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (this.loggingEnabled && Timber.treeCount() > 0) {
            // Request and response may be null, so each field falls back to null, which string
            // concatenation prints as "null".
            Integer statusCode = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
            InputStream data = errorResponse != null ? errorResponse.getData() : null;
            Uri requestUrl = request != null ? request.getUrl() : null;
            String str = "Webview httpError, code: " + statusCode + ", desc: " + data + ", url: " + requestUrl;
            Object[] objArr = new Object[0];
            Timber.Forest.e(null, str, objArr);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        if (this.loggingEnabled && Timber.treeCount() > 0) {
            // The SslError fields are null-guarded the same way; calling super first keeps
            // WebViewClient's default handling, which cancels the load.
            String str = "Webview SSLError, url: " + (error != null ? error.getUrl() : null) + ", err: " + (error != null ? Integer.valueOf(error.getPrimaryError()) : null) + "}";
            Object[] objArr = new Object[0];
            Timber.Forest.e(null, str, objArr);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (this.loggingEnabled && Timber.treeCount() > 0) {
            Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
            CharSequence description = error != null ? error.getDescription() : null;
            Uri requestUrl = request != null ? request.getUrl() : null;
            String str = "Webview error, code: " + errorCode + ", desc: " + description + ", url: " + requestUrl;
            Object[] objArr = new Object[0];
            Timber.Forest.e(null, str, objArr);
        }
    }
}
