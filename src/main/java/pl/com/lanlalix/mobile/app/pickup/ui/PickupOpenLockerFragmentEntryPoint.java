/*
 * Empty Hilt entry point looked up by the open-locker fragment base.
 */
package pl.com.lanlalix.mobile.app.pickup.ui;

public interface PickupOpenLockerFragmentEntryPoint {
}
