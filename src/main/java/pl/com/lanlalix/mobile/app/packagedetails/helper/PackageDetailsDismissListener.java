package pl.com.lanlalix.mobile.app.packagedetails.helper;

import android.widget.PopupMenu;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

public final class PackageDetailsDismissListener implements
        PopupMenu.OnDismissListener {

    public final DynamicButtonsHelper owner;

    @Override
    public final void onDismiss(final PopupMenu popupMenu) {
        final DynamicButtonsHelper owner = this.owner;
        k9_2.g(owner, "this$0");
        // Runs on every dismissal of the popup menu, by a choice or otherwise, so dirty is cleared
        // whichever way it closes.
        owner.dirty = false;
    }

    public PackageDetailsDismissListener(final DynamicButtonsHelper owner) {
        super();
        this.owner = owner;
    }
}
