/*
 * Shows the app menu as a fixed list of six entries in a RecyclerView and puts the app version in
 * the layout's emptyText view. The entries go into a MenuItemAdapter whose click listener holds
 * this fragment. Row clicks can reach the home view model shared with the activity through
 * profileViewModel. The fragment's own MenuViewModel and the binding come from the base class
 * setup in super.onViewCreated.
 */
package pl.com.lanlalix.mobile.app.menu.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RecyclerListBinding
import app.menu.items.AboutMenuItem
import app.menu.items.ArchiveMenuItem
import app.menu.items.HelpMenuItem
import app.menu.items.InquiryMenuItem
import app.menu.items.LogoutMenuItem
import app.menu.items.SettingsMenuItem
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel
import pl.com.lanlalix.mobile.app.release.R
import menu.MenuViewModel

class MenuFragment : MenuFragmentBase<MenuViewModel, RecyclerListBinding>() {

    override val layoutId = R.layout.fragment_menu

    /**
     * Scoped to this fragment, so a new instance is made for each fragment instance.
     */
    override val viewModel: MenuViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments use.
     */
    private val homeViewModel: HomeActivityViewModel by activityViewModels()

    /** The home view model as a menu row's click (MenuItemBinding2) reaches it. */
    @JvmField
    val profileViewModel: Lazy<HomeActivityViewModel> = activityViewModels()

    override val bindingVariableId = 65

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the binding and the shared home view model are touched before the base setup
        binding
        homeViewModel
        super.onViewCreated(view, savedInstanceState)
        val menuItemsList = listOf(
            SettingsMenuItem(),
            ArchiveMenuItem(),
            HelpMenuItem(),
            InquiryMenuItem(),
            AboutMenuItem(),
            LogoutMenuItem()
        )
        // The listener is given the fragment itself, so a click can reach its members such as
        // profileViewModel.
        val adapter = MenuItemAdapter(MenuItemClickListener(this))
        // Clearing first means the adapter holds exactly these six entries, even if it already had
        // items.
        adapter.items.clear()
        adapter.items.addAll(menuItemsList)
        // The whole list was replaced, so a full refresh is sent rather than per-item changes.
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter

        // Read from BaseFragment's class-level value, not from this instance.
        val version = BaseFragment.version
        binding.emptyText.text = version
        if (!"2.5.2-RELEASE".contains("RELEASE")) {
            binding.emptyText.setOnLongClickListener(VersionLongClickListener(this@MenuFragment))
        }
    }
}
