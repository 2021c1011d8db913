/*
 * Empty interface; the matching fragment casts its component to it.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui;

public interface RemindPasswordEntryPoint {
}
