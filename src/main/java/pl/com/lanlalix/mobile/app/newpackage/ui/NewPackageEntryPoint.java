/*
 * Declares no methods; the new package fragment casts its component to it.
 */
package pl.com.lanlalix.mobile.app.newpackage.ui;

public interface NewPackageEntryPoint {
}
