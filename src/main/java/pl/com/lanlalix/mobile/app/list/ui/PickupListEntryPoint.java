/*
 * Empty type that HiltPickupListBase casts its Hilt component to on first attach.
 */
package pl.com.lanlalix.mobile.app.list.ui;

public interface PickupListEntryPoint {

}
