package pl.com.lanlalix.mobile.app.bluetooth.viewmodel

import kotlinx.coroutines.delay
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.EnduserShipmentModel
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R

/**
 * Body of BtConnectViewModel.getShipmentData's coroutine: looks the shipment up by waybill and
 * posts its model on navigationEvent, which the fragment turns into the locker connection. A SEND
 * shipment without a token on the first delivery piece of its first locker posts on errorMessage
 * instead (the fragment then opens the send screen); a failed or empty answer posts the
 * connection error text on screenState.
 */
internal suspend fun BtConnectViewModel.fetchShipmentData(waybill: String, packageContext: PackageContextEnum) {
    when (val response = apiManager.getShipmentData(waybill)) {
        is ApiResult.Success -> {
            val shipment = response.data?.enduserShipments?.firstOrNull()
            if (shipment == null) {
                screenState.postValue(R.string.bt_connection_error_text)
            } else if (packageContext == PackageContextEnum.SEND &&
                shipment.lockers?.firstOrNull()?.pieces?.delivery?.firstOrNull()?.token.isNullOrEmpty()
            ) {
                errorMessage.postValue(Unit)
            } else {
                navigationEvent.postValue(EnduserShipmentModel.fromEnduserShipment(shipment))
            }
        }
        is ApiResult.Error -> screenState.postValue(R.string.bt_connection_error_text)
    }
}

/**
 * Body of BtConnectViewModel.changeConnectedLayoutToNextScreenAfterTimeout's coroutine: after
 * timeoutMillis, posts the shipment model then current, as JSON, on deviceList.
 */
internal suspend fun BtConnectViewModel.postShipmentJsonAfterTimeout() {
    delay(timeoutMillis)
    deviceList.postValue(gson.toJson(navigationEvent.value))
}
