/*
 * Supplies a two-page pager with list fragments: page 0 is the archived pickup list and page 1 the
 * archived send list. The pages belong to the host fragment's child fragment manager and follow
 * the given lifecycle.
 */
package app.pickups;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment;
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment;
import pl.com.lanlalix.mobile.app.list.ui.BaseListFragment;

public final class ArchiveFragmentAdapter extends FragmentStateAdapter {
    public ArchiveFragmentAdapter(Fragment fragment, Lifecycle lifecycle) {
        super(fragment.getChildFragmentManager(), lifecycle);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final BaseListFragment createFragment(int position) {
        if (position == 0) {
            return new ArchivePickupListFragment();
        }
        // Any position other than 0 or 1 falls back to the pickup list, so an out-of-range index
        // never yields null.
        return position != 1 ? new ArchivePickupListFragment() : new ArchiveSendListFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }
}
