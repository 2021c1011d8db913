/*
 * Empty type; MenuFragmentBase casts its component to it on attach.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

public interface MenuFragmentEntryPoint {
}
