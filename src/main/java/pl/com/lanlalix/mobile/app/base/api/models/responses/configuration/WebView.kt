package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

/**
 * Model containing configuration for webview
 */
data class WebView(
    @SerializedName("logs_enabled") val logsEnabled: Boolean
)
