/*
 * Holds the details of one parcel as a serializable value for the details screen, in one of two
 * shapes: a send or a pickup. Both shapes are data classes under one sealed parent that implements
 * PackageDetails, so a `when` over PackageDetailsDto has exactly two cases to cover. Each subclass
 * hands its pickup station, address, coordinates, statuses, pickup date and additional information
 * up to the parent, and overrides the remaining PackageDetails members with its own constructor
 * properties. The only logic is two derived read-only values: whether a send is ready to send, and
 * pickup opening hours joined into one text.
 */
package pl.com.lanlalix.mobile.app.details.data

import java.io.Serializable
import jg.PackageDetails
import lf.AdditionalViewInfo
import pl.com.lanlalix.mobile.app.base.api.models.responses.Cod
import pl.com.lanlalix.mobile.app.base.api.models.responses.Coordinates
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status
import pl.com.lanlalix.mobile.app.base.api.models.responses.getLatestStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus

/**
 * The parent stores only the eight shared values, and both subclasses pass null for deadline and
 * openHours. Reads still return the subclass values, because both properties are overridden and
 * every read goes through the subclass getter. The parent's own null fields are still written out
 * by Java serialization.
 */
sealed class PackageDetailsDto(
    open val pickupStation: String?,
    override val pickupAddress: String?,
    open val deadline: AdditionalViewInfo?,
    override val coordinates: Coordinates?,
    override val statuses: List<Status>?,
    override val pickupDate: String?,
    override val openHours: List<String>?,
    override val additionalInformation: String?
) : Serializable, PackageDetails {

    /**
     * Every primary-constructor property, the private ones included, takes part in the generated
     * equals, hashCode, toString, copy and componentN functions. Two sends that differ only in a
     * private value such as cod therefore compare unequal. The parameter order differs from Pickup
     * (sendAddress comes early here, and timeLeftBarFill comes before timeLeftBarColor), so
     * positional calls cannot be copied between the two; named arguments avoid mixing up the
     * values.
     */
    data class Send(
        override val pickupStation: String?,
        override val pickupAddress: String?,
        override val deadline: AdditionalViewInfo?,
        override val coordinates: Coordinates?,
        override val statuses: List<Status>?,
        override val pickupDate: String?,
        override val openHours: List<String>?,
        override val sendAddress: String?,
        override val additionalInformation: String?,
        override val waybill: String?,
        override val alias: String?,
        override val sender: String?,
        override val receiver: String?,
        override val deliveryType: String?,
        override val sendType: String?,
        override val newReceiver: String?,
        override val deliveryPlace: String?,
        override val deliveryAddress: String?,
        override val tempDeliveryPoint: String?,
        override val deliveryTime: String?,
        override val newDeliveryTime: String?,
        override val courierName: String?,
        override val pickupPin: String?,
        override val timeLeft: Int?,
        private val pickupTime: String?,
        private val cod: Cod?,
        override val openHoursDays: String?,
        override val openHoursHours: String?,
        override val newestStatusToDisplay: String?,
        override val deliveryTypeIconRes: Int?,
        private val timeLeftBarFill: Int?,
        private val timeLeftText: String?,
        private val timeLeftBarColor: Int?,
        override val deliveryDate: String?,
        override val codString: String?,
        val userActions: List<UserAction>?,
        override val codTextStringRes: Int,
        private val timeToPickupTitleRes: Int,
        override val sendTypeIconRes: Int?,
        private val timeLeftEndDate: String?,
        override val deliveryTextRes: Int?,
        override val pickupTimeLeftBarFill: Int?,
        override val pickupTimeLeftText: String?,
        override val pickupTimeLeftBarColor: Int?,
        override val pickupTimeLeftEndDate: String?,
        override val sendTimeLeftBarFill: Int?,
        override val sendTimeLeftText: String?,
        override val sendTimeLeftBarColor: Int?,
        override val sendTimeLeftEndDate: String?,
        override val isTransferScheduled: Boolean?
    ) : PackageDetailsDto(
        pickupStation,
        pickupAddress,
        null,
        coordinates,
        statuses,
        pickupDate,
        null,
        additionalInformation
    ) {
        // Computed on every read from the statuses list, and not a constructor property, so it
        // plays no part in equality or copy. When statuses is null the safe call yields null,
        // which is never equal to READY_TO_SEND, so the result is false.
        val isReadyToSend: Boolean
            get() = statuses?.getLatestStatus() == PackageStatus.READY_TO_SEND

    }

    /**
     * Adds pickup-only data: pin, pudoType, the isPickupable and isManageable flags, and
     * courierPhone. openHoursText is null when openHours is null and empty for an empty list;
     * ["Mon 8-20", "Sat 9-14"] becomes "Mon 8-20\nSat 9-14". Like Send, its private properties
     * still count in equality and copy.
     */
    data class Pickup(
        override val pickupStation: String?,
        override val pickupAddress: String?,
        override val deadline: AdditionalViewInfo?,
        override val coordinates: Coordinates?,
        override val statuses: List<Status>?,
        override val pickupDate: String?,
        override val openHours: List<String>?,
        val pin: String?,
        val pudoType: PudoTypeEnum?,
        val isPickupable: Boolean,
        val isManageable: Boolean,
        val courierPhone: String?,
        override val additionalInformation: String?,
        override val waybill: String?,
        override val alias: String?,
        override val sender: String?,
        override val receiver: String?,
        override val deliveryType: String?,
        override val sendType: String?,
        override val newReceiver: String?,
        override val deliveryPlace: String?,
        override val deliveryAddress: String?,
        override val tempDeliveryPoint: String?,
        override val deliveryTime: String?,
        override val newDeliveryTime: String?,
        override val courierName: String?,
        override val pickupPin: String?,
        override val timeLeft: Int?,
        private val pickupTime: String?,
        private val cod: Cod?,
        override val openHoursDays: String?,
        override val openHoursHours: String?,
        override val newestStatusToDisplay: String?,
        override val deliveryTypeIconRes: Int?,
        private val timeLeftBarColor: Int?,
        private val timeLeftBarFill: Int?,
        private val timeLeftText: String?,
        override val deliveryDate: String?,
        override val codString: String?,
        val userActions: List<UserAction>?,
        override val codTextStringRes: Int,
        private val timeToPickupTitleRes: Int,
        override val sendAddress: String?,
        override val sendTypeIconRes: Int?,
        private val timeLeftEndDate: String?,
        override val deliveryTextRes: Int?,
        override val pickupTimeLeftBarFill: Int?,
        override val pickupTimeLeftText: String?,
        override val pickupTimeLeftBarColor: Int?,
        override val pickupTimeLeftEndDate: String?,
        override val sendTimeLeftBarFill: Int?,
        override val sendTimeLeftText: String?,
        override val sendTimeLeftBarColor: Int?,
        override val sendTimeLeftEndDate: String?,
        override val isTransferScheduled: Boolean?
    ) : PackageDetailsDto(
        pickupStation,
        pickupAddress,
        null,
        coordinates,
        statuses,
        pickupDate,
        null,
        additionalInformation
    ) {
        // Opening hours, one entry per line
        val openHoursText: String?
            get() = openHours?.joinToString("\n")
    }
}
