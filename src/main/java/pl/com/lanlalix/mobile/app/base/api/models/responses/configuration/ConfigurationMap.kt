/*
 * Carries the configuration settings read from a JSON response by Gson as one immutable-by-default
 * value: terms of use texts, barcode generation syntaxes, map, payment, authentication, rating,
 * salesbar and banner sections, and reservation and pickup time limits. Nested sections are parsed
 * into their own types, and banners are keyed by string.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerConfiguration
import com.google.gson.annotations.SerializedName

data class ConfigurationMap(
    val passwdpolicy_pl: String,
    val refreshtime: String?,
    var termsofuse: String,
    val termsofuse_html: String,
    val termsofuse_prefix_html_dark_mode: String,
    val termsofusedate: String,
    val termsofuseversion: String?,
    val appSuggestionsSurveyUrl: String?,
    val messages: ConfigurationMessages?,
    @field:SerializedName("hotline_phone_number")
    val hotlinePhoneNumber: String?,
    val dictionaries: Dictionaries,
    @field:SerializedName("barcode128_generation_syntax")
    val barcodeGenerationSyntax: String,
    @field:SerializedName("map")
    val mapConfiguration: MapConfig,
    val payments: PaymentsConfigurations?,
    val authentication: AuthenticationConfiguration?,
    val ratings: RatingConfiguration?,
    val salesbar: SalesbarConfigurationDto,
    val webview: WebView?,
    @field:SerializedName("zabka_barcode_generation_syntax")
    val zabkaBarcodeGenerationSyntax: String,
    val banners: Map<String, BannerConfiguration>?,
    @field:SerializedName("max_reservation_expiry_time_seconds")
    val maxSendTimeSeconds: Int?,
    @field:SerializedName("max_remaining_time_to_pickup_seconds")
    val maxPickupTimeSeconds: Int?,
    @field:SerializedName("courier_gratuity")
    val tipsEnable: TipsEnable?,
    @field:SerializedName("reservation_expiry_time_warning_level")
    val reservationExpiryTimeWarningLevel: Float?,
    @field:SerializedName("pickup_time_warning_level")
    val pickupTimeWarningLevel: Float?,
)
