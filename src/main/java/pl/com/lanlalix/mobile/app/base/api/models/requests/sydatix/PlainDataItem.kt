/*
 * A data string with its ts timestamp string, listed three ways in PlainData.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class PlainDataItem(
    val data: String,
    val ts: String
)
