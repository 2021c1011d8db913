package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Map;

import location.LocationClient;

import app.scanner2.TaggedHolder;

import app.maps.bridge.UiSettingsProxy;

import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectObserverAdapter;

import receivers.UiSettingsWrapper;

import tasks.LocationTask;
import tasks.MainExecutor;

/**
 * Handles the multiple-permission result, a map from permission name to granted flag.
 */
public final class LocationPermissionCallback implements ActivityResultCallback {
    public final SelectPointActivity activity;

    public LocationPermissionCallback(SelectPointActivity selectPointActivity) {
        this.activity = selectPointActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        UiSettingsWrapper uiSettings;
        UiSettingsWrapper uiSettings2;
        Map map = (Map) obj;
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity this$0 = this.activity;
        int i = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
        k9_2.g(this$0, "this$0");
        // Fine location is checked first, so when both are granted only this branch runs. A
        // missing key counts as denied.
        if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE)).booleanValue()) {
            TaggedHolder taggedHolder = this$0.googleMap;
            // Without a map or its UI settings the map call is skipped, but the last location is
            // still requested.
            if (!(taggedHolder == null || (uiSettings2 = taggedHolder.getUiSettings()) == null)) {
                try {
                    UiSettingsProxy proxy = (UiSettingsProxy) uiSettings2.delegate;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeInt(1);
                    proxy.transactVoid(parcel, 3);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            // Every grant replaces fusedLocationClient with a new client. The success listener is
            // run through MainExecutor.EXECUTOR.
            LocationTask lastLocation = (this$0.fusedLocationClient = new LocationClient(this$0)).getLastLocation();
            lastLocation.addOnSuccessListener(MainExecutor.EXECUTOR, new BtConnectObserverAdapter(new SelectPointActivity$locationPermissionsRequest$1$1(this$0), 1));
            return;
        }
        if (((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE)).booleanValue()) {
            TaggedHolder taggedHolder2 = this$0.googleMap;
            if (!(taggedHolder2 == null || (uiSettings = taggedHolder2.getUiSettings()) == null)) {
                try {
                    UiSettingsProxy proxy = (UiSettingsProxy) uiSettings.delegate;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeInt(1);
                    proxy.transactVoid(parcel, 3);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            LocationTask lastLocation = (this$0.fusedLocationClient = new LocationClient(this$0)).getLastLocation();
            lastLocation.addOnSuccessListener(MainExecutor.EXECUTOR, new BtConnectObserverAdapter(new SelectPointActivity$locationPermissionsRequest$1$2(this$0), 2));
        } else if (this$0.initialPoint == null) {
            this$0.getViewModel().loadNearestPoints();
        }
    }
}
