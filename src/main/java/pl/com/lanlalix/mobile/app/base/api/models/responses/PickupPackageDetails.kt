package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Sending
import ra.b_2

/**
 * Every field is nullable, so callers must handle each being absent. Nested types must also be
 * Serializable.
 */
data class PickupPackageDetails(
        val alias: String?,
        val date: String?,

        @b_2("delivery_point") val deliveryPoint: DeliveryPoint?,
        val sender: Sender?,

        val statuses: List<Status>?,
        val waybill: String?,

        @b_2("pick_up_pin") val pickupPin: String?,
        @b_2("delivery-date") val deliveryDate: String?,

        @b_2("is_pick_up_available") val isPickupAvailable: Boolean?,
        @b_2("is_manageable") val isManageable: Boolean?,

        @b_2("courier_phone") val courierPhone: String?,
        val cod: Cod?,
        val receiver: Receiver?,
        val coordinates: Coordinates?,
        val delivery: Delivery?,
        val sending: Sending?,
        @b_2("user_actions") val userActions: List<UserAction>?,
        @b_2("additional_information") val additionalInformation: String?,
        @b_2("main_status") val mainStatus: Status?
): Serializable
