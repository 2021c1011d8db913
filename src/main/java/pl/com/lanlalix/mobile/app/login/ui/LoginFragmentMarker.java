/*
 * Empty interface; it adds no methods to any type implementing it.
 */
package pl.com.lanlalix.mobile.app.login.ui;

public interface LoginFragmentMarker {

}
