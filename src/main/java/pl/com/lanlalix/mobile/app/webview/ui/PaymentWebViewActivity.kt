/*
 * Swaps in a PaymentWebViewClient built from the configured BLIK return URL and the logging flag,
 * with a callback that ends the screen with RESULT_OK.
 */
package pl.com.lanlalix.mobile.app.webview.ui

class PaymentWebViewActivity : InjectableWebViewActivity() {

    override fun setupWebView() {
        super.setupWebView()
        // A null configuration at any level gives an empty return URL instead of failing.
        val returnUrl = viewModelDelegate.configurationMap.value?.payments?.blik?.returnUrl ?: ""
        binding.webView.webViewClient = PaymentWebViewClient(
            returnUrl,
            {
                setResult(RESULT_OK)
                finish()
            },
            viewModelDelegate.configurationMap.value?.webview?.logsEnabled ?: false
        )
    }
}
