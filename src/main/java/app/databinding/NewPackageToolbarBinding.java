/*
 * Holds a toolbar and a content view for a new-package screen, with the view model assigned after
 * construction.
 */
package app.databinding;

import android.view.View;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class NewPackageToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public NewPackageViewModel viewModel;
    public final ToolbarView toolbar;

    public NewPackageToolbarBinding(Object obj, View view, View view2, ToolbarView toolbarView) {
        // Reserves one local observable field in the superclass.
        super(obj, view, 1);
        this.contentView = view2;
        this.toolbar = toolbarView;
    }
}
