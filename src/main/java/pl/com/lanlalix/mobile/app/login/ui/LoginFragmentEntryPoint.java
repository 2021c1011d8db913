/*
 * Empty type; onAttach casts the fragment's component to it.
 */
package pl.com.lanlalix.mobile.app.login.ui;

public interface LoginFragmentEntryPoint {
}
