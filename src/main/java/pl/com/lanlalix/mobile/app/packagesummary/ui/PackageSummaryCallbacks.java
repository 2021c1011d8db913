/*
 * Declares an empty interface with no methods.
 */
package pl.com.lanlalix.mobile.app.packagesummary.ui;

public interface PackageSummaryCallbacks {
}
