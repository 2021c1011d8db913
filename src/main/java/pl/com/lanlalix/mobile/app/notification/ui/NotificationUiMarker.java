/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package pl.com.lanlalix.mobile.app.notification.ui;

public interface NotificationUiMarker {}
