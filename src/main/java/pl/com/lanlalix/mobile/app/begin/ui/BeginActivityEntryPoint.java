/*
 * Empty interface: it declares no methods, so any class may implement it.
 */
package pl.com.lanlalix.mobile.app.begin.ui;

public interface BeginActivityEntryPoint {
}
