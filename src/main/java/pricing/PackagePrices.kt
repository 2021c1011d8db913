package pricing

/** Prices of the three kinds of new package, as configured, shown on the new-package screen. */
class PackagePrices(
    nationalDpdLajt: String?,
    nationalNoPoint: String?,
    international: String?,
) {
    @JvmField val pointToPointPrice: String? = nationalDpdLajt
    @JvmField val pointToAddressPrice: String? = nationalNoPoint
    @JvmField val internationalPrice: String? = international
}
