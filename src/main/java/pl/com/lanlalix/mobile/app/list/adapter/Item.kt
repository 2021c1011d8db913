package pl.com.lanlalix.mobile.app.list.adapter

import pl.com.lanlalix.mobile.app.list.data.BannerDto
import pl.com.lanlalix.mobile.app.list.data.PackageDto

/** A row of the package lists: a section title, the banner header, or a package. */
sealed class Item {
    data class Header(val name: String) : Item()
    data class HeaderBanner(val banners: List<BannerDto>) : Item() {
        /** The banners of the carousel, in display order. */
        val bannerDtoList: List<BannerDto>
            get() = banners
    }
    data class Package<T : PackageDto>(val dto: T) : Item()
}
