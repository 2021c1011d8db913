/*
 * Empty Hilt entry point for the Bluetooth permission settings activity.
 */
package pl.com.lanlalix.mobile.app.permissionsettings.ui;

public interface BluetoothPermissionSettingsEntryPoint {
}
