/*
 * Empty interface that declares no members.
 */
package pl.com.lanlalix.mobile.app.newpackage.activity;

public interface NewPackageMarker {
}
