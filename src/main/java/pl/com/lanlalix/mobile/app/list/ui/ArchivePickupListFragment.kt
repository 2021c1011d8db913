/*
 * Shows archived pickup packages as a swipeable, pull-to-refresh list backed by
 * ArchivePickupViewModel. When the view is created, the fragment builds a PickupListAdapter,
 * observes the view model's loading flag and package list, and redraws rows as data arrives. A
 * card click is forwarded to onPackageClick. A swipe restores that package through the view model
 * and then fires onSelectionComplete.
 */
package pl.com.lanlalix.mobile.app.list.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.archive.ArchiveInfo
import app.databinding.PackageListBinding2
import holder.HolderModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.list.adapter.PickupListAdapter
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel
import pl.com.lanlalix.mobile.app.release.R

class ArchivePickupListFragment : HiltArchivePickupListBase<PackageDto.Pickup, PickupPackages, ArchivePickupViewModel, PackageListBinding2>(),
    HolderModel {

    override val layoutId = R.layout.fragment_archive_pickup_list
    override val viewModel: ArchivePickupViewModel by viewModels()
    override val bindingVariableId = 65

    private var adapter: PickupListAdapter? = null
    var onPackageClick: ((ArchiveInfo) -> Unit)? = null

    var onSelectionComplete: (() -> Unit)? = null

    private fun createAdapter() = PickupListAdapter(
        context = requireContext(),
        onPackageCardClickListener = this,
        host = null
    )

    override fun onPackageClicked(packageDto: ArchiveInfo) {
        onPackageClick?.invoke(packageDto)
    }

    /**
     * Clearing the click handler and the row-refresh callback stops them from firing after the
     * view and its adapter are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback = null
        onPackageClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = createAdapter()

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Posting defers the full redraw until the root layout has been laid out.
        binding.rootLayout.post { (adapter as? PickupListAdapter)?.notifyDataSetChanged() }

        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        })
        viewModel.packages.observe(
            viewLifecycleOwner,
            {
                // Comparing b to a sorts newest first: dates 1 and 3 come out as 3, then 1.
                adapter?.submitPackagesGrouped(it.sortedWith { a, b -> b.date.compareTo(a.date) }, null)
                // After new data is submitted, only the selected row is redrawn, so that its card
                // is rebound.
                selectedPosition?.let { position ->
                    adapter?.notifyItemChanged(position.toInt())
                }
            }
        )

        binding.recyclerView.addPackageCardSwipe(
            textId = R.string.restore_archived_package,
            iconDrawableId = R.drawable.restore_archived,
            onSwipe = { position ->
                adapter?.getPackageNumber(position)?.let { packageNumber ->
                    restoredPackageNumber = packageNumber
                    // onSelectionComplete fires right after the restore request, without waiting
                    // for its result.
                    viewModel.restoreArchivedPackage(packageNumber, true)
                    onSelectionComplete?.invoke()
                }
            }
        )
        // Lets the base class redraw a single row by its adapter position.
        callback = { adapter?.notifyItemChanged(it) }
    }

    companion object {
        const val NO_POSITION = -1
    }
}
