/*
 * Holds a layout's ViewPager2 and TabLayout for direct access; passing 0 to the superclass
 * reserves no observable slots, so it watches no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public TabPagerBinding(Object _bindingComponent, View root,
                           ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, root, 0);
        this.pager = viewPager;
        this.tabLayout = tabLayout;
    }
}
