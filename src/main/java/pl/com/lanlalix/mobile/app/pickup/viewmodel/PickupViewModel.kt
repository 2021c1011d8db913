package pl.com.lanlalix.mobile.app.pickup.viewmodel

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import yf.ShipmentRequestService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import org.json.JSONObject

import config.DeviceEntry
import config.DeviceSettings
import connection.ConnectionQueue
import app.event.SingleLiveEvent
import app.data.PreferencesStorage
import app.activitylog.ActivityLogDatabase
import app.activitylog.Logger2 as SdkLogger
import timber.log.Timber

import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.InfoData
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.PatchShipmentPlainData
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.PlainData
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.PlainDataItem
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.SdkLog
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.UpdateShipmentTokensPayload
import pl.com.lanlalix.mobile.app.base.data.dto.LockerDto
import pl.com.lanlalix.mobile.app.base.data.dto.ShipmentRequestWrapper
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeCallbacks
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.pickup.dto.SendResult
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum

import com.sydatix.infinity.ble.sdk.a_2

class PickupViewModel(
    @JvmField val bluetoothService: BluetoothService,
    private val apiManager: ApiManager,
    @JvmField val gson: Gson,
    val sharedPrefsHelper: PreferencesStorage,
    private val bluetoothWrapper: ShipmentRequestService,
    @JvmField val crashlyticsLogger: FirebaseCrashlytics
) : BaseViewModel(), ParcelTooLargeCallbacks {

    val pickupClickData: LiveData<Unit> get() = pickupClickEvent
    @JvmField val pickupClickEvent = SingleLiveEvent<Unit>()

    val logReceivedData: LiveData<Unit> get() = logReceivedEvent
    val logReceivedEvent = SingleLiveEvent<Unit>()

    val sendSuccessData: LiveData<String> get() = sendSuccessEvent
    @JvmField val sendSuccessEvent = SingleLiveEvent<String>()
    /** The same event as sendSuccessEvent, under the name the send result screen posts it by. */
    @JvmField val lockerJson: SingleLiveEvent<String> = sendSuccessEvent

    val compartmentFailData: LiveData<Unit> get() = compartmentFailEvent
    @JvmField val compartmentFailEvent = SingleLiveEvent<Unit>()

    @JvmField val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val isIdle: MutableLiveData<Boolean> = MutableLiveData(true)
    /** Whether the open button is enabled: the same data as isIdle. */
    @JvmField val openEnabled: MutableLiveData<Boolean> = isIdle

    private val sendResultLive = SingleLiveEvent<SendResult>()
    val sendResultData: SingleLiveEvent<SendResult> = sendResultLive

    val tooLargeEvent = SingleLiveEvent<Unit>()
    val tooLargeData: SingleLiveEvent<Unit> = tooLargeEvent

    private val confirmEvent = SingleLiveEvent<LockerSizeEnum>()
    val confirmData: SingleLiveEvent<LockerSizeEnum> = confirmEvent
    /** The same event as confirmEvent, under the name the locker-closed screen posts the size by. */
    @JvmField val lockerSize: SingleLiveEvent<LockerSizeEnum> = confirmEvent
    /** Reads the compartment data JSON the screens hand over. */
    @JvmField val jsonConverter = JsonConverter(gson)

    @JvmField val openEvent = SingleLiveEvent<Unit>()
    val openData: SingleLiveEvent<Unit> = openEvent

    private val isOpening = MutableLiveData<Boolean>(false)
    val isOpeningData: MutableLiveData<Boolean> = isOpening

    private val errorEvent = SingleLiveEvent<Boolean>()
    val errorData: SingleLiveEvent<Boolean> = errorEvent

    private val closeEvent = SingleLiveEvent<Unit>()
    val closeData: SingleLiveEvent<Unit> = closeEvent

    private val backEvent = SingleLiveEvent<Unit>()
    val backData: SingleLiveEvent<Unit> = backEvent

    private val isSending = MutableLiveData<Boolean>(false)
    @JvmField val isSendingData: MutableLiveData<Boolean> = isSending

    val sendResultEvent = SingleLiveEvent<Unit>()

    // SDK status codes: device not connected yet (-8) and bluetooth disabled (-4)
    @JvmField val errorCodes = setOf(-8, -4)

    @JvmField var lockerDto: LockerDto? = null
    @JvmField var compartmentData: String = ""
    @JvmField var waybill: String = ""
    @JvmField var packageContext: PackageContextEnum = PackageContextEnum.PICKUP
    /**
     * The callback holds this view model and is installed on the shared bluetooth service.
     */
    private val bluetoothCallback: PickupLockerCallback = PickupLockerCallback(this)

    /**
     * Registers this view model's callback on the bluetooth service.
     */
    init {
        // Log messages are built only when at least one logging tree is registered.
        if (Timber.treeCount > 0) {
            Timber.i("pickup view model init")
        }
        (bluetoothService as BluetoothServiceImpl).listener = bluetoothCallback
    }

    /**
     * Builds the success payload from hardware data read from the SDK and reports it to the API.
     * Any missing key or wrong type in that JSON throws, is caught below and yields null, so
     * nothing is sent and no UI event is posted.
     */
    private suspend fun sendShipmentSuccessRequest(hardwareJson: JSONObject) {
        val updateShipmentTokensData = try {
            with(bluetoothWrapper) {
                val service = T as BluetoothServiceImpl
                service.crashlytics.log("Bluetooth: get hardware data. App version name: 2.5.2-RELEASE")
                // Same hardware-data call and version string as in confirmPickupClick.
                val hardwareDataObject = service.sdkWrapper.o.getHardwareData("2.5.2-RELEASE")
                val ver = hardwareDataObject.getString("ver")
                val lockerUid = hardwareDataObject.getString("lockerUid")
                val dataObject = hardwareDataObject.getJSONObject("data")

                val plainDataReceivedArray = dataObject.getJSONArray("plainDataReceived")
                val plainReceivedArray = ArrayList<PlainDataItem>()

                for (i in 0 until plainDataReceivedArray.length()) {
                    val data = plainDataReceivedArray.getJSONObject(i).getString("data")
                    val ts = plainDataReceivedArray.getJSONObject(i).getString("ts")
                    plainReceivedArray.add(PlainDataItem(data, ts))
                }
                val dataSentArray = dataObject.getJSONArray("dataSent")
                val plainSentArray = ArrayList<PlainDataItem>()

                for (i in 0 until dataSentArray.length()) {
                    val data = dataSentArray.getJSONObject(i).getString("data")
                    val ts = dataSentArray.getJSONObject(i).getString("ts")
                    plainSentArray.add(PlainDataItem(data, ts))
                }

                val dataReceivedArray = dataObject.getJSONArray("dataReceived")

                val dataReceivedDataArray = ArrayList<PlainDataItem>()

                for (i in 0 until dataReceivedArray.length()) {
                    val data = dataReceivedArray.getJSONObject(i).getString("data")
                    val ts = dataReceivedArray.getJSONObject(i).getString("ts")
                    dataReceivedDataArray.add(PlainDataItem(data, ts))
                }
                val plainData = dataObject.getJSONObject("info")

                val deviceName = plainData.getString("deviceName")
                val appVersion = plainData.getString("appVersion")
                val sdkVersion = plainData.getString("sdkVersion")
                val errorMessage = plainData.getString("errorMessage")
                val platform = plainData.getString("platform")

                val logsArray = plainData.getJSONArray("logs")
                val logsList = ArrayList<String>()

                for (i in 0 until logsArray.length()) {
                    val log = logsArray.getString(i)
                    logsList.add(log)
                }

                // Holds only the data strings of the dataReceived entries, in the same order and
                // without timestamps.
                val dataReceivedList = ArrayList<String>()
                for (i in 0 until dataReceivedArray.length()) {
                    val data = dataReceivedArray.getJSONObject(i).getString("data")
                    dataReceivedList.add(data)
                }

                (U as Gson).fromJson(plainDataReceivedArray.toString(), Array<PatchShipmentPlainData>::class.java).toList().let {

                    val plainDataDto = PlainData(plainReceivedArray, plainSentArray, dataReceivedDataArray, InfoData(deviceName, appVersion, sdkVersion, errorMessage, platform, logsList))
                    UpdateShipmentTokensPayload(lockerUid, waybill, dataReceivedList, it, SdkLog(ver, lockerUid, plainDataDto))
                }
            }

        } catch (e: Exception) {
            if (Timber.treeCount > 0) {
                Timber.e(e, "failed to create patch shipment request")
            }
            null
        }
        // Null means the payload could not be built. The API is not called and the "finished" logs
        // below are skipped too.
        if (updateShipmentTokensData == null) {
            return
        }
        when (val result = apiManager.shipmentReportSuccess(
            updateShipmentTokensData,
            packageContext.getBackendUpdateType()
        )) {
            is ApiResult.Success -> {
                // The waybill and hardware JSON go to the crash reporter log on success.
                crashlyticsLogger.log("Shipment request sent successfully. waybill: $waybill, hardwareJson: $hardwareJson")
                if (Timber.treeCount > 0) {
                    Timber.i("Shipment request sent successfully: waybill: $waybill, $hardwareJson")
                }
                // Only the SEND context gets a send result. PICKUP success only logs.
                if (packageContext == PackageContextEnum.SEND) {
                    sendResultLive.postValue(SendResult.POSITIVE)
                }
            }

            is ApiResult.Error -> {
                // Store the request so that it can be resent later
                val wrapper = ShipmentRequestWrapper(
                    updateShipmentTokensData,
                    packageContext.getBackendUpdateType()
                )
                // On an API error the request is appended to a JSON list in preferences under
                // "success_requests_to_resend". A missing key reads as an empty list, so the first
                // failure stores a one-element list.
                val prefsGson = sharedPrefsHelper.gson
                val defaultJson = prefsGson.toJson(ArrayList<ShipmentRequestWrapper>())
                val preferences = sharedPrefsHelper.sharedPreferences
                val requests: ArrayList<ShipmentRequestWrapper> = prefsGson.fromJson(
                    preferences.getString("success_requests_to_resend", defaultJson),
                    TypeToken.getParameterized(ArrayList::class.java, ShipmentRequestWrapper::class.java).type
                )
                requests.add(wrapper)
                // apply() writes asynchronously. The list is read, extended and rewritten as a
                // whole, so earlier queued requests are kept.
                preferences.edit().putString("success_requests_to_resend", prefsGson.toJson(requests)).apply()
            }

            else -> {}
        }
        if (Timber.treeCount > 0) {
            Timber.i("Pickup process finished")
        }
        crashlyticsLogger.log("Pickup process finished. waybill: $waybill, hardwareJson: $hardwareJson")
    }

    /**
     * Handles the click event for the pickup button.
     */
    fun confirmPickupClick() {
        with(bluetoothService as BluetoothServiceImpl) {
            // Without a locker DTO, hardware data is fetched from the SDK now and paired with the
            // current waybill, so the report below has JSON to log.
            if (lockerDto == null) {
                if (Timber.treeCount > 0) {
                    Timber.i("BLE Locker - lockerDto is null")
                }
                crashlytics.log("Bluetooth: get hardware data. App version name: 2.5.2-RELEASE")
                lockerDto = LockerDto(
                    sdkWrapper.o.getHardwareData("2.5.2-RELEASE"),
                    waybill
                )
            }
            // The locker is disconnected before reporting, in both contexts.
            disconnect()
            when (packageContext) {
                PackageContextEnum.PICKUP -> {
                    // Only PICKUP posts the log-received event. Contexts other than PICKUP and
                    // SEND just disconnect.
                    logReceivedEvent.postValue(Unit)
                    viewModelScope.launch {
                        lockerDto?.let { sendShipmentSuccessRequest(it.hardwareJson) }
                    }
                }
                PackageContextEnum.SEND -> {
                    viewModelScope.launch {
                        lockerDto?.let { sendShipmentSuccessRequest(it.hardwareJson) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the compartment with the stored compartment data.
     */
    fun openCompartment(isOpen: Boolean) {
        // Posted even when compartmentData is empty, so the UI reflects the request either way.
        isOpening.postValue(isOpen)
        with(bluetoothService as BluetoothServiceImpl) {
            // The callback is set again on every call so status reports reach this view model even
            // if another one took the callback after init.
            listener = bluetoothCallback
            // With no compartment data nothing is sent to the SDK, and the fail event is posted
            // instead.
            if (compartmentData.isNotEmpty()) {
                // Uses setValue, so this method must run on the main thread.
                isBusy.value = false
                isIdle.value = false
                val data = compartmentData
                crashlytics.log("Bluetooth: open compartment. Data: $data")
                val sdk = sdkWrapper
                // The checks below run in order, and the first failure reports its code through
                // notifyStatus(code, false) and stops. The order is: not connected -8, location
                // permission -13, location services -12, bluetooth permission -14, adapter off -4,
                // open in progress -6, connection pending -5, invalid object -1.
                if (!sdk.D) {
                    SdkLogger.log("SydaTix", "Wrapper openCompartment executed")
                    val connected = sdk.d
                    val sdkCallback = sdk.c
                    if (!connected) {
                        SdkLogger.log("error code", "STATUS_DEVICE_NOT_CONNECTED_YET: -8")
                        sdkCallback.notifyStatus(-8, false)
                    } else {
                        sdk.u = false
                        // When parsing the compartment data yields null, no status is reported and
                        // nothing further happens.
                        val openData = sdk.p(data)
                        sdk.a = openData
                        if (openData != null) {
                            sdk.m = openData.getSettings()
                            SdkLogger.log("SydaTix", "set sdkConfig.clearLogType: " + sdk.m.clearLogType)
                            val endpoint = sdk.m.endpoint
                            // The endpoint is overridden only by a non-empty value, and the cache
                            // is reset together with it. A null or empty endpoint keeps the
                            // current environment.
                            if (endpoint != null && endpoint.length > 0) {
                                ActivityLogDatabase.baseUrl = sdk.m.endpoint
                                ActivityLogDatabase.apiClient = null
                            }
                            val hardwareInfo = sdk.a.hardwareInfo
                            if (hardwareInfo != null) {
                                sdk.k = hardwareInfo.g as String?
                                sdk.l = hardwareInfo.f as String?
                            }
                            val entries = sdk.m.entries
                            if (entries != null && entries.size > 0) {
                                // Takes the value of the entry whose key equals sdk.k. With
                                // several matches the last one wins, and with none sdk.j keeps its
                                // previous value.
                                for (i in 0 until sdk.m.entries.size) {
                                    if ((sdk.m.entries[i] as DeviceEntry).key.contentEquals(sdk.k)) {
                                        sdk.j = (sdk.m.entries[i] as DeviceEntry).value
                                    }
                                }
                            }
                            val sdkVersion = Build.VERSION.SDK_INT
                            val context = sdk.G
                            // Below API 31 (Android 12) BLE scanning needs fine location. From 31
                            // on, the bluetooth permissions checked below apply instead. A result
                            // of 0 means granted.
                            if (sdkVersion < 31 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                SdkLogger.log("error code", "ERROR_LOCATION_PERMISSION_NOT_GRANTED: -13")
                                sdkCallback.notifyStatus(-13, false)
                            } else if (!a_2.j(context)) {
                                SdkLogger.log("error code", "ERROR_LOCATION_SERVICES_DISABLE: -12")
                                sdkCallback.notifyStatus(-12, false)
                            } else if (a_2.i(context)) {
                                SdkLogger.log("error code", "ERROR_BLUETOOTH_PERMISSION_NOT_GRANTED: -14")
                                sdkCallback.notifyStatus(-14, false)
                            } else {
                                // A device without bluetooth (null adapter) is reported the same
                                // way as a disabled adapter, -4.
                                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                                if (defaultAdapter == null || !defaultAdapter.isEnabled) {
                                    SdkLogger.log("error code", "ERROR_BLUETOOTH_DISABLE: -4")
                                    sdkCallback.notifyStatus(-4, false)
                                } else if (sdk.f) {
                                    sdkCallback.notifyStatus(-6, false)
                                    SdkLogger.log("openCompartment failed", "open compartment in progress error code -6")
                                } else {
                                    val connectionManager = sdk.b
                                    // A queued connection blocks a new open with -5 instead of
                                    // stacking another connection.
                                    if ((connectionManager.connectionQueue as ConnectionQueue).pending.size > 0) {
                                        sdkCallback.notifyStatus(-5, false)
                                        SdkLogger.log("openCompartment failed", "connection in progress error code -5")
                                    } else {
                                        // Counters are reset and the data is stored before any
                                        // connection work, so the connect path below starts from
                                        // zero.
                                        sdk.s = 0
                                        sdk.p = 0
                                        sdk.q = data
                                        if (a_2.k(sdk.a)) {
                                            val deviceId = sdk.a.hardwareInfo.d_3 as String?
                                            val logStore = sdk.o
                                            logStore.deviceId = deviceId
                                            sdk.y = true
                                            if (sdk.d) {
                                                // Device ids are compared ignoring case. A different
                                                // id means switching lockers.
                                                if (!sdk.i.equals(deviceId, ignoreCase = true)) {
                                                    // A different device: clear previous SDK logs according to clearLogType
                                                    if (sdk.m != null) {
                                                        val servicePointId = sdk.a.servicePointId
                                                        SdkLogger.log("SydaTix", "sdkConfig.clearLogType: " + sdk.m.clearLogType)
                                                        // An empty clearLogType defaults to "1". With "1"
                                                        // logs are cleared when the stored service point is
                                                        // empty or differs. With "2" they are cleared when
                                                        // the previous device id is empty or differs. With
                                                        // "3" they are cleared on every connect. Any other
                                                        // value keeps them.
                                                        if (sdk.m == null) {
                                                            sdk.m = DeviceSettings()
                                                            sdk.m.clearLogType = "1"
                                                        }
                                                        val settings = sdk.m
                                                        if (settings != null && TextUtils.isEmpty(settings.clearLogType)) {
                                                            sdk.m.clearLogType = "1"
                                                        }
                                                        val settings1 = sdk.m
                                                        if (settings1 != null && TextUtils.equals(settings1.clearLogType, "1")) {
                                                            if (TextUtils.isEmpty(sdk.x) || !sdk.x.equals(servicePointId, ignoreCase = true)) {
                                                                logStore.clearLogs(true)
                                                                SdkLogger.log("SydaTix", "clearLogType: SERVICE_POINT: previous logs removed")
                                                            }
                                                        } else {
                                                            val settings2 = sdk.m
                                                            if (settings2 != null && TextUtils.equals(settings2.clearLogType, "2")) {
                                                                if (TextUtils.isEmpty(sdk.i) || !sdk.i.equals(deviceId, ignoreCase = true)) {
                                                                    logStore.clearLogs(true)
                                                                    SdkLogger.log("SydaTix", "clearLogType: HARDWARE: previous logs removed")
                                                                }
                                                            } else {
                                                                val settings3 = sdk.m
                                                                if (settings3 != null && TextUtils.equals(settings3.clearLogType, "3")) {
                                                                    logStore.clearLogs(true)
                                                                    SdkLogger.log("SydaTix", "clearLogType: EVERY_CONNECT: previous logs removed")
                                                                }
                                                            }
                                                        }
                                                    }
                                                    logStore.deviceId = deviceId
                                                    SdkLogger.log("SydaTix", "SDK disconnecting device " + sdk.i)
                                                    // The old device is disconnected and the manager
                                                    // closed before connecting the new id. Reordering
                                                    // would connect while the previous link is still
                                                    // open.
                                                    connectionManager.disconnect(sdk.i)
                                                    sdk.a()
                                                    connectionManager.close()
                                                    sdk.e = false
                                                    connectionManager.connect(deviceId)
                                                } else {
                                                    // While this flag is set, another openCompartment
                                                    // call fails early with -6.
                                                    sdk.f = true
                                                    sdk.a()
                                                    if (sdk.e) {
                                                        sdk.F.start()
                                                    } else {
                                                        sdk.b()
                                                    }
                                                }
                                            }
                                        } else {
                                            SdkLogger.log("error code", "ERROR_INVALID_OBJECT: -1")
                                            sdkCallback.notifyStatus(-1, false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else { compartmentFailEvent.postValue(Unit) }
        }
    }

    fun sendTooLargeStatus(callback: () -> Unit) {
        if (Timber.treeCount > 0) {
            Timber.i("too large send for waybill: $waybill, lockerDto: $lockerDto")
        }
        // Runs in viewModelScope, so the callback is cancelled if the view model is cleared first.
        viewModelScope.launch {
            callback.invoke()
        }
    }

    override fun onRetry() {
        // Retry from the too-large flow navigates back. setValue requires the main thread.
        backEvent.value = Unit
    }

    override fun onClose() {
        // setValue requires the main thread.
        closeEvent.value = Unit
    }
}
