/*
 * Holds the state for the Bluetooth connect screen and starts its background work in
 * viewModelScope. The constructor creates the LiveData streams and installs a
 * BluetoothServiceCallback as the service's listener, so service events reach this model. It casts
 * the service to BluetoothServiceImpl to do this, so any other implementation fails at
 * construction. loadShipmentData records the waybill, tags crash reports with it and launches the
 * shipment fetch. moveToNextScreenAfterTimeout launches the delayed emit. Both hand their work to
 * BtConnectJobsKt.
 */
package pl.com.lanlalix.mobile.app.bluetooth.viewmodel;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import di.SydatixLogParser;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.gson.Gson;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceCallback;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

import androidx.lifecycle.ViewModelKt;

public final class BtConnectViewModel extends BaseViewModel {
    public final ApiManager apiManager;

    public final BluetoothService bluetoothService;

    public final FirebaseCrashlytics crashlytics;

    public final SydatixLogParser connectionHelper;

    public final SingleLiveEvent connectionState;

    public final SingleLiveEvent<String> deviceList;

    public final SingleLiveEvent errorMessage;

    public final MutableLiveData<Integer> screenState;

    public final Gson gson;

    public Location lastLocation;

    public final SingleLiveEvent navigationEvent;

    public final SingleLiveEvent progressState;

    public final SingleLiveEvent progressStateReadOnly;

    public final SingleLiveEvent pairingState;

    public final SingleLiveEvent pairingStateReadOnly;

    public final long timeoutMillis;
    /**
     * Null until loadShipmentData runs.
     */
    public String waybill;

    public BtConnectViewModel(BluetoothService bluetoothService, ApiManager apiManager, Gson gson, FirebaseCrashlytics crashlytics, SydatixLogParser connectionHelper) {
        // apiManager and connectionHelper are not null-checked, unlike the other three
        // dependencies.
        Intrinsics.checkNotNullParameter(bluetoothService, "bluetoothService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.bluetoothService = bluetoothService;
        this.apiManager = apiManager;
        this.gson = gson;
        this.crashlytics = crashlytics;
        this.connectionHelper = connectionHelper;
        this.connectionState = new SingleLiveEvent();
        this.deviceList = new SingleLiveEvent();
        this.errorMessage = new SingleLiveEvent();
        // Starts with a set value of null rather than no value, so an observer added now is called
        // with null at once.
        this.screenState = new MutableLiveData(null);
        this.navigationEvent = new SingleLiveEvent();
        // progressState and progressStateReadOnly refer to one object, so a value posted to either
        // reaches observers of both. The same holds for the two pairing fields.
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.progressState = singleLiveEvent;
        this.progressStateReadOnly = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.pairingState = singleLiveEvent2;
        this.pairingStateReadOnly = singleLiveEvent2;
        this.timeoutMillis = 500L;
        ((BluetoothServiceImpl) bluetoothService).listener = new BluetoothServiceCallback(1, this);
    }

    public final void loadShipmentData(String waybill, PackageContextEnum packageContext) {
        this.waybill = waybill;
        // The key is set before the launch, so a crash during the fetch is reported with this
        // waybill.
        this.crashlytics.setCustomKey("WAYBILL", waybill);
        // Each call starts a new coroutine, so calling twice runs two fetches and neither cancels
        // the other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BtConnectJobsKt.fetchShipmentData(this, waybill, packageContext, continuation));
    }

    public final void moveToNextScreenAfterTimeout() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BtConnectJobsKt.emitShipmentAfterTimeout(this, continuation));
    }
}
