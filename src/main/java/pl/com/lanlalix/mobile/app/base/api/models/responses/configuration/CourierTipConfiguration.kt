/*
 * Holds tip levels read from the JSON key rates, which may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class CourierTipConfiguration(
    @SerializedName("rates")
    val tipConfLevels: TipsConf?
)
