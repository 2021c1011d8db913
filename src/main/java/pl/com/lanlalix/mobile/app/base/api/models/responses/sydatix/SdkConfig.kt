package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

import com.google.gson.annotations.SerializedName

/**
 * Every field except lockers maps to a snake_case key through SerializedName; keep the annotation
 * when renaming a property.
 */
data class SdkConfig(
    @field:SerializedName("base_url")
    val baseUrl: String,
    @field:SerializedName("clear_log_type")
    val clearLogType: Int,
    @field:SerializedName("enable_sync_sdk_logs")
    val enableSyncSdkLogs: Boolean,
    @field:SerializedName("reboot_ble")
    val rebootBle: Int,
    @field:SerializedName("sp_id")
    val spId: String,
    @field:SerializedName("sync_sdk_logs_delay")
    val syncSdkLogsDelay: Int,
    @field:SerializedName("sdk_log_uids")
    val sdkLogUids: List<SdkLogUid>,
    @field:SerializedName("distance_threshold")
    val distanceThreshold: Int,
    val lockers: List<String>
)
