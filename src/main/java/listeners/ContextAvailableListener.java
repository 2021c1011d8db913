package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pl.com.lanlalix.mobile.app.permissionsettings.ui.BluetoothPermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.permissionsettings.ui.ContactsPermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.permissionsettings.ui.LocationPermissionSettingsActivity;

/**
 * Injects a permission settings screen once its context is available. mode tells which screen
 * target is: 14 Bluetooth, 15 contacts, 16 location. Their entry points declare nothing to inject,
 * so injecting builds the activity's component once and marks the screen injected.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Object target;
    public final int mode;

    public ContextAvailableListener(Object activity, int mode) {
        this.target = activity;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.mode) {
            case 14: {
                BluetoothPermissionSettingsActivity activity = (BluetoothPermissionSettingsActivity) this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }

            case 15: {
                ContactsPermissionSettingsActivity activity = (ContactsPermissionSettingsActivity) this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }

            default: {
                LocationPermissionSettingsActivity activity = (LocationPermissionSettingsActivity) this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
        }
    }
}
