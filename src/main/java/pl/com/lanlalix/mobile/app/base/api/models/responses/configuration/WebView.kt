package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Model containing configuration for webview
 */
data class WebView(
    @b_2("logs_enabled") val logsEnabled: Boolean
)
