/*
 * Declares an empty interface with no methods.
 */
package pl.com.lanlalix.mobile.app.payment.blikinput.ui;

public interface BlikInputCallbacks {
}
