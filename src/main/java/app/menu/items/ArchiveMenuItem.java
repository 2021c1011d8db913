/*
 * Menu entry pairing the archive icon and label, passing true to MenuAction.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class ArchiveMenuItem extends MenuAction {


    public ArchiveMenuItem() {
        super(R.drawable.menu_item_archive, R.string.menu_item_archive, true);
    }

}
