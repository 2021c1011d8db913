/*
 * Menu entry for the logout icon and label; unlike its sibling items, it passes false.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class LogoutMenuItem extends MenuAction {


    public LogoutMenuItem() {
        super(R.drawable.menu_item_logout, R.string.menu_item_logout, false);
    }

}
