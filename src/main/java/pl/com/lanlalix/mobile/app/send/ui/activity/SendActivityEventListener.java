/*
 * Empty marker interface with no methods to implement.
 */
package pl.com.lanlalix.mobile.app.send.ui.activity;

public interface SendActivityEventListener {
}
