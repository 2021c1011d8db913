/*
 * Abstract holder for a screen's bottom navigation bar and toolbar, with a nullable
 * HomeActivityViewModel that a subclass binds into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ToolbarView toolbar;
    @Nullable
    public HomeActivityViewModel viewModel;

    public HomeBaseBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation, ToolbarView toolbar) {
        // Reserves one observable slot, so a subclass can register a single LiveData or observable
        // field under local id 0.
        super(bindingComponent, root, 1);
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }
}
