/*
 * Empty type that EmailPasswordFragmentHiltBase casts its generated component to.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

public interface EmailPasswordFragmentEntryPoint {
}
