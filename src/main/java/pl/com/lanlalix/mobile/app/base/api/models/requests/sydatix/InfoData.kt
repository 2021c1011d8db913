/*
 * Device, app and SDK details, an error message and log lines, carried as PlainData.info.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class InfoData(
    val deviceName: String,
    val appVersion: String,
    val sdkVersion: String,
    val errorMessage: String,
    val platform: String,
    val logs: List<String>
)
