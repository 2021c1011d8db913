package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

/**
 * Model containing information about tips feature is enable/disable
 */
data class TipsEnable(
    val enable: Boolean?
)
