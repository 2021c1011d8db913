/*
 * Declares an empty interface with no methods, so nothing in it needs implementing.
 */
package pl.com.lanlalix.mobile.app.packagedetails.ui;

public interface PackageDetailsCallbacks {
}
