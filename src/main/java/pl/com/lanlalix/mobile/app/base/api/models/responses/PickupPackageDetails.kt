/*
 * Holds the details of one package awaiting pickup, as Gson parses them from JSON. Every field is
 * nullable, so a missing key leaves null instead of failing. SerializedName maps the snake_case
 * keys onto the Kotlin names, and Serializable lets the object be stored or passed whole.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Sending
import com.google.gson.annotations.SerializedName

data class PickupPackageDetails(
        val alias: String?,
        val date: String?,

        @SerializedName("delivery_point") val deliveryPoint: DeliveryPoint?,
        val sender: Sender?,

        val statuses: List<Status>?,
        val waybill: String?,

        @SerializedName("pick_up_pin") val pickupPin: String?,
        @SerializedName("delivery-date") val deliveryDate: String?,

        @SerializedName("is_pick_up_available") val isPickupAvailable: Boolean?,
        @SerializedName("is_manageable") val isManageable: Boolean?,

        @SerializedName("courier_phone") val courierPhone: String?,
        val cod: Cod?,
        val receiver: Receiver?,
        val coordinates: Coordinates?,
        val delivery: Delivery?,
        val sending: Sending?,
        @SerializedName("user_actions") val userActions: List<UserAction>?,
        @SerializedName("additional_information") val additionalInformation: String?,
        @SerializedName("main_status") val mainStatus: Status?
): Serializable
