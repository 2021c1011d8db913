package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Both this object and tipConfLevels may be null; check each before use.
 */
data class CourierTipConfiguration(
    @b_2("rates")
    val tipConfLevels: TipsConf?
)
