package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerConfiguration
import serialization.JsonFieldName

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
    @field:JsonFieldName("hotline_phone_number")
    val hotlinePhoneNumber: String?,
    val dictionaries: Dictionaries,
    @field:JsonFieldName("barcode128_generation_syntax")
    val barcodeGenerationSyntax: String,
    @field:JsonFieldName("map")
    val mapConfiguration: MapConfig,
    val payments: PaymentsConfigurations?,
    val authentication: AuthenticationConfiguration?,
    val ratings: RatingConfiguration?,
    val salesbar: SalesbarConfigurationDto,
    val webview: WebView?,
    @field:JsonFieldName("zabka_barcode_generation_syntax")
    val zabkaBarcodeGenerationSyntax: String,
    val banners: Map<String, BannerConfiguration>?,
    @field:JsonFieldName("max_reservation_expiry_time_seconds")
    val maxSendTimeSeconds: Int?,
    @field:JsonFieldName("max_remaining_time_to_pickup_seconds")
    val maxPickupTimeSeconds: Int?,
    @field:JsonFieldName("courier_gratuity")
    val tipsEnable: TipsEnable?,
    @field:JsonFieldName("reservation_expiry_time_warning_level")
    val reservationExpiryTimeWarningLevel: Float?,
    @field:JsonFieldName("pickup_time_warning_level")
    val pickupTimeWarningLevel: Float?,
)
