/*
 * Runs a toolbar-and-WebView screen whose title and content come from intent extras. onCreate sets
 * up the toolbar, routes its events, and then calls setupWebView, which subclasses extend by
 * calling super first. Back navigation, from the toolbar or the system, walks the WebView history
 * before the screen finishes.
 */
package pl.com.lanlalix.mobile.app.webview.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import app.databinding.ToolbarWebBinding2
import app.databinding.WebViewBinding
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarDownloadListener
import pl.com.lanlalix.mobile.app.sharepackage.ui.HiltInjectedActivity
import webview.WebViewModel

open class WebViewActivity : HiltInjectedActivity(2) {

    // The screen's binding (a WebViewBinding) read as the toolbar-and-web-view binding it extends.
    protected val ViewDataBinding.toolbar: ToolbarView get() = (this as ToolbarWebBinding2).toolbar
    protected val ViewDataBinding.webView: WebView get() = (this as ToolbarWebBinding2).webView

    override val layoutId: Int = R.layout.activity_webview
    override fun getVariableId(): Int = REQUEST_CODE
    /**
     * Created lazily and scoped to this activity; getViewModel hands out the same instance.
     */
    protected val viewModelDelegate: WebViewModel by viewModels<WebViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title extra, DEFAULT_CODE (-1) is passed on unchanged.
        binding.toolbar.setTitle(intent.getIntExtra(KEY_TOOLBAR_TITLE, DEFAULT_CODE))
        binding.toolbar.setVisibilityState(ToolbarVisibility.WEB_VIEW)
        // BACK behaves like the system back button, SUCCESS closes the screen with RESULT_OK, and
        // other events are ignored.
        binding.toolbar.observeEvents(this) { event ->
            when (event) {
                ToolbarEvent.BACK -> goBackOrFinish()
                ToolbarEvent.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
        // Called last, so any setupWebView override runs with the toolbar already configured.
        setupWebView()
    }

    open fun setupWebView() {
        binding.webView.webViewClient = PlayStoreLinkWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Where the feature isn't supported, the dark-mode settings are left as they are.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webView.settings, true)
        }
        intent.getStringExtra(KEY_URL)?.let {
            binding.webView.loadUrl(it)
        }
        // -1 marks a missing resource id; if a URL extra was also given, this later load replaces
        // it.
        intent.getIntExtra(KEY_RAW_HTML_CONTENT_ID, -1).let {
            if (it != -1) {
                val html = getString(it)
                // Loads the HTML string with an empty base URL and no history URL.
                binding.webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)
            }
        }
        binding.webView.setDownloadListener(SalesbarDownloadListener(this, 1))
    }

    fun goBackOrFinish() {
        // For example, after following two links, two back presses return to the first page and a
        // third finishes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The system back button goes through the same history check as the toolbar back button.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    companion object {

        const val KEY_TOOLBAR_TITLE = "10"
        const val REQUEST_CODE = 65
        const val DEFAULT_CODE = -1
        const val DEFAULT_MODE = 0
        const val KEY_URL = "9"
        const val KEY_RAW_HTML_CONTENT_ID = "19"

    }
}
