package app.archive

import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.getLatestStatusNewEnum
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus

/**
 * A parcel as the lists, the archive and their cards show it. PackageDto and its Pickup and Send
 * cases implement it; the list screens hand it to their click callbacks.
 */
interface ArchiveInfo {
    val alias: String?
    val statuses: List<Status>?
    val waybill: String?
    val codAmount: String?
    val statusText: String?
    val mainStatusIcon: Int?
    val timeLeftBarFill: Int?
    val timeLeftText: String?
    val timeLeftBarColor: Int?
    val courierName: String?
    val deliveryTextRes: Int?
    val archiveType: ArchiveType?
    val isShared: Boolean?
    val subStatusResId: Int?
    val subStatusParameters: List<String?>
    val name: String?

    /*
     * The Java copy of this interface (ArchiveInfo.java, left out as its twin) names these members
     * otherwise; the card bindings built on that copy read them under those names.
     */
    /** [isShared] under the Java copy's name. */
    val isActive: Boolean?
        get() = isShared

    /** [subStatusParameters] under the Java copy's name. */
    val entries: List<String?>
        get() = subStatusParameters

    /** [waybill] under the Java copy's name. */
    val note: String?
        get() = waybill

    /** [statuses] under the Java copy's name. */
    val labels: List<Status>?
        get() = statuses

    /** [codAmount] under the Java copy's name. */
    val serialNumber: String?
        get() = codAmount

    /** [mainStatusIcon] under the Java copy's name. */
    val version: Int?
        get() = mainStatusIcon

    /** The latest of [statuses], null when there are none. */
    val status: PackageStatus?
        get() = statuses?.getLatestStatusNewEnum()
}
