package sorting

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerConfiguration

/**
 * Orders banner configurations by their order value, lowest first; a banner without one (or a
 * null entry) goes last. The number it is built with is the slot the shrunk build gave this
 * comparator and does not change the order.
 */
class IndexedComparator(val index: Int) : Comparator<BannerConfiguration?> {
    override fun compare(first: BannerConfiguration?, second: BannerConfiguration?): Int =
        compareValues(first?.order ?: Int.MAX_VALUE, second?.order ?: Int.MAX_VALUE)
}
