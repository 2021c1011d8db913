/*
 * Declares no methods, so it serves only as a type.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

public interface RegistrationFragmentEntryPoint {
}
