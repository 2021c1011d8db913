/*
 * Empty marker interface in the change_theme UI package, declaring no members.
 */
package pl.com.lanlalix.mobile.app.change_theme.ui;

public interface ChangeThemeMarker {
}
