/*
 * Holds one banner entry from the configuration response and converts it to a BannerDto for the
 * list, dropping entries that have no image URL.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner

import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.list.data.BannerDto

data class BannerConfiguration(
    @SerializedName("banner_image_url") val imageUrl: String?,
    val active: Boolean?,
    @SerializedName("banner_link_url") val actionLinkUrl: String?,
    @SerializedName("banner_link_app_destination") val destination: BannerDestination?,
    val order: Int? = Int.MAX_VALUE,
) {
    /**
     * Returns null when there is no image URL, and a null active flag becomes false.
     */
    fun toBannerDto(): BannerDto? =
        imageUrl?.let {
            BannerDto(
                it,
                actionLinkUrl,
                active ?: false,
                destination
            )
        }
}
