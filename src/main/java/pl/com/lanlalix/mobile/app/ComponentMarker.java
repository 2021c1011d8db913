/*
 * Empty marker type; AppComponent2 implements it and the application base casts to it.
 */
package pl.com.lanlalix.mobile.app;

public interface ComponentMarker {
}
