package pl.com.lanlalix.mobile.app.newpackage.data

/** Kind of parcel being sent: national point to point, national point to address, or international point to point. */
enum class NewPackageType {
    NATIONAL_POINT_TO_POINT,
    NATIONAL_POINT_TO_ADDRESS,
    INTERNATIONAL_POINT_TO_POINT;

    /** The parcel goes to a pickup point (its address is the point's), not to the receiver's address. */
    fun isToPoint(): Boolean = this != NATIONAL_POINT_TO_ADDRESS

    /** As read by the receiver form: a to-point parcel, whose address comes from the selected point. */
    fun isDomesticPackage(): Boolean = isToPoint()

    /** As read by the receiver form's binding: the selected point is shown. */
    fun isPointDelivery(): Boolean = isToPoint()

    /** As read by the summary binding: editing the pickup point opens the map rather than receiver data. */
    fun requiresOrder(): Boolean = isToPoint()
}
