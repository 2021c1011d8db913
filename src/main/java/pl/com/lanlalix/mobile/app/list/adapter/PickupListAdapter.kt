/*
 * Concrete adapter for the pickup list. It groups PackageDto.Pickup items by their section enum,
 * titles the sections from string resources, and creates holders: a banner carousel for view type
 * -3, and one of three card kinds chosen by status. Binding the carousel reads the starting page
 * from PickupListFragment's view model when a host is present, then wires a ViewPager2 with a
 * BannerPagerAdapter and a page indicator. Recycling the carousel holder removes its page change
 * callback and cancels the view model's banner job. Both of these paths cast the host to
 * PickupListFragment.
 */
package pl.com.lanlalix.mobile.app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pickup.list.holder.SimplePackageCardHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RecyclerItemBannerBinding
import cards.PackageCardFactory
import pickup.list.holder.PackageCardHolder
import holder.HolderModel
import listeners.PickupFragmentCallback
import pickup.list.holder.CarouselHolder
import pickup.list.holder.DtoBindable
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.data.PickupSectionEnum
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment

class PickupListAdapter(
    private val context: Context,
    private val onPackageCardClickListener: HolderModel,
    private val host: PickupFragmentCallback?,
) : BaseListAdapter() {

    override fun bindPackageHolder(holder: RecyclerView.ViewHolder, dto: PackageDto) {
        // Every package must be a PackageDto.Pickup; any other subtype throws ClassCastException
        // here.
        val pickup = dto as PackageDto.Pickup
        // Every holder returned by createPackageViewHolder for a package must implement
        // DtoBindable.
        if (holder !is DtoBindable) {
            throw ClassCastException("Unknown holder type: $holder")
        }
        @Suppress("UNCHECKED_CAST")
        (holder as DtoBindable).bind(pickup)
    }

    override fun getGroupKey(pickupDto: PackageDto): PickupSectionEnum? {
        return (pickupDto as PackageDto.Pickup).section
    }

    override fun getSectionTitle(key: Any?): String? {
        // A pickup with a null section gets a null title, so the base adapter lists it without a
        // header.
        val pickupSection = key as PickupSectionEnum?
        return pickupSection
            ?.titleRes
            ?.let(context::getString)
    }

    override fun createPackageViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val status = PackageStatus.values().firstOrNull { it.viewType == viewType }
        // -3 is the banner type assigned by BaseListAdapter.getItemViewType.
        return when (viewType) {
            -3 -> {
                val binding = RecyclerItemBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CarouselHolder(binding, host)
            }
            else -> {
                // Any status not listed in the branches below, including null, gets the full
                // PackageCardHolder.
                when (status) {
                    PackageStatus.ACTIVE_ICS,
                    PackageStatus.ACTIVE_UNBLOCKED,
                    PackageStatus.ACTIVE_REMOTE_CUSTOMS_CLEARANCE,
                    -> PackageCardFactory.createConstrainedHolder(parent, onPackageCardClickListener)
                    PackageStatus.ACTIVE_OCZEKUJE,
                    PackageStatus.UKOŃCZONA_NOSP_Z,
                    PackageStatus.UKOŃCZONA_WYDANA,
                    PackageStatus.ANULOWANA,
                    PackageStatus.SKANOWANIE,
                    -> SimplePackageCardHolder.create(parent, onPackageCardClickListener)

                    else -> {
                        PackageCardHolder.create(parent, onPackageCardClickListener)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarouselHolder -> {
                val item = getItem(position) as Item.HeaderBanner
                // With no host the carousel starts at page 0. Otherwise bannerPage is read only
                // after prepareBanners and updateBannerPosition have run.
                val defaultVisible = host?.let {
                    val pickupListFragment = host as PickupListFragment
                    pickupListFragment.viewModel.prepareBanners()
                    pickupListFragment.viewModel.updateBannerPosition()
                    pickupListFragment.viewModel.bannerPage
                } ?: 0

                val bannerDtoList = item.bannerDtoList
                val binding = holder.binding
                binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                val viewPager = binding.viewPager
                // The callback is registered on every bind, and onViewRecycled unregisters it.
                viewPager.registerOnPageChangeCallback(holder.pageChangeCallback)
                // ViewPager2 rejects limits below 1 other than its default constant, so an empty
                // banner list still gets a valid limit of 1.
                viewPager.offscreenPageLimit = bannerDtoList.size.coerceAtLeast(1)
                // A new pager adapter is created on each bind, using the holder's banner callback.
                viewPager.adapter = BannerPagerAdapter(bannerDtoList, holder.bannerCallback)
                // Passing false jumps straight to the page without a scroll animation.
                viewPager.setCurrentItem(defaultVisible, false)
                val indicator = binding.indicator
                indicator.createIndicators(bannerDtoList.size, 0)
                viewPager.adapter?.registerAdapterDataObserver(indicator.adapterDataObserver)
                // The indicator shows only when there are at least two banners: for example, size
                // 1 gives GONE and size 3 gives VISIBLE.
                if (bannerDtoList.size <= 1) {
                    indicator.visibility = View.GONE
                } else {
                    indicator.visibility = View.VISIBLE
                }
            }

            else -> {
                // Section header and package holders use the base binding.
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is CarouselHolder -> {
                holder.binding.viewPager.unregisterOnPageChangeCallback(holder.pageChangeCallback)

                // The banner job is cancelled only when a host exists and its view model holds a
                // job.
                val bannerJob = host?.let { (host as PickupListFragment).viewModel.bannerJob }

                if (bannerJob != null) {
                    bannerJob.cancel()
                }
            }
        }
    }


}
