package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

import json.JsonFieldName

/**
 * Every field except lockers maps to a snake_case key through JsonFieldName; keep the annotation
 * when renaming a property.
 */
data class SdkConfig(
    @field:JsonFieldName("base_url")
    val baseUrl: String,
    @field:JsonFieldName("clear_log_type")
    val clearLogType: Int,
    @field:JsonFieldName("enable_sync_sdk_logs")
    val enableSyncSdkLogs: Boolean,
    @field:JsonFieldName("reboot_ble")
    val rebootBle: Int,
    @field:JsonFieldName("sp_id")
    val spId: String,
    @field:JsonFieldName("sync_sdk_logs_delay")
    val syncSdkLogsDelay: Int,
    @field:JsonFieldName("sdk_log_uids")
    val sdkLogUids: List<SdkLogUid>,
    @field:JsonFieldName("distance_threshold")
    val distanceThreshold: Int,
    val lockers: List<String>
)
