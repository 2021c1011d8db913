package pl.com.lanlalix.mobile.app.newpackage.data

/** Kind of parcel being sent: national point to point, national point to address, or international point to point. */
enum class NewPackageType {
    NATIONAL_POINT_TO_POINT,
    NATIONAL_POINT_TO_ADDRESS,
    INTERNATIONAL_POINT_TO_POINT,
}
