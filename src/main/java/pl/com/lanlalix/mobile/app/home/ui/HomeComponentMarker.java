/*
 * Empty interface with no members.
 */
package pl.com.lanlalix.mobile.app.home.ui;

public interface HomeComponentMarker {
}
