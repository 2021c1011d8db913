/*
 * Catches one exact Play Store web link and opens it through a market intent in the store app,
 * logging an error when no app can take that intent.
 */
package pl.com.lanlalix.mobile.app.webview.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class PlayStoreLinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The match is exact string equality, so a null request (which becomes "null") or an extra
        // query parameter never matches.
        if (request?.url.toString() == "https://play.google.com/store/apps/details?id=pl.com.lanlalix.mobile.app.release") {
            try {
                view?.stopLoading()
                (view?.context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=pl.com.lanlalix.mobile.app.release")))
            } catch (exception: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught here.
                Timber.e("Play store opening error.")
            }
        }
        // Returns false for every request, so the WebView still handles the request itself,
        // matched link included.
        return false
    }
}
