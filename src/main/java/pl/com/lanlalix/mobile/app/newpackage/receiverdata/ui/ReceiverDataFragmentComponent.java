/*
 * Empty type; onAttach casts the value from provideValue to it.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui;

public interface ReceiverDataFragmentComponent {}
