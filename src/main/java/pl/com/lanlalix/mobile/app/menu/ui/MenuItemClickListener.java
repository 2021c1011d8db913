/*
 * Holds the MenuFragment for row bindings; it declares no handler methods.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

public final class MenuItemClickListener {
    public final MenuFragment fragment;

    public MenuItemClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
