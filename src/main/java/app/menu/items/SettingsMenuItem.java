/*
 * Menu entry using the profile icon with the settings label, passing true.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class SettingsMenuItem extends MenuAction {


    public SettingsMenuItem() {
        super(R.drawable.menu_item_profile, R.string.menu_item_settings, true);
    }

}
