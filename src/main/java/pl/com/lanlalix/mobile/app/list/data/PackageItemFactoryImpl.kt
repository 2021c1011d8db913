/*
 * Turns package records from the API into list rows of three kinds: pickup, send and
 * send-in-machine. Each create method reads the configured status texts from preferences and uses
 * READY_TO_SEND when the main status is missing. It returns null when the record has no waybill.
 * Public helpers turn remaining time, names, icons and section labels into display values.
 * getStatusText picks the configured text, or a default read once from resources.
 */
package pl.com.lanlalix.mobile.app.list.data

import android.content.res.Resources

import formatter.CodFormatter
import formatter.RemainingTimeFormatter

import app.data.PreferencesStorage

import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageIcon
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackageModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.getDefaultStatusList
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.toPackageStatus
import pl.com.lanlalix.mobile.app.release.R

import factory.PackageItemFactory

class PackageItemFactoryImpl(
    private val configProvider: PreferencesStorage,
    private val resources: Resources,
    private val durationFormatter: RemainingTimeFormatter,
    private val codFormatter: CodFormatter
) : PackageItemFactory {

    /**
     * Builds a pickup row with status text from the receiver texts in the configuration. The
     * section is ON_THE_WAY once the package is sent, else READY_TO_SEND. An empty alias or date
     * counts as missing, and an empty status list is replaced by getDefaultStatusList().
     */
    override fun createPickupItem(
        apiModel: PickupPackageModel,
        latestTempStatus: PackageStatus
    ): PackageDto.Pickup? {
        // The configuration map may be null; then receiverTexts is null and getStatusText returns
        // the default ready-to-send text.
        val config = configProvider.getConfigurationMap()
        val receiverTexts = config?.messages?.statuses?.receiver

        //Fallback na podstawie mainStatus
        val fallbackMainStatus = apiModel.mainStatus?.toPackageStatus() ?: PackageStatus.READY_TO_SEND

        // Sekcja
        val sectionEnum =
            if (apiModel.isSent) PickupSectionEnum.ON_THE_WAY else PickupSectionEnum.READY_TO_SEND

        // A null remaining time gives null text here and is also passed as-is to getProgress and
        // getDays.
        val remainingTime = apiModel.delivery?.remainingTimeToPickup

        val remainingText = getRemainingTimeText(remainingTime)


        // Without a waybill no row is built, and the caller gets null.
        return if (apiModel.waybill != null) {
            // A null or empty nested sender name or company falls back to the flat senderName or
            // senderCompany field. deliveryDate uses newDeliveryDate only when plannedDeliveryDate
            // is null.
            PackageDto.Pickup(
                alias = apiModel.alias?.takeIf { it.isNotEmpty() },
                date = apiModel.date?.takeIf { it.isNotEmpty() },
                statuses = apiModel.statuses?.takeIf { it.isNotEmpty() } ?: getDefaultStatusList(),
                waybill = apiModel.waybill,
                senderName = apiModel.sender?.name?.takeIf { it.isNotEmpty() } ?: apiModel.senderName,
                senderCompany = apiModel.sender?.company?.takeIf { it.isNotEmpty() } ?: apiModel.senderCompany,
                pickupSectionEnum = sectionEnum,
                deliveryDate = apiModel.delivery?.plannedDeliveryDate ?: apiModel.delivery?.newDeliveryDate,
                codValue = codFormatter.format(apiModel.cod),
                statusText = getStatusText(fallbackMainStatus, receiverTexts),
                rightBoxImageRes = getIconResId(apiModel.delivery?.icon),
                timePickupProgress = durationFormatter.getProgress(remainingTime, 259200),
                timePickupString = remainingText,
                timeToPickupDays = durationFormatter.getDays(remainingTime),
                courierName = apiModel.delivery?.courierName,
                previousStatus = when (fallbackMainStatus) {
                    // Only these two main statuses set a previous-status label; every other
                    // status, including the READY_TO_SEND fallback, gives null.
                    PackageStatus.HANDED_OVER_FOR_DELIVERY -> R.string.delivery
                    PackageStatus.DELIVERED -> R.string.delivered
                    else -> null
                },
                isAlreadySent = apiModel.cod?.isTransferScheduled ?: false,
                sectionName = formatSectionName(
                    combineNameAndCompany(
                        apiModel.sender?.name,
                        apiModel.sender?.company
                    ), "PICKUP"
                ),
            )
        } else null
    }

    /**
     * Builds a send row the same way as createPickupItem, with three differences. It uses the
     * sender status texts and the receiver name and company. It passes 172800 instead of 259200 as
     * the second argument to getProgress. previousStatus is always null here.
     */
    override fun createSendItem(
        apiModel: PickupPackageModel,
        latestTempStatus: PackageStatus
    ): PackageDto.Send? {
        val config = configProvider.getConfigurationMap()
        val senderTexts = config?.messages?.statuses?.sender
        val fallbackMainStatus = apiModel.mainStatus?.toPackageStatus() ?: PackageStatus.READY_TO_SEND

        val remainingTime = apiModel.delivery?.remainingTimeToPickup
        val remainingText = getRemainingTimeText(remainingTime)

        return if (apiModel.waybill != null) {
            PackageDto.Send(
                alias = apiModel.alias?.takeIf { it.isNotEmpty() },
                date = apiModel.date?.takeIf { it.isNotEmpty() },
                statuses = apiModel.statuses?.takeIf { it.isNotEmpty() } ?: getDefaultStatusList(),
                waybill = apiModel.waybill,
                receiverName = apiModel.receiver?.name?.takeIf { it.isNotEmpty() } ?: apiModel.senderName,
                receiverCompany = apiModel.receiver?.company?.takeIf { it.isNotEmpty() } ?: apiModel.senderCompany,
                codValue = codFormatter.format(apiModel.cod),
                statusText = getStatusText(fallbackMainStatus, senderTexts),
                rightBoxImageRes = getIconResId(apiModel.delivery?.icon),
                timeToReceiveProgress = durationFormatter.getProgress(remainingTime, 172800),
                timeToReceiveString = remainingText,
                timeToReceiveDays = durationFormatter.getDays(remainingTime),
                courierName = apiModel.delivery?.courierName,
                previousStatus = null,
                isAlreadySent = apiModel.cod?.isTransferScheduled ?: false,
                plannedDelivery = apiModel.delivery?.plannedDeliveryDate
                    ?: apiModel.delivery?.newDeliveryDate,
                sectionName = formatSectionName(
                    combineNameAndCompany(
                        apiModel.receiver?.name,
                        apiModel.receiver?.company
                    ), "SEND"
                ),

            )
        } else null
    }

    /**
     * A lighter row: alias and statuses pass through without empty checks or defaults, and the
     * receiver name is the joined name and company.
     */
    override fun createSendInMachineItem(apiModel: PickupPackageModel): PackageDto.SendInMachine? {
        val config = configProvider.getConfigurationMap()
        val senderTexts = config?.messages?.statuses?.sender
        val fallbackMainStatus = apiModel.mainStatus?.toPackageStatus() ?: PackageStatus.READY_TO_SEND

        return if (apiModel.waybill != null) {
            PackageDto.SendInMachine(
                alias = apiModel.alias,
                receiverName = combineNameAndCompany(apiModel.receiver?.name, apiModel.receiver?.company),
                waybill = apiModel.waybill,
                statusText = getStatusText(fallbackMainStatus, senderTexts),
                rightBoxImageRes = getIconResId(apiModel.delivery?.icon),
                statuses = apiModel.statuses,
            )
        } else null
    }

    /**
     * Gives null if the time is null or the formatter returns null; otherwise the formatted time
     * is put into the pikup_left string.
     */
    fun getRemainingTimeText(remainingTime: Int?): String? {
        return remainingTime?.let { seconds ->
            durationFormatter.formatRemainingTime(seconds)?.let { formattedTime ->
                resources.getString(R.string.pikup_left, formattedTime)
            }
        }
    }

    /**
     * Blank counts as missing. For example, ("Name", "Co") gives "Name\nCo", (" ", "Co") gives
     * "Co", and two blanks give null.
     */
    fun combineNameAndCompany(name: String?, company: String?): String? {
        return when {
            !name.isNullOrBlank() && !company.isNullOrBlank() -> "$name\n$company"
            !name.isNullOrBlank() -> name
            !company.isNullOrBlank() -> company
            else -> null
        }
    }

    /**
     * A null or unlisted icon falls back to the ready-to-send drawable, so every row gets an
     * image.
     */
    fun getIconResId(icon: PackageIcon?): Int {
        return when (icon) {
            PackageIcon.TRANSPORT_ICON -> R.drawable.ic_in_transport_new
            PackageIcon.COURIER_ICON -> R.drawable.ic_rescheduled_new
            PackageIcon.PUDO_ICON -> R.drawable.ic_ready_to_pick_up
            PackageIcon.SP_ICON -> R.drawable.locker_icon
            PackageIcon.SP_TO_SP_ICON -> R.drawable.ic_sydatix_to_sydatix
            PackageIcon.SP_TO_PUDO_ICON -> R.drawable.ic_sydatix_to_pudo
            PackageIcon.PUDO_TO_PUDO_ICON -> R.drawable.ic_pudo_to_pudo
            PackageIcon.PUDO_TO_SP_ICON -> R.drawable.ic_pudo_to_sydatix
            PackageIcon.COURIER_TO_SP_ICON -> R.drawable.ic_courier_to_sydatix
            PackageIcon.COURIER_TO_PUDO_ICON -> R.drawable.ic_courier_to_pudo
            PackageIcon.RETURN_ICON -> R.drawable.ic_returned_to_sender_new
            PackageIcon.SELF_PICKUP_ICON -> R.drawable.ic_self_pickup_new
            else -> R.drawable.ic_ready_to_send_new
        }
    }

    /**
     * A null name gives null, and so does any sectionType other than "PICKUP" or "SEND". For
     * example, ("X\nY", "SEND") puts that two-line name into the receiver-name string.
     */
    fun formatSectionName(
        senderDisplayName: String?,
        sectionType: String
    ): String? {
        return senderDisplayName?.let { name ->
            when (sectionType) {
                "PICKUP" -> resources.getString(R.string.pickup_list_item_sender_name, name)
                "SEND" -> resources.getString(R.string.pickup_list_item_receiver_name, name)
                else -> null
            }
        }
    }

    /**
     * Read once when the factory is built, from the constructor's resources; it is the fallback
     * for any status without configured text.
     */
    private val readyToSendText = resources.getString(R.string.status_ready_to_send)
    fun getStatusText(
        status: PackageStatus,
        statuses: Map<String, String>?
    ): String {
        // Keys are matched against the enum constant's name, so configured keys must equal names
        // such as DELIVERED exactly.
        return statuses?.get(status.name) ?: readyToSendText
    }
}
