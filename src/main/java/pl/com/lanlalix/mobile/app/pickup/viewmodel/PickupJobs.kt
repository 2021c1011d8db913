package pl.com.lanlalix.mobile.app.pickup.viewmodel

import org.json.JSONObject
import pl.com.lanlalix.mobile.app.base.data.dto.LockerDto

/**
 * The job PickupLockerCallback.onJson launches: the hardware data the locker sent is kept with the
 * waybill as the view model's locker DTO, which confirmPickupClick reports (it reads the data from
 * the SDK itself only while none has arrived).
 */
suspend fun PickupViewModel.keepLockerData(hardwareJson: JSONObject) {
    lockerDto = LockerDto(hardwareJson, waybill)
}
