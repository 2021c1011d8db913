/*
 * Base RecyclerView adapter that flattens package data into one item list: an optional banner
 * header, section titles and packages. It also maps each item to a view type: -1 for section
 * headers and for packages without a known status, -3 for the banner, and otherwise the viewType
 * of the package's latest PackageStatus. Subclasses supply grouping keys, section titles, package
 * holder creation and package binding. onCreateViewHolder builds section header holders itself and
 * hands every other accepted type, the banner included, to createPackageViewHolder.
 */
package pl.com.lanlalix.mobile.app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemSectionBinding
import pl.com.lanlalix.mobile.app.base.api.models.responses.getLatestStatusNewEnum
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.list.data.BannerDto
import pl.com.lanlalix.mobile.app.list.data.PackageDto

abstract class BaseListAdapter : ListAdapter<Item, RecyclerView.ViewHolder>(
    ListItemDiffCallback
) {

    /**
     * Transforms list of [PackageDto] to list of [Item] with sections,
     * preceded by a banner header when [banners] is given.
     */
    fun submitPackagesGrouped(data: List<PackageDto>, banners: List<BannerDto>?) {
        // groupBy keeps keys in first-seen order and packages in input order, so sections follow
        // the order in which their first package appears in data.
        val grouped = data.groupBy { pickup -> getGroupKey(pickup) }
        val listWithSections = mutableListOf<Item>()

        // An empty banner list still adds a banner header item; only null leaves it out.
        if (banners != null) {
            listWithSections.add(Item.HeaderBanner(banners))
        }

        grouped.keys.forEach { key ->
            val packages = grouped.getValue(key)
            // Filter out empty sections
            if (packages.isEmpty()) return@forEach

            // When the subclass returns null for a key, that section's packages are added without
            // a header row.
            val sectionTitle = getSectionTitle(key)
            if (sectionTitle != null) {
                val item = Item.Header(sectionTitle)
                listWithSections.add(item)
            }
            packages.forEach { pickup ->
                val item = Item.Package(pickup)
                listWithSections.add(item)
            }
        }

        // submitList compares the new list against the current one using ListItemDiffCallback.
        submitList(listWithSections)
    }

    /**
     * Returns any object that may be used to group package list by section.
     *
     * For example -- to group pickups by status, this may return status number,
     * pickup type... It can be also some enum class etc.
     */
    abstract fun getGroupKey(pickupDto: PackageDto): Any?

    abstract fun getSectionTitle(key: Any?): String?

    /**
     * Returns TrackingNumber for package at [position] or `null` if Item is not a package.
     */
    fun getTrackingNumberAt(position: Int): String? {
        val item = getItem(position)
        // Section headers and the banner header yield null.
        return if (item is Item.Package<*>) item.dto.waybill else null
    }


    override fun getItemViewType(position: Int): Int {
        val viewType: Int = when (val item = getItem(position)) {
            is Item.Header -> -1
            is Item.HeaderBanner -> -3
            is Item.Package<*> -> {
                val labels = item.dto.statuses
                val pickupStatus: PackageStatus? =
                    labels?.getLatestStatusNewEnum()
                // A package with null statuses, or with no latest status, falls back to -1, the
                // same type used for section headers.
                pickupStatus
                    ?.viewType
                    ?: -1
            }
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This lookup lets unknown view types be rejected before delegating to the subclass.
        val statusViewType = PackageStatus.values().firstOrNull { it.viewType == viewType }
        val isBanner = viewType == -3

        // This is checked first, so -1 always produces a section header holder.
        if (viewType == -1) {
            val binding = RecyclerItemSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(binding)
        } else if (statusViewType == null && !isBanner) {
            // Any type that is not -1, not -3 and not some PackageStatus viewType is rejected
            // here.
            throw ClassCastException("Unknown view type: $viewType")
        }

        return createPackageViewHolder(parent, viewType)
    }

    abstract fun createPackageViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Everything other than a header holder is cast to Item.Package. A subclass that shows a
        // banner must therefore bind it before reaching this method, as PickupListAdapter does.
        if (holder is HeaderViewHolder) {
            val item = getItem(position) as Item.Header
            val binding = holder.binding
            (binding as RecyclerItemSectionBinding).header = item.name
            // executePendingBindings applies the header text right away instead of waiting for the
            // next frame.
            binding.executePendingBindings()
        } else {
            val item = getItem(position) as Item.Package<*>
            bindPackageHolder(holder, item.dto)
        }
    }

    abstract fun bindPackageHolder(holder: RecyclerView.ViewHolder, dto: PackageDto)
}
