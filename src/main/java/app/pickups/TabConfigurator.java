package app.pickups;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab of a HomeFragment tab host its title and icon: the first tab the pickup title
 * with the down arrow, the second the send title with the up arrow.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment<?, ?> host;

    public TabConfigurator(HomeFragment<?, ?> host) {
        this.host = host;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(host.getPickupTabNameRes());
            tab.setIcon(host.getTabArrowDownRes());
        } else {
            tab.setText(host.getSendTabNameRes());
            tab.setIcon(host.getTabArrowUpRes());
        }
    }
}
