/*
 * Reports the user's yes or no answer about whether a parcel fit, for the locker held in
 * lockerDto, then disconnects Bluetooth and emits fitConfirmed or notFitConfirmed. lockerDto must
 * be assigned before either click method runs, because both read its data and token inside their
 * coroutines. A yes builds a payload and reports success, saving it as a pending shipment if the
 * report fails. A no sends an error request carrying the locker UID, the token and the current
 * time.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.viewModelScope
import fg.BluetoothService
import app.data.PreferencesStorage
import kotlinx.coroutines.launch
import lf.LockerDto
import lf.PendingShipment
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.ShipmentErrorRequest
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import com.google.gson.Gson
import app.event.SingleLiveEvent
import yf.ShipmentRequestService
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

class SizeConfirmationViewModel(
        private val apiManager: ApiManager,
        private val sharedPrefsHelper: PreferencesStorage,
        private val shipmentRequestService: ShipmentRequestService,
        private val gson: Gson,
        private val bluetoothService: BluetoothService
) : BaseViewModel() {
    /**
     * lateinit, so reading it before assignment throws; both click paths read it.
     */
    lateinit var lockerDto: LockerDto
    val fitConfirmed = SingleLiveEvent<Unit>()
    val notFitConfirmed = SingleLiveEvent<Unit>()

    /**
     * Suspends until the report, any pending save and the disconnect finish, so the caller runs
     * only after all of them.
     */
    private suspend fun sendShipmentSuccessRequest() {
        val pce = PackageContextEnum.SEND
        // If no payload can be built, this disconnects and returns before reporting or saving, yet
        // yesButtonClick still emits fitConfirmed.
        val shipmentRequestPayload =
            shipmentRequestService.buildPayload(lockerDto.data, lockerDto.token) ?: run {
                bluetoothService.disconnect()
                return
            }

        // The SEND context's backendUpdateType goes to the success report and into the saved
        // pending shipment, so both carry the same type.
        when (val result =
            apiManager.shipmentReportSuccess(shipmentRequestPayload, pce.backendUpdateType)) {
            is ApiResult.Success -> {
                if (Timber.treeCount > 0) {
                    Timber.d("Shipment request sent successfully " + lockerDto.data)
                }
            }
            is ApiResult.Error -> {
                // Saving on Error keeps the built payload and its update type instead of dropping
                // them when the report fails.
                sharedPrefsHelper.savePendingShipment(
                    PendingShipment(
                        shipmentRequestPayload,
                        pce.backendUpdateType
                    )
                )
            }
        }

        if (Timber.treeCount > 0) {
            Timber.d("Send process finished")
        }
        // Disconnects after both success and error; the early return disconnects on its own.
        bluetoothService.disconnect()
    }

    fun noButtonClick() {
        if (Timber.treeCount > 0) {
            Timber.d("Parcel did not fit clicked")
        }
        viewModelScope.launch {
            val lockerUid: String = lockerDto.data.getString("lockerUid")

            val shipmentErrorRequest = ShipmentErrorRequest(
                UID = lockerUid,
                token = lockerDto.token,
                errorCode = 301, // reported when the parcel did not fit
                timestamp = System.currentTimeMillis()
            )

            // The report's result is ignored; the disconnect and notFitConfirmed follow whether it
            // succeeded or not.
            apiManager.shipmentReportError(shipmentErrorRequest)
            bluetoothService.disconnect()
            notFitConfirmed.value = Unit

        }
    }

    fun yesButtonClick() {
        if (Timber.treeCount > 0) {
            Timber.d("Parcel did fit clicked")
        }
        viewModelScope.launch {
            sendShipmentSuccessRequest()
            // Emitted only after sendShipmentSuccessRequest has returned.
            fitConfirmed.postValue(Unit)
        }
    }
}
