/*
 * Sends a tapped PopupMenu item to the owning DynamicButtonsHelper. It turns the item id into a
 * UserActionCode and passes it to handleUserAction.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode;

public final class PackageDetailsMenuItemClickListener implements
        PopupMenu.OnMenuItemClickListener {

    public final DynamicButtonsHelper owner;

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final DynamicButtonsHelper owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Menu item ids are the ordinals of UserActionCode entries
        owner.handleUserAction((UserActionCode) UserActionCode.getEntries().get(menuItem.getItemId()));
        // Returning true tells PopupMenu the click was handled.
        return true;
    }

    public PackageDetailsMenuItemClickListener(final DynamicButtonsHelper owner) {
        super();
        this.owner = owner;
    }
}
