/*
 * Empty type that EmailVerificationFragmentHiltBase casts its generated component to.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

public interface EmailVerificationFragmentEntryPoint {
}
