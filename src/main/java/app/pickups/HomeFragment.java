/*
 * Abstract tabbed screen built on a ViewPager2 and a TabLayout that subclasses supply.
 * onViewCreated first calls setupViews, which is where viewPager, tabLayout and pagerAdapter are
 * assigned. It then turns off swiping, installs the adapter, keeps two offscreen pages and links
 * the tabs to the pages. onDestroyView undoes this wiring and drops the references.
 */
package app.pickups;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public abstract class HomeFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements TabHost {
    public static final int DEFAULT_TAB = 0;
    /**
     * These fields are read right after setupViews. If viewPager or tabLayout is null, the steps
     * that need it are skipped.
     */
    public FragmentStateAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public final int layoutId;
    public final int bindingVariableId;

    public HomeFragment() {
        this.layoutId = R.layout.fragment_home;
        this.bindingVariableId = 65;
    }

    @Override // pl.com.lanlalix.mobile.app.base.ui.BaseFragment
    public int getBindingVariableId() {
        return this.bindingVariableId;
    }

    @Override // pl.com.lanlalix.mobile.app.base.ui.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            pager.setAdapter(null);
        }
        // The fragment outlives its view, so clearing these references lets the old pager, tabs
        // and adapter be released.
        this.viewPager = null;
        this.tabLayout = null;
        this.pagerAdapter = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        ViewPager2 inputPager = this.viewPager;
        if (inputPager != null) {
            // Swiping is off, so pages change only through the tabs or setCurrentTab.
            inputPager.setUserInputEnabled(false);
        }
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(this.pagerAdapter);
        }
        ViewPager2 limitPager = this.viewPager;
        if (limitPager != null) {
            // With two pages, a limit of 2 keeps the other page created alongside the visible one.
            limitPager.setOffscreenPageLimit(2);
        }
        ViewPager2 tabPager = this.viewPager;
        if (tabPager != null) {
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout != null) {
                // attach needs the pager to already have an adapter, which is why it runs after
                // setAdapter. TabConfigurator(this) is called for each tab that attach creates.
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, tabPager, new TabConfigurator(this));
                mediator.attach();
            }
        }
    }

    /**
     * Shows the page at index without the scroll animation. Does nothing while the view is gone.
     */
    public final void setCurrentTab(int index) {
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            pager.setCurrentItem(index, false);
        }
    }

    public abstract void setupListeners();

    public abstract void setupViews();
}
