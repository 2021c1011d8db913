/*
 * Models one parcel list entry as a sealed, serializable hierarchy with two variants, Pickup and
 * Send, that both implement ArchiveInfo. The base class derives display resources from the status
 * data: a cash-on-delivery colour, a text status icon and sub-status format arguments. Pickup
 * replaces the sub-status string and its arguments with its own rules, while Send keeps the base
 * behaviour. Most lookups key on the latest entry in statuses, but the icon for HARD-archived
 * parcels keys on mainStatus. Each lazy value is computed once on first access from the
 * constructor data.
 */
package pl.com.lanlalix.mobile.app.list.data

import app.archive.ArchiveInfo
import java.io.Serializable
import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.getLatestStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.getLatestStatusNewEnum
import pl.com.lanlalix.mobile.app.base.api.models.responses.toPackageStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.release.R

sealed class PackageDto(
    override val alias: String?,
    open val date: String?,
    override val statuses: List<Status>?,
    override val waybill: String?,
    override val codAmount: String?,
    override val statusText: String?,
    override val mainStatusIcon: Int?,
    override val timeLeftBarFill: Int?,
    override val timeLeftText: String?,
    override val timeLeftBarColor: Int?,
    override val courierName: String?,
    override val deliveryTextRes: Int?,
    open val plannedDeliveryDay: String?,
    override val archiveType: ArchiveType?,
    open val mainStatus: Status?,
    override val isShared: Boolean?,
) : Serializable, ArchiveInfo {

    /**
     * By default there is no sub-status string; only Pickup overrides this, so Send always reports
     * null.
     */
    override val subStatusResId: Int? = null
    /**
     * Lazy evaluation matters here: date is open and redeclared by subclasses, so reading it
     * during base construction would return the subclass's not-yet-set null. If the latest status
     * is AVAILABLE_FOR_PICKUP or AWAITING_PAYMENT, the result is a one-element list holding date,
     * which may itself be null. Any other status, or null statuses, gives an empty list.
     */
    override val subStatusParameters: List<String?> by lazy {
        val status = statuses?.getLatestStatusNewEnum()
        when (status) {
            PackageStatus.AVAILABLE_FOR_PICKUP,
            PackageStatus.AWAITING_PAYMENT -> listOf(date)

            else -> listOf()
        }
    }

    /**
     * No COD amount always gives green. With an amount, HARD archive gives aluminium whatever the
     * status; otherwise green once the latest status is DELIVERED, COLLECTED or PICKED_UP, else
     * accent. Example: amount present, not archived, latest IN_DELIVERY gives accent.
     */
    val codColorRes: Int? by lazy {
        if (codAmount == null) {
            R.color.color_green_main
        } else {
            if (archiveType == ArchiveType.HARD) {
                R.color.color_aluminium
            } else {
                when (statuses?.getLatestStatusNewEnum()) {
                    PackageStatus.DELIVERED,
                    PackageStatus.COLLECTED,
                    PackageStatus.PICKED_UP -> R.color.color_green_main
                    else -> R.color.accent
                }
            }
        }
    }

    /**
     * HARD-archived parcels get gray variants chosen from mainStatus instead of the status list.
     * AWAITING_PAYMENT gets the expired-pickup icon only outside hard archive. A null result means
     * no icon is shown.
     */
    val textStatusIconDrawable: Int? by lazy {
        if (archiveType == ArchiveType.HARD) {
            when (mainStatus?.toPackageStatus()) {
                PackageStatus.UNSUCCESSFUL,
                PackageStatus.CONTACT_REQUIRED -> R.drawable.icon_unsuccessful_delivery_gray
                PackageStatus.DELIVERED,
                PackageStatus.COLLECTED -> R.drawable.icon_delivered_gray
                else -> null
            }
        } else {
            when (statuses?.getLatestStatusNewEnum()) {
                PackageStatus.UNSUCCESSFUL,
                PackageStatus.CONTACT_REQUIRED -> R.drawable.icon_unsuccessful_delivery
                PackageStatus.DELIVERED,
                PackageStatus.COLLECTED -> R.drawable.icon_delivered
                PackageStatus.AWAITING_PAYMENT -> R.drawable.icon_expired_pickup
                else -> null
            }
        }
    }

    data class Pickup(
        override val alias: String?,
        override val date: String?,
        override val statuses: List<Status>,
        override val waybill: String,
        val senderName: String?,
        val senderCompany: String?,
        val section: PickupSectionEnum?,
        override val plannedDeliveryDay: String?,
        override val codAmount: String?,
        override val statusText: String,
        override val mainStatusIcon: Int?,
        override val timeLeftBarFill: Int?,
        override val timeLeftText: String?,
        override val timeLeftBarColor: Int?,
        override val courierName: String?,
        override val deliveryTextRes: Int?,
        val transferScheduled: Boolean,
        override val name: String?,
        override val archiveType: ArchiveType?,
        override val mainStatus: Status?,
        override val isShared: Boolean?,
    ) : PackageDto(
        alias,
        date,
        statuses,
        waybill,
        codAmount,
        statusText,
        mainStatusIcon,
        timeLeftBarFill,
        timeLeftText,
        timeLeftBarColor,
        courierName,
        deliveryTextRes,
        plannedDeliveryDay,
        archiveType,
        mainStatus,
        isShared,
    ) {
        /**
         * Each string needs its own condition before it is offered. A planned delivery day is
         * required for the delivery states and CONTACT_REQUIRED, and a scheduled transfer for
         * AWAITING_PAYMENT. Otherwise the result is null. Here statuses is non-null, so no safe
         * call is needed.
         */
        override val subStatusResId: Int? by lazy {
            when (statuses.getLatestStatusNewEnum()) {
                PackageStatus.AVAILABLE_FOR_PICKUP,
                PackageStatus.IN_DELIVERY,
                PackageStatus.UNSUCCESSFUL -> {
                    if (plannedDeliveryDay != null) {
                        R.string.delivery_today
                    } else {
                        null
                    }
                }
                PackageStatus.CONTACT_REQUIRED -> {
                    if (plannedDeliveryDay != null) {
                        R.string.new_delivery_date
                    } else {
                        null
                    }
                }
                PackageStatus.AWAITING_PAYMENT -> {
                    if (transferScheduled) {
                        R.string.transfer_scheduled
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        /**
         * Supplies the planned delivery day as the single argument for the strings chosen above.
         * This replaces the base rule, so AVAILABLE_FOR_PICKUP no longer gets date.
         * AWAITING_PAYMENT gets an empty list, so transfer_scheduled receives no arguments.
         */
        override val subStatusParameters: List<String> by lazy {
            when (statuses.getLatestStatusNewEnum()) {
                PackageStatus.AVAILABLE_FOR_PICKUP,
                PackageStatus.IN_DELIVERY,
                PackageStatus.UNSUCCESSFUL,
                PackageStatus.CONTACT_REQUIRED -> plannedDeliveryDay?.let { listOf(it) } ?: listOf()
                else -> listOf()
            }
        }

        /**
         * Recomputed on every access, unlike the lazy values. Uses getLatestStatus and counts only
         * DELIVERED or PICKED_UP, not COLLECTED.
         */
        val isDeliveredOrPickedUp get() = statuses.getLatestStatus().let { it == PackageStatus.DELIVERED || it == PackageStatus.PICKED_UP }
    }

    /**
     * The base receives null for deliveryTextRes, but this property override returns the
     * constructor value, which defaults to null. Send inherits the base sub-status rules.
     */
    data class Send(
        override val alias: String?,
        override val date: String?,
        override val statuses: List<Status>,
        override val waybill: String,
        val receiverName: String?,
        val receiverCompany: String?,
        override val codAmount: String?,
        override val statusText: String,
        override val mainStatusIcon: Int?,
        override val timeLeftBarFill: Int?,
        override val timeLeftText: String?,
        override val timeLeftBarColor: Int?,
        override val courierName: String?,
        override val deliveryTextRes: Int? = null,
        val transferScheduled: Boolean,
        override val plannedDeliveryDay: String?,
        override val name: String?,
        override val archiveType: ArchiveType?,
        override val mainStatus: Status?,
        override val isShared: Boolean,
    ) : PackageDto(
        alias,
        date,
        statuses,
        waybill,
        codAmount,
        statusText,
        mainStatusIcon,
        timeLeftBarFill,
        timeLeftText,
        timeLeftBarColor,
        courierName,
        null,
        plannedDeliveryDay,
        archiveType,
        mainStatus,
        isShared,
    )
}
