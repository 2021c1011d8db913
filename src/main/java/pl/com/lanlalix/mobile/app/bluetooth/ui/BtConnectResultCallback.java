/*
 * Handles three activity results for BtConnectFragment, chosen by callbackType: a multi-permission
 * request, a location-settings screen and a Bluetooth-enable screen. Each branch reports back to
 * the fragment. Granted or enabled results move the fragment's flow on. A denial opens a settings
 * screen through the fragment's permissionSettingsLauncher, re-checks the location state, or shows
 * an error.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.NoSuchElementException;

import timber.log.Timber;

import pl.com.lanlalix.mobile.app.permissionsettings.ui.BluetoothPermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.permissionsettings.ui.LocationPermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.release.R;

public final class BtConnectResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the permission-map branch, 1 the location result, and any other value the
     * Bluetooth result.
     */
    public final int callbackType;
    public final BtConnectFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.callbackType) {
            case 0: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (Timber.treeCount() > 0) {
                    Timber.Forest.d(null, "Bluetooth permission result: " + map, new Object[0]);
                }
                Intrinsics.checkNotNull(map);
                // An empty map leaves this true, so onPermissionsGranted runs with no permissions
                // reported.
                boolean allGranted = true;
                for (Object item : map.entrySet()) {
                    if (!(Boolean) ((Map.Entry) item).getValue()) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    this.fragment.onPermissionsGranted();
                } else {
                    // Opens the settings screen matching the first denied permission.
                    Map.Entry denied = null;
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!(Boolean) entry.getValue()) {
                            denied = entry;
                            break;
                        }
                    }
                    // Cannot fire once a denial was found above, since this loop scans the same
                    // entries in the same order.
                    if (denied == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // A fine-location denial opens the location settings screen. Any other denied
                    // key, for example a Bluetooth permission, opens the Bluetooth one.
                    Intent intent = Intrinsics.areEqual((String) denied.getKey(), "android.permission.ACCESS_FINE_LOCATION")
                            ? new Intent(this.fragment.getActivity(), LocationPermissionSettingsActivity.class)
                            : new Intent(this.fragment.getActivity(), BluetoothPermissionSettingsActivity.class);
                    this.fragment.permissionSettingsLauncher.launch(intent);
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // -1 is Activity.RESULT_OK.
                if (result.getResultCode() == -1) {
                    this.fragment.onLocationEnabled();
                } else {
                    // On any other result the current location state is read again and handled,
                    // rather than assumed to be off.
                    this.fragment.handleLocationState(this.fragment.checkLocationState());
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (result.getResultCode() == -1) {
                    this.fragment.onBluetoothEnabled();
                } else {
                    // Any result other than OK shows the Bluetooth connection error text.
                    this.fragment.showError(R.string.bt_connection_error_text);
                }
                return;
            }
        }
    }

    public BtConnectResultCallback(BtConnectFragment btConnectFragment, int i) {
        this.callbackType = i;
        this.fragment = btConnectFragment;
    }
}
