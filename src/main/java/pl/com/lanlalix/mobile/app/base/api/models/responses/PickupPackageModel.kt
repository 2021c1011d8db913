/*
 * Describes one package record as Serializable data. Gson's SerializedName maps snake_case JSON
 * keys such as sender_name or main_status onto camelCase properties. Most fields are nullable,
 * while isSent and evaluation are non-null primitives.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery
import java.io.Serializable

data class PickupPackageModel(
    val alias: String?,
    val date: String?,
    @SerializedName("sender_name")
    val senderName: String?,
    @SerializedName("sender_company")
    val senderCompany: String?,
    val statuses: List<Status>?,
    val waybill: String?,
    @SerializedName("is_sent")
    val isSent: Boolean,
    val evaluation: Int,
    val sender: Sender?,
    val receiver: Receiver?,
    val delivery: Delivery?,
    val cod: Cod?,
    @SerializedName("main_status")
    val mainStatus: Status?,
    @SerializedName("archive_type")
    val archiveType: ArchiveType?,
    @SerializedName("is_shared_for_me")
    val isShared: Boolean?,
) :
    Serializable
