/*
 * Builds the detail-screen models for one package from a nullable PickupPackageDetails response,
 * in a receiving (pickup) variant and a sending variant. Both build methods read status, method
 * and additional-information label maps from the stored configuration map. They format addresses,
 * cash on delivery and remaining time through the injected formatters, then fill every DTO field,
 * using null, empty strings or defaults where nothing can be derived. Shared helpers choose place
 * texts by delivery method, join names, pick icon and string resources, and normalise opening
 * hours to a sorted seven-day list before turning them into day and hour text.
 */
package pl.com.lanlalix.mobile.app.details.data

import android.content.res.Resources
import app.data.PreferencesStorage
import bg.AddressFormatter
import bg.CodFormatter
import bg.RemainingTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import jg.PackageDetailsFactory
import pl.com.lanlalix.mobile.app.base.api.models.responses.Cod
import pl.com.lanlalix.mobile.app.base.api.models.responses.Coordinates
import pl.com.lanlalix.mobile.app.base.api.models.responses.DeliveryPoint
import pl.com.lanlalix.mobile.app.base.api.models.responses.OpeningHour
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackageDetails
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.toPackageStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R

/**
 * Implements PackageDetailsFactory with no mutable state of its own: every result depends only on
 * the argument, the configuration read at call time and the injected formatters and resources.
 */
