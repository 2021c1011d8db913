package pl.com.lanlalix.mobile.app.base.api.models.responses

import fa.JsonFieldName
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery
import java.io.Serializable

data class PickupPackageModel(
    val alias: String?,
    val date: String?,
    @JsonFieldName("sender_name")
    val senderName: String?,
    @JsonFieldName("sender_company")
    val senderCompany: String?,
    val statuses: List<Status>?,
    val waybill: String?,
    @JsonFieldName("is_sent")
    val isSent: Boolean,
    val evaluation: Int,
    val sender: Sender?,
    val receiver: Receiver?,
    val delivery: Delivery?,
    val cod: Cod?,
    @JsonFieldName("main_status")
    val mainStatus: Status?,
    @JsonFieldName("archive_type")
    val archiveType: ArchiveType?,
    @JsonFieldName("is_shared_for_me")
    val isShared: Boolean?,
) :
    Serializable
