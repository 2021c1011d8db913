/*
 * Holds a TabLayout and a ViewPager2 for a subclass binding to use. super gets 0 because this base
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBaseBinding(Object obj, View view, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(obj, view, 0);
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
    }
}
