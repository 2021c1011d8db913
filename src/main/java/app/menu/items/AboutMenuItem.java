/*
 * Menu entry pairing the about icon and label, passing true to MenuAction.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class AboutMenuItem extends MenuAction {


    public AboutMenuItem() {
        super(R.drawable.menu_item_about, R.string.menu_item_about, true);
    }

}
