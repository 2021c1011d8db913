/*
 * Holds the views and nested bindings of one layout for subclasses to fill in: an icon, a
 * container, a root constraint layout and four included bindings, all final and set once by the
 * constructor. presenter and viewModel are the only mutable fields and start null. The constructor
 * passes bindingComponent and the root view to ViewDataBinding with 4 as the count of observed
 * local fields, then stores each remaining argument in its matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.archive.ArchiveInfo;
import holder.HolderModel;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageView icon;

    public final LinearLayout container;

    public HolderModel presenter;

    public ArchiveInfo viewModel;

    public final TextPairBinding sharedActions;

    public final CodeBinding headerInclude;

    public final ConstraintLayout rootLayout;

    public final PlainBinding specificsInclude;

    public final PackageInfoBinding2 actionsInclude;

    public BaseLayoutBinding(
            final Object bindingComponent,
            final View view,
            final TextPairBinding textPairBinding,
            final LinearLayout linearLayout,
            final CodeBinding codeBinding,
            final ImageView imageView,
            final ConstraintLayout constraintLayout,
            final PlainBinding plainBinding,
            final PackageInfoBinding2 layoutPackageDeliveredActionsBinding
    ) {
        super(bindingComponent, view, 4);
        this.sharedActions = textPairBinding;
        this.container = linearLayout;
        this.headerInclude = codeBinding;
        this.icon = imageView;
        this.rootLayout = constraintLayout;
        this.specificsInclude = plainBinding;
        this.actionsInclude = layoutPackageDeliveredActionsBinding;
    }
}
