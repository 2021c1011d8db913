/*
 * Bridges the injected bluetoothService's callbacks and a shipment lookup to LiveData events that
 * the UI observes. getShipmentData stores the waybill, fetches the shipment and posts it into
 * shipmentModel; otherwise it posts tokenMissingEvent or an error. Connection callbacks post
 * connectedEvent, and the UI can then call changeConnectedLayoutToNextScreenAfterTimeout, which
 * serialises shipmentModel into shipmentJson. Callback error codes become string-resource ids on
 * errorMessage. waybill and lastLocation are shared state that only appear in log output.
 */
package pl.com.lanlalix.mobile.app.bluetooth.viewmodel

import android.bluetooth.BluetoothProfile
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activitylog.Logger2
import app.event.SingleLiveEvent
import com.google.gson.Gson
import di.SydatixLogParser
import fg.AdditionalViewInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONObject
import pc.BluetoothCallback
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.DataModelEndUserShipmentResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.EnduserShipmentModel
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Bluetooth callback is registered in init, so it is in place from construction onward, before
 * any shipment is loaded.
 */
class BtConnectViewModel(
    private val bluetoothService: AdditionalViewInfo,
    private val apiManager: ApiManager,
    private val gson: Gson,
    private val crashlytics: FirebaseCrashlytics,
    private val sydatixLogParser: SydatixLogParser
) : BaseViewModel() {

    val connectedState = MutableLiveData(false)
    /**
     * Carries the Gson JSON of shipmentModel. If no shipment has been posted yet, Gson serialises
     * the null value as the text "null".
     */
    val shipmentJson = SingleLiveEvent<String>()
    val tokenMissingEvent = SingleLiveEvent<Unit>()
    val errorMessage = SingleLiveEvent<Int>()
    /**
     * Written only by getShipmentData and read through .value by the error-133 branch and the
     * timeout. postValue applies asynchronously, so a read made just after a post can still see
     * the old value.
     */
    private val shipmentModel = SingleLiveEvent<EnduserShipmentModel>()
    private val mutableNextScreenEvent = MutableLiveData<Unit>()
    val nextScreenEvent: LiveData<Unit> = mutableNextScreenEvent
    /**
     * Null until getShipmentData runs. It is used only in crash and debug log lines.
     */
    private var waybill: String? = null

    /**
     * Set from outside this class and read only for the latitude and longitude in debug logs.
     */
    var lastLocation: Location? = null

    /**
     * Fed with postValue from the Bluetooth callback. postValue may be called from any thread,
     * unlike setValue.
     */
    var connectedEvent = MutableLiveData<Unit>()
        private set
    var connectedEventLive: LiveData<Unit> = connectedEvent
        private set

    private val timeoutMillis = 500L

    init {
        // Every LiveData update from this callback uses postValue, so it does not depend on which
        // thread delivers the callback.
        bluetoothService.setCallback(object : BluetoothCallback {
            override fun onCompartmentStatusChanged(uuid: String?, compartmentId: Int, state: Int) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onCompartmentStatusChanged. waybill: $waybill, uuid: $uuid, compartmentId: $compartmentId, state: $state")
                // Checking treeCount skips building the interpolated debug string, including
                // Logger2.entries, when no Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onCompartmentStatusChanged: waybill: $waybill, $uuid, $compartmentId, $state")
                }
            }

            override fun onConnectionStatusChanged(uuid: String?, status: Int) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onConnectionStatusChanged. waybill: $waybill, uuid: $uuid, status: $status")
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onConnectionStatusChanged: waybill: $waybill, $uuid, $status, ${Logger2.entries}, location: ${lastLocation?.latitude} ${lastLocation?.longitude}")
                }
                // Only STATE_CONNECTED triggers an event. Every other status is only logged.
                when (status) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        connectedEvent.postValue(Unit)
                    }
                }
            }

            override fun onError(isHwError: Boolean, errorCode: Int) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onError. waybill: $waybill, isHwError: $isHwError, errorCode: $errorCode")
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onError: waybill: $waybill, $isHwError, $errorCode ${Logger2.entries}, location: ${lastLocation?.latitude} ${lastLocation?.longitude}")
                }
                // Codes -8, -1, 19 and 133 all map to the generic connection error, while -13,
                // -12, -14 and -4 map to specific permission or setting prompts. Any other code is
                // logged but posts nothing.
                when (errorCode) {
                    -8 -> {
                        errorMessage.postValue(R.string.bt_connection_error_text)
                    }

                    -1 -> {
                        errorMessage.postValue(R.string.bt_connection_error_text)
                        if (Timber.treeCount > 0) {
                            Timber.e("error -1, enduser shipment model: ${shipmentModel.value}")
                        }
                    }

                    19 -> {
                        errorMessage.postValue(R.string.bt_connection_error_text)
                    }

                    133 -> {
                        // Takes the first locker's uid. When no shipment is loaded or it has no
                        // lockers, this is null and log parsing is skipped.
                        val lockerUid = shipmentModel.value?.lockers?.firstOrNull()?.uid
                        if (lockerUid != null) {
                            // The parser result only drives a debug log. A parser exception is
                            // caught so that the error message below is still posted.
                            try {
                                val logString = Logger2.entries
                                val isDifferentPickupLocation = sydatixLogParser.isDifferentPickupLocation(logString, lockerUid)

                                if (isDifferentPickupLocation && Timber.treeCount > 0) {
                                    Timber.d("Wrong pickup station. User try to open: $lockerUid standing by other pickup.")
                                }
                            } catch (e: Exception) {
                                if (Timber.treeCount > 0) {
                                    Timber.d(e, "Log parser error")
                                }
                            }
                        }
                        // Posted whether or not the uid was found or the parse succeeded.
                        errorMessage.postValue(R.string.bt_connection_error_text)
                    }

                    -13 -> {
                        errorMessage.postValue(R.string.bt_grant_localization_permission)
                    }

                    -12 -> {
                        errorMessage.postValue(R.string.bt_turn_on_localization)
                    }

                    -14 -> {
                        errorMessage.postValue(R.string.bt_grant_blutooth_permission)
                    }

                    -4 -> {
                        errorMessage.postValue(R.string.bt_turn_on_bluetooth)
                    }
                }
            }

            override fun onFirmwareUpdateInProgress(percentage: Int) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onFirmwareUpdateInProgress. waybill: $waybill, percentage: $percentage")
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onFirmwareUpdateInProgress: waybill: $waybill, $percentage")
                }
            }

            override fun onOpenCompartmentDetected(compartmentIds: IntArray?) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onOpenCompartmentDetected. waybill: $waybill, ids: ${compartmentIds?.joinToString()}")
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onOpenCompartmentDetected: waybill: $waybill, ${compartmentIds?.joinToString()}")
                }
            }

            override fun onDataAvailable(hardwareInfo: JSONObject?) {
                crashlytics.log("BLE Locker Callback (BtConnectDialog) - onDataAvailable. waybill: $waybill, hardwareJson: $hardwareInfo")
                if (Timber.treeCount > 0) {
                    Timber.d("BLE Locker Callback - onDataAvailable: waybill: $waybill, $hardwareInfo")
                }
            }
        })
    }

    /**
     * Called by the UI after the connection succeeds. It gives the UI a short pause before the
     * next-screen data arrives.
     */
    fun changeConnectedLayoutToNextScreenAfterTimeout() {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the 500 ms delay ends.
        viewModelScope.launch {
            delay(timeoutMillis)
            // shipmentModel is read after the delay, so a shipment posted during the wait is
            // included.
            val json = gson.toJson(shipmentModel.value)
            shipmentJson.postValue(json)
        }
    }

    /**
     * Call this before connecting, so that shipmentModel holds data for the later timeout and the
     * error-133 check.
     */
    fun getShipmentData(waybill: String, packageContext: PackageContextEnum) {
        this.waybill = waybill
        // Tags later crash reports with this waybill.
        crashlytics.setCustomKey("WAYBILL", waybill)
        viewModelScope.launch {
            val response = apiManager.getShipmentData(waybill)
            when (response) {
                is ApiResult.Success<*> -> {
                    val body = response.data as DataModelEndUserShipmentResponse?
                    if (!body?.enduserShipments.isNullOrEmpty()) {
                        // Only the first shipment in the response is used, and any others are
                        // ignored.
                        val shipment = body?.enduserShipments?.firstOrNull()
                        if (shipment != null) {
                            // In the SEND context the shipment is accepted only if the first
                            // delivery piece of the first locker carries a token. Other contexts
                            // accept it as is.
                            if (packageContext == PackageContextEnum.SEND) {
                                val token =
                                    shipment.lockers?.firstOrNull()?.pieces?.delivery?.firstOrNull()?.token

                                // A null or empty token posts tokenMissingEvent and leaves
                                // shipmentModel unchanged, so a later timeout would serialise
                                // whatever was there before.
                                if (token.isNullOrEmpty()) {
                                    tokenMissingEvent.postValue(Unit)
                                } else {
                                    shipmentModel.postValue(EnduserShipmentModel.fromEnduserShipment(shipment))
                                }
                            } else {
                                shipmentModel.postValue(EnduserShipmentModel.fromEnduserShipment(shipment))
                            }
                        }
                    } else {
                        // Reached when the body is null or has no shipments. This reports the same
                        // generic error as a failed request.
                        errorMessage.postValue(R.string.bt_connection_error_text)
                    }
                }

                is ApiResult.Error -> {
                    errorMessage.postValue(R.string.bt_connection_error_text)
                }
            }
        }
    }
}
