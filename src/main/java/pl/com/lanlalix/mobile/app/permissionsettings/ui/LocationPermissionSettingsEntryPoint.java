/*
 * Empty Hilt entry point for the location permission settings activity.
 */
package pl.com.lanlalix.mobile.app.permissionsettings.ui;

public interface LocationPermissionSettingsEntryPoint {
}
