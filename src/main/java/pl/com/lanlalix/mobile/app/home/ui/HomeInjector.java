/*
 * Empty interface; on attach, the home fragment casts its generated component to it.
 */
package pl.com.lanlalix.mobile.app.home.ui;

public interface HomeInjector {
}
