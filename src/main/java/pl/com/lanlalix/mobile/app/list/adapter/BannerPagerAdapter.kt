package pl.com.lanlalix.mobile.app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.ViewBannerItemBinding
import listeners.PickupFragmentCallback
import pl.com.lanlalix.mobile.app.list.data.BannerDto

/**
 * The pages of the banner carousel on top of the pickup list, one banner picture each. A click on
 * a page goes through [BannerClickAction] to [callback], the pickup list screen.
 */
class BannerPagerAdapter(
    bannerDtoList: List<BannerDto>,
    val callback: PickupFragmentCallback?,
) : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * With more than one banner, a copy of the last banner comes first and a copy of the first
     * comes last, so the pager loops (see PageChangeCallback): banner i is on page i + 1.
     */
    private val banners: List<BannerDto> =
        if (bannerDtoList.size > 1) listOf(bannerDtoList.last()) + bannerDtoList + bannerDtoList.first() else bannerDtoList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ViewBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val dto = banners[position]
        Glide.with(holder.binding.imageView)
            .load(dto.imgUrl)
            .into(holder.binding.imageView)
        val action = BannerClickAction(holder, dto, this)
        holder.binding.root.setOnClickListener { action() }
    }

    override fun getItemCount(): Int = banners.size
}

/** One banner page. [forceNativeSend] makes its click open the native send screen. */
class BannerViewHolder(val binding: ViewBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var forceNativeSend: Boolean = false
}
