package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of fragment_pickup_package_details_new, the package details fragment: a scrolling column holding the
 * included specifics (package_details_specifics_common), additional actions (package_additional_actions) and history
 * (package_history). packageActions is the screen's action host (variable 8).
 */
public abstract class PackageDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FormBinding2 specificsLayout;
    public final LinearLayoutBaseBinding additionalActions;
    public final RecyclerBinding packageHistory;
    public Object packageActions;

    protected PackageDetailsFragmentBinding(Object bindingComponent, View root, LinearLayout contentLayout,
            FormBinding2 specificsLayout, LinearLayoutBaseBinding additionalActions, RecyclerBinding packageHistory) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.specificsLayout = specificsLayout;
        this.additionalActions = additionalActions;
        this.packageHistory = packageHistory;
    }
}
