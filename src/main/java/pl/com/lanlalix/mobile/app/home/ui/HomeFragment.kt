/*
 * Shows a home screen whose tabbed pager holds pickup and send lists, supplying tab names, arrow
 * icons and a default tab to HomeHiltFragment. setupViews hands the base class its pager and tabs,
 * and the refresh methods reload one child list and store the refresh time.
 */
package pl.com.lanlalix.mobile.app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import app.databinding.TabPagerBinding
import java.util.Date
import app.pickups.PickupFragmentAdapter
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeApiViewModel
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment
import pl.com.lanlalix.mobile.app.release.R

class HomeFragment : HomeHiltFragment<HomeApiViewModel, TabPagerBinding>() {

    override fun setupListeners() {}

    override val layoutId = R.layout.fragment_home
    override val bindingVariableId: Int = 65
    override val viewModel: HomeApiViewModel by viewModels()

    @StringRes
    override val pickupTabNameRes = R.string.tab_name_pickup

    @StringRes
    override val sendTabNameRes = R.string.tab_name_send

    @DrawableRes
    override val tabArrowDownRes = R.drawable.tab_arrow_down

    @DrawableRes
    override val tabArrowUpRes = R.drawable.tab_arrow_up
    override val defaultTabIndex: Int = 1

    /**
     * Fills the pager, tab layout and adapter fields held by the base class; the adapter gets the
     * view lifecycle, not the fragment's own.
     */
    override fun setupViews() {
        viewPager = binding.pager
        tabLayout = binding.tabLayout
        pagerAdapter = PickupFragmentAdapter(this, viewLifecycleOwner.lifecycle)
    }

    /**
     * If no PickupListFragment child is attached, or its viewModel is null, nothing is refreshed
     * and no date is saved.
     */
    fun refreshPickupList() {
        childFragmentManager.fragments
            .filterIsInstance<PickupListFragment>()
            .firstOrNull()?.viewModel?.apply {
                refreshPackagesList()
                sharedPrefs.saveDate("PICKUP_LIST", Date())
            }
    }

    /**
     * Mirrors refreshPickupList for the send tab, saving under SEND_LIST.
     */
    fun refreshSendList() {
        childFragmentManager.fragments
            .filterIsInstance<SendListFragment>()
            .firstOrNull()?.viewModel?.apply {
                refreshPackagesList()
                sharedPrefs.saveDate("SEND_LIST", Date())
            }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
