/*
 * Empty interface; HiltRegistrationFragment casts its component to it when attaching.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

public interface RegistrationFragmentEntryPoint2 {
}
