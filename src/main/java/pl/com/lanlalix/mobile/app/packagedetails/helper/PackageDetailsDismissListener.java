/*
 * Sets the owning DynamicButtonsHelper's isActionsDialogShown flag to false whenever its PopupMenu
 * is dismissed, whether by picking an item or tapping outside.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper;

import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailsDismissListener implements
        PopupMenu.OnDismissListener {

    public final DynamicButtonsHelper owner;

    @Override
    public final void onDismiss(final PopupMenu popupMenu) {
        final DynamicButtonsHelper owner = this.owner;
        // Throws if the listener was built with a null helper.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.isActionsDialogShown = false;
    }

    public PackageDetailsDismissListener(final DynamicButtonsHelper owner) {
        super();
        this.owner = owner;
    }
}
