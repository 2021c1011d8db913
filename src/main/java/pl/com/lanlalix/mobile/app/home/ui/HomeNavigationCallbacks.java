/*
 * Handles an activity result and bottom-navigation selections for HomeActivity by writing its
 * fields and calling its methods directly. A successful result sets the activity up to show the
 * home screen on tab index 1 with details open. Each menu item sets the toolbar state, the status
 * bar color, the fragment shown and a new backPressAction.
 */
package pl.com.lanlalix.mobile.app.home.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeBaseBinding;

import callback.BluetoothCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility;
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment;
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment;
import pl.com.lanlalix.mobile.app.release.R;

public final class HomeNavigationCallbacks implements BluetoothCallback, ActivityResultCallback {
    public final HomeActivity homeActivity;

    public HomeNavigationCallbacks(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final HomeActivity homeActivity = this.homeActivity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        if (activityResult.getResultCode() == -1) {
            // The pending fields are set before showHomeFragment, so they are already in place
            // when it runs.
            homeActivity.pendingTabIndex = 1;
            homeActivity.pendingDetailsOpen = true;
            homeActivity.showHomeFragment();
        }
    }

    /**
     * Follows the bottom-navigation convention: true marks the tapped item selected, and false
     * keeps the previous selection; map and unknown ids return false.
     */
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final HomeActivity homeActivity = this.homeActivity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
            case R.id.map:
                homeActivity.openSelectPoint();
                // Map opens the point picker without becoming the selected tab.
                return false;
            case R.id.more:
                ((HomeBaseBinding) homeActivity.getBinding()).toolbar.setVisibilityState(ToolbarVisibility.MORE);
                homeActivity.setStatusBarColor(R.color.background_secondary);
                UiExtensionsKt.replaceFragment(homeActivity, new MenuFragment(), R.id.bottom_menu_fragments_container, true, "MENU");
                // Each tab installs its own backPressAction, replacing whatever the previous tab
                // set.
                homeActivity.backPressAction = new HomeActivity$mOnNavigationItemSelectedListener$1$3(homeActivity);
                return true;
            case R.id.packages:
                ((HomeBaseBinding) homeActivity.getBinding()).toolbar.setVisibilityState(ToolbarVisibility.PACKAGES);
                ((HomeBaseBinding) homeActivity.getBinding()).toolbar.setTitle(R.string.home_packages_title);
                homeActivity.setStatusBarColor(R.color.background_primary);
                BottomNavigationView bottomNavigationView = ((HomeBaseBinding) homeActivity.getBinding()).bottomNav;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNav");
                // Makes group 0 checkable and exclusive, so only one of its items can show as
                // checked.
                bottomNavigationView.getMenu().setGroupCheckable(0, true, true);
                homeActivity.backPressAction = new HomeActivity$mOnNavigationItemSelectedListener$1$1(homeActivity);
                // If a fragment tagged HOME exists, pops back to the back-stack entry named HOME;
                // flag 0 keeps that entry and removes only those added after it, so the existing
                // fragment is reused.
                if (homeActivity.getSupportFragmentManager().findFragmentByTag("HOME") != null) {
                    homeActivity.getSupportFragmentManager().popBackStack("HOME", 0);
                    return true;
                }
                homeActivity.showHomeFragment();
                return true;
            case R.id.send:
                ((HomeBaseBinding) homeActivity.getBinding()).toolbar.setVisibilityState(ToolbarVisibility.SEND);
                ((HomeBaseBinding) homeActivity.getBinding()).toolbar.setTitle(R.string.new_package_title);
                homeActivity.setStatusBarColor(R.color.background_primary);
                // The fragment gets an empty argument bundle rather than no arguments.
                Bundle bundle = new Bundle();
                Fragment fragment = new NewPackageFragment();
                fragment.setArguments(bundle);
                UiExtensionsKt.replaceFragment(homeActivity, fragment, R.id.bottom_menu_fragments_container, true, "NewPackageFragment");
                homeActivity.backPressAction = new HomeActivity$mOnNavigationItemSelectedListener$1$2(homeActivity);
                return true;
            default:
                return false;
        }
    }
}
