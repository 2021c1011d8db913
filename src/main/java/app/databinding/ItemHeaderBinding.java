/*
 * Holds a header item's logo and three included bindings for a concrete subclass, along with an
 * ArchiveInfo presenter and a HolderModel it can read while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.archive.ArchiveInfo;
import holder.HolderModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    /**
     * Always 0; the static block sets it once.
     */
    public static final int NO_FLAGS;
    public ArchiveInfo presenter;
    public HolderModel holderModel;
    public final TextPairBinding headerContent;
    public final ImageView logoView;
    public final PlainBinding headerDetails;
    public final PackageInfoBinding2 packageDetails;
    /** headerContent, headerDetails and packageDetails under the names the card binding reads. */
    public final TextPairBinding headerView;
    public final PlainBinding contentView;
    public final PackageInfoBinding2 footerContent;

    static {
        NO_FLAGS = 0;
    }

    public ItemHeaderBinding(Object _bindingComponent, View _root, TextPairBinding headerContent, ImageView logoView, PlainBinding headerDetails, PackageInfoBinding2 packageDetails) {
        // The 3 reserves three observable slots, one for each included binding.
        super(_bindingComponent, _root, 3);
        this.headerContent = headerContent;
        this.logoView = logoView;
        this.headerDetails = headerDetails;
        this.packageDetails = packageDetails;
        // The aliases refer to the same binding objects, so a change through either name affects
        // one view.
        this.headerView = headerContent;
        this.contentView = headerDetails;
        this.footerContent = packageDetails;
    }
}
