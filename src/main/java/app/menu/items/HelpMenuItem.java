/*
 * Menu entry pairing the help icon and label, passing true to MenuAction.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class HelpMenuItem extends MenuAction {


    public HelpMenuItem() {
        super(R.drawable.menu_item_help, R.string.menu_item_help, true);
    }

}
