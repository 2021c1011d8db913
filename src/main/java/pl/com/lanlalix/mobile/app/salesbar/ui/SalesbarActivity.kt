/*
 * Shows a web page inside a screen with a toolbar, sending the session's access token as a bearer
 * Authorization header. The page's URL comes from the launching intent. A SAVE or CANCEL event
 * from the toolbar closes the screen. The extension properties at the end cast the generic binding
 * to WebViewToolbarBinding2 to reach the toolbar and the WebView.
 */
package pl.com.lanlalix.mobile.app.salesbar.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.webkit.WebViewFeature
import app.databinding.WebViewToolbarBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.release.R
import viewmodel.SalesbarViewModel
import viewmodel.accessToken
import androidx.databinding.ViewDataBinding
import app.databinding.WebViewToolbarBinding2
import websettings.WebSettingsConfigurator

class SalesbarActivity : InjectableActivity(23) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override val layoutId = R.layout.activity_salesbar
    override fun getVariableId() = 65
    private val viewModel: SalesbarViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setTitle(R.string.send_parcel_toolbar_title)
        binding.toolbar.setVisibilityState(ToolbarVisibility.CANCEL)
        // Only SAVE and CANCEL close the activity; every other toolbar event is ignored.
        binding.toolbar.observeEvents(this) { event ->
            when (event) {
                ToolbarEvent.SAVE, ToolbarEvent.CANCEL -> finish()
                else -> {}
            }
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        // This setting is the reason onCreate suppresses the SetJavaScriptEnabled lint warning.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setDownloadListener(SalesbarDownloadListener(this, 0))

        // The dark-mode settings are applied only when the installed WebView supports algorithmic
        // darkening; otherwise the defaults stay.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsConfigurator.configure(binding.webView.settings)
        }
        // Without this extra nothing is loaded, so the WebView stays blank. The header is sent
        // only with this first request, not with later navigations.
        intent.getStringExtra("9")?.let {
            binding.webView.loadUrl(it, mapOf("Authorization" to "Bearer ${viewModel.session.accessToken()}"))
        }
    }
}

// activity_salesbar's views, as its binding (WebViewToolbarBinding2) holds them.
private val ViewDataBinding.toolbar get() = (this as WebViewToolbarBinding2).toolbar
/**
 * If the binding is of any other type, this cast throws ClassCastException.
 */
private val ViewDataBinding.webView get() = (this as WebViewToolbarBinding2).webView
