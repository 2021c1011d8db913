/*
 * Holds direct references to the views of a layout with a start icon, an end icon, two included
 * text-pair bindings, two included package-info bindings and two constraint layouts. It also holds
 * the presenter and viewModel variables that a concrete subclass binds into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.archive.ArchiveInfo;
import holder.HolderModel;

public abstract class ActionBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextPairBinding rightIncluded;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final PackageInfoBinding2 topField;
    @NonNull
    public final PackageInfoBinding2 bottomField;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextPairBinding leftIncluded;
    /**
     * Nullable until a subclass assigns it; both variables start as null.
     */
    @Nullable
    public ArchiveInfo presenter;
    @Nullable
    public HolderModel viewModel;

    public ActionBaseBinding(Object bindingComponent, View root, final TextPairBinding leftIncluded, ConstraintLayout rootLayout, ImageView startIcon, final TextPairBinding rightIncluded, ImageView endIcon, PackageInfoBinding2 topField, PackageInfoBinding2 bottomField, ConstraintLayout container) {
        // Reserves four observable slots in the ViewDataBinding base, so a subclass can register
        // up to four LiveData or observable fields under local ids 0 to 3.
        super(bindingComponent, root, 4);
        this.leftIncluded = leftIncluded;
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        this.rightIncluded = rightIncluded;
        this.endIcon = endIcon;
        this.topField = topField;
        this.bottomField = bottomField;
        this.container = container;
    }
}
