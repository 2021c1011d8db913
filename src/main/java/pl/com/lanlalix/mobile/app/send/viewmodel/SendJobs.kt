package pl.com.lanlalix.mobile.app.send.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import timber.log.Timber

/**
 * The job LockerReservationViewModel.sendConfirmShipmentRequest launches. A result that is neither
 * Success nor Error fires no event; loading is reset on every path once confirmShipment returns.
 */
suspend fun LockerReservationViewModel.confirmShipment(
    request: ConfirmShipmentRequest,
    waybill: String,
    selectedPoint: SelectPointDto,
    lockerSizeEnum: LockerSizeEnum
) {
    loading.value = true
    val result = apiManager.confirmShipment(request)
    if (result is ApiResult.Success) {
        loading.postValue(false)
        sendSuccess.value = Unit
        if (Timber.treeCount > 0) {
            Timber.d("Shipment confirmed")
        }
    } else if (result is ApiResult.Error) {
        loading.postValue(false)
        sendError.postValue(result.customError.msg)
        if (Timber.treeCount > 0) {
            Timber.d("Failed to confirm shipment. Waybill: $waybill, point: $selectedPoint, locker size: $lockerSizeEnum")
        }
    }
    loading.value = false
}