internal class PackageDetailsFactoryImpl(
    val sharedPrefsHelper: PreferencesStorage,
    val resources: Resources,
    val addressFormatter: AddressFormatter,
    val remainingTimeFormatter: RemainingTimeFormatter,
    val codFormatter: CodFormatter,
) : PackageDetailsFactory {
    
    private val dateTimeFormat = SimpleDateFormat("EEEE dd.MM.yyyy HH:mm", Locale.forLanguageTag("pl"))
    /**
     * Looked up once at construction; it is the status label used whenever the configuration has
     * no entry for the package's status name.
     */
    val readyToSend = resources.getString(R.string.status_ready_to_send)
    
    override
    /**
     * Maps the response to the receiver-side DTO; a null argument still yields a DTO, with most
     * fields null, the status READY_TO_SEND and the fixed pickup deadline resource.
     */
    fun createPickupDetails(
        details: PickupPackageDetails?,
    ): PackageDetailsDto.Pickup {
        // Receiver-side status labels; createSendDetails reads the sender-side map instead, so the
        // same status code can show different text in the two views.
        val statusMsg = sharedPrefsHelper.getConfigurationMap()?.messages?.statuses?.receiver
        val additionalInfo = sharedPrefsHelper.getConfigurationMap()?.messages?.additionalInformation
        val methodsMsg = sharedPrefsHelper.getConfigurationMap()?.messages?.methods
        // A missing main status falls back to READY_TO_SEND, so the status label and bottomIconRes
        // always have a status to work from.
        val status = details?.mainStatus?.toPackageStatus() ?: PackageStatus.READY_TO_SEND
        val remainingSeconds = details?.delivery?.remainingTimeToPickup
        
        val address = addressFormatter.format(details?.delivery?.point?.address)
        val substituteAddress = addressFormatter.format(details?.delivery?.substitutePoint?.address)
        
        val cod = details?.cod
        
        // Opening hours of the substitute point take precedence over those of the original
        // delivery point, so the shown hours follow the point that now holds the parcel.
        val openingHours = details?.delivery?.substitutePoint?.openingHours ?: details?.delivery?.point?.openingHours
        val openingHoursFiltered = openingHours.fullWeekOpeningHours()
        
        // Coordinates come from the delivery point and are set only when both latitude and
        // longitude are present; sender, name and currentStatus stay empty strings.
        return PackageDetailsDto.Pickup(
            sender = "",
            name = "",
            waybill = null,
            coordinates = details?.delivery?.point?.latitude?.let { lat ->
                details.delivery?.point?.longitude?.let { lng ->
                    Coordinates(lat, lng)
                }
            },
            statuses = details?.statuses?.map {
                // A status code with no entry in the label map becomes an empty string rather than
                // null.
                Status(date = it.date, status = statusMsg?.get(it.status).orEmpty())
            },
            deliveryDate = spOrPudoOnly(details?.delivery?.method, details?.delivery?.deliveredDateTime),
            cancellationReason = null,
            currentStatus = "",
            pudoType = PudoTypeEnum.OTHER,
            sendingHandedOverToKiosk = false,
            warehouseHandedOverToKiosk = false,
            courierPhone = details?.delivery?.courierPhone,
            additionalInformation = additionalInfo?.get(details?.additionalInformation),
            trackingNumber = details?.waybill,
            trackingNumberAlias = details?.alias,
            sendingSenderName = rsjoin(details?.sender?.name, details?.sender?.company),
            deliveryReceiverName = rsjoin(details?.receiver?.name, details?.receiver?.company),
            deliveryMethod = if (details?.delivery?.substituteMethod != null) {
                // When a substitute method exists, its label replaces the original delivery
                // method's label.
                methodsMsg?.get(details.delivery?.substituteMethod?.name)
            } else {
                methodsMsg?.get(details?.delivery?.method?.name)
            },
            receivingMethod = methodsMsg?.get(details?.sending?.method?.name),
            premiumPickupPackage = null,
            deliveryPlace = deliveryPlaceText(details?.delivery?.method, address, details?.delivery?.point),
            deliveryCourierOnly = courierOnly(details?.delivery?.method, address),
            deliveryDeliverySubstitutePoint = deliveryPlaceText(
                details?.delivery?.substituteMethod,
                substituteAddress,
                details?.delivery?.substitutePoint,
            ),
            plannedDelivery = details?.delivery?.plannedDeliveryDate,
            deliveryExpectedDateTime = details?.delivery?.newDeliveryDate,
            deliveryCourier = details?.delivery?.courierName,
            pin = details?.delivery?.pickupPin,
            remainingTime = remainingSeconds,
            deliveredTime = details?.delivery?.deliveredDateTime.toString(),
            cod = cod,
            openDays = openingHoursFiltered.openDaysText(),
            openHours =
                openingHoursFiltered.openHoursText(),
            status = statusMsg?.get(status.name) ?: readyToSend,
            deliveryMethodIconRes = details?.delivery?.substituteMethod?.methodIconRes()
                ?: details?.delivery?.method.methodIconRes(),
            displayTop = remainingTimeFormatter.getRemainingTimeRes(remainingSeconds),
            displayBottom = remainingTimeFormatter.getDeadlineRes(remainingSeconds, 259200),
            bottomText = remainingTimeFormatter.formatRemainingTime(remainingSeconds),
            courierOnly = courierOnly(details?.delivery?.method, details?.delivery?.deliveredDateTime),
            cashOnDeliveryText = codFormatter.format(cod),
            userActions = details?.userActions,
            codTextRes = cod.codTextRes(PackageContextEnum.PICKUP),
            specificsDeadlineRes = R.string.pickup_specifics_deadline,
            sendReservationExpiryDate = null,
            pickupMethodIconRes = details?.sending?.method.methodIconRes(),
            pickupReservationExpiryDate = details?.delivery?.pickupExpiryDate,
            bottomIconRes = details?.delivery?.courierName?.let { status.asRes() },
            bottomDisplayDeadline = remainingTimeFormatter.getDeadlineRes(remainingSeconds, 259200),
            bottomTextTwoLines = remainingTimeFormatter.formatRemainingTime(remainingSeconds),
            topDisplayDeadline = remainingTimeFormatter.getRemainingTimeRes(remainingSeconds),
            topText = details?.delivery?.pickupExpiryDate,
            originalPackageId = null,
            typeSubtype = null,
            typeDesc = null,
            subtypeDesc = null,
            cashOnDeliveryPaidScheduled = cod?.isTransferScheduled,
        )
    }
    
    override
    /**
     * Maps the same response type to the sender-side DTO; unlike the pickup variant, the
     * coordinates and the sending place come from the sending point, and pin and pickupTimestamp
     * are always null.
     */
    fun createSendDetails(
        details: PickupPackageDetails?,
    ): PackageDetailsDto.Send {
        val statusMsg = sharedPrefsHelper.getConfigurationMap()?.messages?.statuses?.sender
        val additionalInfo = sharedPrefsHelper.getConfigurationMap()?.messages?.additionalInformation
        val status = details?.mainStatus?.toPackageStatus() ?: PackageStatus.READY_TO_SEND
        val methodsMsg = sharedPrefsHelper.getConfigurationMap()?.messages?.methods
        
        val address = addressFormatter.format(details?.delivery?.point?.address)
        val sendingAddress = addressFormatter.format(details?.sending?.point?.address)
        val substituteAddress = addressFormatter.format(details?.delivery?.substitutePoint?.address)
        
        val remainingSeconds = details?.delivery?.remainingTimeToPickup
        // A separate countdown for the sending reservation, used by the last group of positional
        // arguments below alongside the pickup countdown in remainingSeconds.
        val sendReservationExpiryTimeSec = details?.sending?.reservationExpiryTime?.toInt()
        
        val openingHours = details?.delivery?.substitutePoint?.openingHours ?: details?.delivery?.point?.openingHours
        val openingHoursFiltered = openingHours.fullWeekOpeningHours()
        
        val cod = details?.cod
        
        // sendingPlace uses the locker or pickup-point text when the sending method is SP or PUDO
        // and otherwise falls back to the plain address for COURIER. The unnamed arguments after
        // pickupMethodIconRes are bound by position, so their order must match the parameter order
        // of PackageDetailsDto.Send.
        return PackageDetailsDto.Send(
            sender = "",
            name = "",
            waybill = null,
            coordinates = details?.sending?.point?.latitude?.let { lat ->
                details.sending?.point?.longitude?.let { lng -> Coordinates(lat, lng) }
            },
            statuses = details?.statuses?.map {
                Status(date = it.date, status = statusMsg?.get(it.status).orEmpty())
            },
            deliveryDate = spOrPudoOnly(details?.delivery?.method, details?.delivery?.deliveredDateTime),
            cancellationReason = null,
            sendingPlace = deliveryPlaceText(details?.sending?.method, sendingAddress, details?.sending?.point)
                ?: courierOnly(details?.sending?.method, sendingAddress),
            additionalInformation = additionalInfo?.get(details?.additionalInformation),
            trackingNumber = details?.waybill,
            trackingNumberAlias = details?.alias,
            sendingSenderName = rsjoin(details?.sender?.name, details?.sender?.company),
            deliveryReceiverName = rsjoin(details?.receiver?.name, details?.receiver?.company),
            deliveryMethod = if (details?.delivery?.substituteMethod != null) {
                methodsMsg?.get(details.delivery?.substituteMethod?.name)
            } else {
                methodsMsg?.get(details?.delivery?.method?.name)
            },
            receivingMethod = methodsMsg?.get(details?.sending?.method?.name),
            premiumPickupPackage = null,
            deliveryPlaceOrSending = deliveryPlaceText(details?.delivery?.method, address, details?.delivery?.point),
            deliveryCourierOnly = courierOnly(details?.delivery?.method, address),
            deliveryDeliverySubstitutePoint = deliveryPlaceText(
                details?.delivery?.substituteMethod,
                substituteAddress,
                details?.delivery?.substitutePoint,
            ),
            plannedDelivery = details?.delivery?.plannedDeliveryDate,
            deliveryExpectedDateTime = details?.delivery?.newDeliveryDate,
            pickupTimestamp = null,
            pin = null,
            remainingTime = remainingSeconds,
            deliveredTime = details?.delivery?.deliveredDateTime.toString(),
            cod = cod,
            openDays = openingHoursFiltered.openDaysText(),
            openHours =
                openingHoursFiltered.openHoursText(),
            status = statusMsg?.get(status.name) ?: readyToSend,
            deliveryMethodIconRes = details?.delivery?.substituteMethod?.methodIconRes()
                ?: details?.delivery?.method.methodIconRes(),
            displayTop = remainingTimeFormatter.getDeadlineRes(remainingSeconds, 172800),
            bottomText = remainingTimeFormatter.formatRemainingTime(remainingSeconds),
            displayBottom = remainingTimeFormatter.getRemainingTimeRes(remainingSeconds),
            courierOnly = courierOnly(details?.delivery?.method, details?.delivery?.deliveredDateTime),
            cashOnDeliveryText = codFormatter.format(cod),
            userActions = details?.userActions,
            codTextRes = cod.codTextRes(PackageContextEnum.SEND),
            specificsDeadlineRes = R.string.send_specifics_deadline,
            sendMethodIconRes = details?.sending?.method.methodIconRes(),
            sendReservationExpiryDate = details?.sending?.reservationExpiryDate,
            pickupMethodIconRes = null,
            remainingTimeFormatter.getDeadlineRes(remainingSeconds, 259200),
            remainingTimeFormatter.formatRemainingTime(remainingSeconds),
            remainingTimeFormatter.getRemainingTimeRes(remainingSeconds),
            details?.delivery?.pickupExpiryDate,
            remainingTimeFormatter.getDeadlineRes(sendReservationExpiryTimeSec, 172800),
            remainingTimeFormatter.formatRemainingTime(sendReservationExpiryTimeSec),
            remainingTimeFormatter.getRemainingTimeRes(sendReservationExpiryTimeSec),
            details?.sending?.reservationExpiryDate,
            cod?.isTransferScheduled,
        )
    }
    
    /**
     * Chooses the cash-on-delivery text resource; a null Cod is treated as unpaid and not
     * scheduled.
     */
    fun Cod?.codTextRes(context: PackageContextEnum): Int =
        when (context) {
            // In the pickup context only payment matters: paid gives the collected text, and
            // anything else, including null, gives the pickup prompt.
            PackageContextEnum.PICKUP -> if (this?.isPaid == true) {
                R.string.package_details_cod_collected
            } else {
                R.string.package_details_cod_text_pickup
            }
            
            PackageContextEnum.SEND -> when {
                // A scheduled transfer is checked before payment, so a paid COD with a scheduled
                // transfer shows the transfer text, not the collected text.
                this?.isTransferScheduled == true -> R.string.package_details_cod_transfer_scheduled
                this?.isPaid == true -> R.string.package_details_cod_collected
                else -> R.string.package_details_cod_text_send
            }
        }
    
    /**
     * Joins two optional name parts, skipping blank ones: ("Jan", "ACME") gives "Jan\nACME", (" ",
     * "ACME") gives "ACME", and two blank or null parts give null.
     */
    fun rsjoin(first: String?, second: String?): String? =
        if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
            first + "\n" + second
        } else if (!first.isNullOrBlank()) {
            first
        } else if (!second.isNullOrBlank()) {
            second
        } else {
            null
        }
    
    /**
     * Builds the place line for locker and pickup-point methods by prefixing the formatted address
     * with an identifier from the point.
     */
    fun deliveryPlaceText(
        method: EDeliveryMethod?,
        address: String?,
        point: DeliveryPoint?,
    ): String? {
        // Without a formatted address there is no place text for any method.
        if (address == null) {
            return null
        }
        
        return when (method) {
            // SP prefixes the point's pudoId and PUDO prefixes its name, e.g. pudoId "ABC1" with
            // address "Main St 1" gives "ABC1 Main St 1". Every other method, including null,
            // yields null.
            EDeliveryMethod.SP -> "${point?.pudoId} $address"
            EDeliveryMethod.PUDO -> "${point?.name} $address"
            else -> null
        }
    }
    
    /**
     * Passes the given string through only for the COURIER method, so for SP and PUDO the
     * courier-only fields stay null while deliveryPlaceText covers them.
     */
    fun courierOnly(
        method: EDeliveryMethod?,
        address: String?,
    ): String? {
        if (method == EDeliveryMethod.COURIER) {
            return address
        }
        return null
    }
    
    /**
     * The counterpart of courierOnly: passes the value through only for SP and PUDO.
     */
    fun spOrPudoOnly(
        method: EDeliveryMethod?,
        resultString: String?,
    ): String? =
        when (method) {
            EDeliveryMethod.SP,
            EDeliveryMethod.PUDO,
            -> resultString
            
            else -> null
        }
    
    /**
     * Picks the method icon, or null for a null or unlisted method; the build methods try the
     * substitute method first and fall back to the original method.
     */
    fun EDeliveryMethod?.methodIconRes(): Int? =
        when (this) {
            EDeliveryMethod.SP -> R.drawable.locker_icon
            EDeliveryMethod.PUDO -> R.drawable.ic_ready_to_pick_up
            EDeliveryMethod.COURIER -> R.drawable.ic_rescheduled_new
            else -> null
        }
    
    /**
     * Normalises opening hours to a list sorted by dayOfWeek; a null or empty list stays null, so
     * the day and hour texts built from it are null too.
     */
    fun List<OpeningHour>?.fullWeekOpeningHours(): List<OpeningHour>? {
        if (this.isNullOrEmpty()) {
            return null
        }
        
        // Fill in the missing days of the week as closed
        if (size != 7) {
            // Builds exactly days 1 to 7. The first entry found for each day is kept, entries with
            // a day outside 1..7 are dropped, and missing days become closed entries. For example,
            // entries for days 1 and 3 give seven entries with days 2 and 4 to 7 marked closed.
            return (1..7).map { dayOfWeek ->
                val openingHour = find { it.dayOfWeek == dayOfWeek }
                // A filled-in day stores the localized closed text in both from and to, not a time
                // value.
                openingHour ?: OpeningHour(
                    dayOfWeek = dayOfWeek,
                    from = resources.getString(R.string.open_hours_closed),
                    to = resources.getString(R.string.open_hours_closed),
                )
            }.sortedWith(
                OpeningHourDayComparator(),
            )
        } else {
            // A list of exactly seven entries is only sorted by day, with no check for duplicate
            // or out-of-range days.
            return sortedWith(
                OpeningHourDayOrderComparator(),
            )
        }
    }
    
    /**
     * A full week open all day collapses to a single text; otherwise there is one line per entry
     * in list order, matching the lines of openHoursText.
     */
    fun List<OpeningHour>?.openDaysText(): String? {
        if (isFullWeek(this)) {
            return resources.getString(R.string.open_hours_open_all_day_text)
        }
        
        // A null list or an all-blank result becomes null rather than an empty string.
        return this?.joinToString("\n") { openingHour ->
            openingHour.formatDayOfWeek()
        }.takeUnless { it.isNullOrBlank() }
    }
    
    /**
     * Returns null for a full all-day week, because openDaysText already carries the whole message
     * in that case.
     */
    fun List<OpeningHour>?.openHoursText(): String? {
        if (isFullWeek(this)) {
            return null
        }
        
        return this?.joinToString("\n") { openingHour ->
            if (openingHour.formatOpenFromHour() != null) {
                openingHour.formatOpenFromHour() + "-" + openingHour.formatOpenToHour()
            } else {
                resources.getString(R.string.open_hours_closed)
            }
        }.takeUnless { it.isNullOrBlank() }
    }
    
    /**
     * Gives a bottom icon text only for the handed-over-for-delivery and delivered statuses;
     * createPickupDetails calls this only when a courier name is present.
     */
    private fun PackageStatus.asRes(): Int? =
        when (this) {
            PackageStatus.HANDED_OVER_FOR_DELIVERY -> R.string.delivery
            PackageStatus.DELIVERED -> R.string.delivered
            else -> null
        }
    
    /**
     * Orders entries by ascending dayOfWeek using compareValues, which sorts a null value first.
     */
    class OpeningHourDayOrderComparator : Comparator<OpeningHour> {
        override
        fun compare(o1: OpeningHour, o2: OpeningHour): Int = compareValues(o1.dayOfWeek, o2.dayOfWeek)
    }
    
    /**
     * Same ordering by ascending dayOfWeek as OpeningHourDayOrderComparator.
     */
    class OpeningHourDayComparator : Comparator<OpeningHour> {
        override
        fun compare(o1: OpeningHour, o2: OpeningHour): Int {
            return compareValues(o1.dayOfWeek, o2.dayOfWeek)
        }
    }
    
    // A week counts as "open all day" only when all seven days span 00:00:00 to 23:45:00
    fun isFullWeek(hours: List<OpeningHour>?): Boolean {
        // Any list that is not exactly seven entries long, including null, is not a full week.
        if (hours?.size != 7) {
            return false
        }
        
        // The comparison is on exact strings, so a value such as "23:45" without seconds does not
        // count.
        return hours.all { opHour ->
            opHour.from == "00:00:00" && opHour.to == "23:45:00"
        }
    }
    
}
