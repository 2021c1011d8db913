/*
 * Declares an empty interface with no methods or constants.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui;

public interface RemindPasswordModuleEntryPoint {
}
