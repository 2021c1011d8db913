/*
 * Handles the result of a location permission request, given as a map from permission name to
 * granted flag. Fine location is checked first, then coarse. Either grant enables the map's
 * my-location button and asks a new fused location client for the last known location, handing the
 * result to a screen callback on the main thread. With neither granted, the screen loads the
 * nearest points, but only when no initial point was supplied.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Map;

import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectObserverAdapter;

public final class LocationPermissionCallback implements ActivityResultCallback {
    public final SelectPointActivity activity;

    public LocationPermissionCallback(SelectPointActivity selectPointActivity) {
        this.activity = selectPointActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        UiSettings uiSettings;
        UiSettings uiSettings2;
        Map map = (Map) obj;
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity this$0 = this.activity;
        int i = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getOrDefault treats a permission missing from the result as not granted; once fine is
        // granted, the coarse branch is never reached.
        if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE)).booleanValue()) {
            GoogleMap taggedHolder = this$0.googleMap;
            if (!(taggedHolder == null || (uiSettings2 = taggedHolder.getUiSettings()) == null)) {
                uiSettings2.setMyLocationButtonEnabled(true);
            }
            // Every grant replaces fusedLocationClient with a new client. The success listener is
            // run through TaskExecutors.MAIN_THREAD.
            Task lastLocation = (this$0.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this$0)).getLastLocation();
            lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new BtConnectObserverAdapter(new SelectPointActivity$locationPermissionsRequest$1$1(this$0), 1));
            return;
        }
        // Same steps as the fine branch, with the second callback variant.
        if (((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE)).booleanValue()) {
            GoogleMap taggedHolder2 = this$0.googleMap;
            if (!(taggedHolder2 == null || (uiSettings = taggedHolder2.getUiSettings()) == null)) {
                uiSettings.setMyLocationButtonEnabled(true);
            }
            Task lastLocation = (this$0.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this$0)).getLastLocation();
            lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new BtConnectObserverAdapter(new SelectPointActivity$locationPermissionsRequest$1$2(this$0), 2));
        } else if (this$0.initialPoint == null) {
            this$0.getViewModel().loadNearestPoints();
        }
    }
}
