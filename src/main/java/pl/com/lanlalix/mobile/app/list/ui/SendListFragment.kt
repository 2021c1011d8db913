/*
 * Shows the packages being sent in a swipe-to-refresh list driven by SendListViewModel. The view
 * model's loading flag drives the refresh spinner, and each emitted package list goes into the
 * adapter. A card swipe archives that package by its tracking number. Clicks and list-update
 * events reach the host through nullable lambdas, which are cleared when the view is destroyed.
 */
package pl.com.lanlalix.mobile.app.list.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.archive.ArchiveInfo
import app.databinding.ListFragmentBinding
import holder.HolderModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.list.adapter.PackageListAdapter
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel
import pl.com.lanlalix.mobile.app.release.R

class SendListFragment : HiltSendListBase<PackageDto.Send, PickupPackages, SendListViewModel, ListFragmentBinding>(),
    HolderModel {
    private var _adapter: PackageListAdapter? = null
    private val viewModelDelegate: SendListViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_send_list
    override val viewModel: SendListViewModel
        get() = viewModelDelegate
    override val bindingVariableId: Int
        get() = 65

    var onPackageSelected: ((ArchiveInfo) -> Unit)? = null
    var onListUpdated: (() -> Unit)? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onPackageClicked(packageDto: ArchiveInfo) {
        // If the host has not set a listener, the click is ignored.
        onPackageSelected?.invoke(packageDto)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host listeners along with the view, so the host must assign them again for
        // each new view.
        callback = null
        onPackageSelected = null
        onListUpdated = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the spinner when paused; the loading observer can turn it back on on a later
        // emission.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefreshLayout.isEnabled = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _adapter = PackageListAdapter(requireContext(), this)

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }

        viewModel.packages.observe(viewLifecycleOwner) { packageList ->
            _adapter?.submitPackages(packageList, null)
            // Rebinds the row at selectedPosition, if one is set, after the new list is submitted.
            selectedPosition?.toInt()?.let { _adapter?.notifyItemChanged(it) }
        }
        viewModel.sendTriggerAlias.observe(viewLifecycleOwner) {
            onListUpdated?.invoke()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.packageListRecyclerView.setHasFixedSize(true)
        binding.packageListRecyclerView.adapter = _adapter
        // Posting waits until the root layout has been laid out before the postponed enter
        // transition starts.
        binding.rootLayout.post { startPostponedEnterTransition() }

        binding.packageListRecyclerView.apply {
            addPackageCardSwipe(
                recyclerView = this,
                swipeTextRes = R.string.archive_package,
                swipeIconRes = R.drawable.ic_move_to_archive,
            ) { packagePosition ->
                _adapter?.getTrackingNumberAt(packagePosition)?.let {
                    title = it
                    viewModel.archivePackage(it, true)
                }
            }
        }

        // Lets a single row be rebound by its position.
        callback = { position: Int ->
            _adapter?.notifyItemChanged(position)
        }
    }
}
