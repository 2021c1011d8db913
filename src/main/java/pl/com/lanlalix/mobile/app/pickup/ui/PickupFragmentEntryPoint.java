/*
 * Empty Hilt entry point interface for the pickup fragment.
 */
package pl.com.lanlalix.mobile.app.pickup.ui;

public interface PickupFragmentEntryPoint {
}
