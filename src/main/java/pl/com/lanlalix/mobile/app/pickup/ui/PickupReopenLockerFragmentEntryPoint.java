/*
 * Empty Hilt entry point looked up by the reopen-locker fragment base.
 */
package pl.com.lanlalix.mobile.app.pickup.ui;

public interface PickupReopenLockerFragmentEntryPoint {
}
