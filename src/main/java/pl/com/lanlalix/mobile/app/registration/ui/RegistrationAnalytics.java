/*
 * Empty interface with no members; implementing it adds no methods.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

public interface RegistrationAnalytics {
}
