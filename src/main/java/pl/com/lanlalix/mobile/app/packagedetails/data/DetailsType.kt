package pl.com.lanlalix.mobile.app.packagedetails.data

import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints

/** Which list a package details screen was opened from: the backend context and whether it is archived. */
enum class DetailsType(val context: PackageServicesEndpoints.Context, val isArchived: Boolean) {
    PICKUP(PackageServicesEndpoints.Context.RECEIVER, false),
    SEND(PackageServicesEndpoints.Context.SENDER, false),
    ARCHIVE_PICKUP(PackageServicesEndpoints.Context.RECEIVER_ARCHIVE, true),
    ARCHIVE_SEND(PackageServicesEndpoints.Context.SENDER_ARCHIVE, true),

    ;

    companion object {
        /** The receiver's list: packages being delivered to the user, who picks them up. */
        @JvmField
        val DELIVERY = PICKUP
    }
}
