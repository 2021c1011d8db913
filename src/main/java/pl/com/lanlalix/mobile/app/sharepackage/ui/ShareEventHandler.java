/*
 * Empty interface with no methods; it only names a type.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

public interface ShareEventHandler {}
