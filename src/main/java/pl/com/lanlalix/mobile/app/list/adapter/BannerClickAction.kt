/*
 * Decides where a banner tap leads, and runs as a no-argument function. It first picks the banner
 * data to use, swapping in a copy with the NATIVE_SEND destination when the view holder sets
 * forceNativeSend. It then works through the adapter's callback, cast to PickupListFragment. It
 * either opens the url with a view intent or asks HomeActivity to show a native screen. Nothing
 * happens when the adapter has no callback.
 */
package pl.com.lanlalix.mobile.app.list.adapter

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerDestination
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.list.data.BannerDto
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment

/**
 * Opens the banner's url or, when it has none, its native destination.
 */
internal class BannerClickAction(
    private val viewHolder: BannerViewHolder,
    private val dto: BannerDto,
    private val adapter: BannerPagerAdapter,
) : () -> Unit {
    override fun invoke() {
        // The forced copy keeps the image, url and content, so a non-empty url still takes
        // precedence over the forced destination.
        val listDto: BannerDto = if (!this.viewHolder.forceNativeSend) {
            this.dto
        } else {
            BannerDto(
                this.dto.imgUrl,
                this.dto.url,
                this.dto.content,
                BannerDestination.NATIVE_SEND
            )
        }

        val callback = adapter.callback
        if (callback != null) {
            val fragment: Fragment = callback as PickupListFragment
            val url = listDto.url
            // Both a null and an empty url fall through to the destination branch.
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                fragment.requireContext().startActivity(intent)
            } else {
                when (listDto.destination) {
                    BannerDestination.NATIVE_SEND -> (fragment.activity as HomeActivity).showNativeSend()
                    BannerDestination.MAP_POINTS -> (fragment.activity as HomeActivity).showMapPoints()
                    // A missing destination is only logged, and any other destination value does
                    // nothing.
                    null -> Timber.d("Banner without destination")
                    else -> Unit
                }
            }
        }
    }
}
