/*
 * Sets up a tabbed pager screen with pickup and send tabs by supplying the layout, tab title
 * strings, arrow drawables and default tab index to HiltInjectableFragment. In setupViews it
 * assigns the binding's ViewPager and TabLayout and an ArchiveFragmentAdapter to the inherited
 * fields.
 */
package pl.com.lanlalix.mobile.app.archive.ui

import androidx.fragment.app.viewModels
import app.databinding.TabPagerBaseBinding
import app.pickups.ArchiveFragmentAdapter
import pl.com.lanlalix.mobile.app.release.R
import app.ui.BaseScreen

class ArchiveFragment : HiltInjectableFragment<BaseScreen, TabPagerBaseBinding>() {

    override fun setupListeners() {}

    override val layoutId = R.layout.fragment_archive
    override val bindingVariableId = 65
    override val viewModel: BaseScreen by viewModels()
    override val pickupTabNameRes = R.string.archive_pickup_tab_title
    override val sendTabNameRes = R.string.archive_send_tab_title
    override val tabArrowDownRes = R.drawable.tab_arrow_down
    override val tabArrowUpRes = R.drawable.tab_arrow_up
    override val defaultTabIndex = 1

    override fun setupViews() {
        viewPager = (binding as TabPagerBaseBinding).viewPager
        tabLayout = (binding as TabPagerBaseBinding).tabLayout
        // The adapter is tied to viewLifecycleOwner's lifecycle rather than the fragment's, so its
        // pages follow the view's lifetime.
        pagerAdapter =
            ArchiveFragmentAdapter(
                this,
                viewLifecycleOwner.lifecycle
            )
    }

}
