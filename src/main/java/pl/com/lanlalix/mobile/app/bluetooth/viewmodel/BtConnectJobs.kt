package pl.com.lanlalix.mobile.app.bluetooth.viewmodel

import kotlinx.coroutines.delay
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.EnduserShipmentModel
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R

/**
 * The job BtConnectViewModel.loadShipmentData launches. The first shipment found for the waybill
 * goes out on navigationEvent; a SEND shipment whose first delivery piece has no token fires
 * errorMessage instead, and an empty answer or an API error posts the connection error text to
 * screenState.
 */
suspend fun BtConnectViewModel.fetchShipmentData(waybill: String, packageContext: PackageContextEnum) {
    val response = apiManager.getShipmentData(waybill)
    when (response) {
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
 * The job BtConnectViewModel.moveToNextScreenAfterTimeout launches: after timeoutMillis the
 * shipment model current at that moment is serialized and posted on deviceList.
 */
suspend fun BtConnectViewModel.emitShipmentAfterTimeout() {
    delay(timeoutMillis)
    deviceList.postValue(gson.toJson(navigationEvent.value))
}
