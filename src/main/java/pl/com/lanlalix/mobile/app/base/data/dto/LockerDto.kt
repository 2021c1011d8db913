package pl.com.lanlalix.mobile.app.base.data.dto

import org.json.JSONObject

/**
 * Data class for locker delivery package
 *
 * @param hardwareJson JSONObject representing locker hardware
 * @param waybill      package's waybill
 */
data class LockerDto(
    val hardwareJson: JSONObject,
    val waybill: String
)
