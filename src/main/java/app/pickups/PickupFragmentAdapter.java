/*
 * Supplies a two-page pager: page 0 is the pickup list and page 1 the send list. The pages belong
 * to the host fragment's child fragment manager and follow the given lifecycle.
 */
package app.pickups;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.list.ui.BaseListFragment;
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment;
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment;

public final class PickupFragmentAdapter extends FragmentStateAdapter {
    public PickupFragmentAdapter(Fragment fragment, Lifecycle lifecycle) {
        super(fragment.getChildFragmentManager(), lifecycle);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final BaseListFragment createFragment(int position) {
        if (position == 0) {
            return new PickupListFragment();
        }
        // Positions other than 0 and 1 fall back to the pickup list rather than failing.
        return position != 1 ? new PickupListFragment() : new SendListFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }
}
