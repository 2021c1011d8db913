/*
 * Empty Hilt entry point for the contacts permission settings activity.
 */
package pl.com.lanlalix.mobile.app.permissionsettings.ui;

public interface ContactsPermissionSettingsEntryPoint {
}
