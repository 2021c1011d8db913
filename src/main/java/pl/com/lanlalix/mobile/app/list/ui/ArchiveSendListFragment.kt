/*
 * Shows archived sent packages in a swipeable list and lets the user restore one by swiping its
 * card. onViewCreated links the adapter to the RecyclerView and sends viewModel.packages into the
 * adapter and viewModel.loading into the refresh spinner. A swipe looks up the card's tracking
 * number, restores it through the view model and then calls onSelectionDone. The callback field,
 * set last, redraws one row by position; onDestroyView clears it and onPackageClick.
 */
package pl.com.lanlalix.mobile.app.list.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.archive.ArchiveInfo
import app.databinding.ListBinding
import holder.HolderModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.list.adapter.PackageListAdapter
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel
import pl.com.lanlalix.mobile.app.release.R

class ArchiveSendListFragment : HiltArchiveSendListBase<PackageDto.Send, PickupPackages, ArchiveSendViewModel, ListBinding>(), HolderModel {
    override val viewModel: ArchiveSendViewModel by viewModels()

    // data binding variable id of the screen layout
    public override val bindingVariableId: Int = 65
    public override val layoutId: Int = R.layout.fragment_archive_send_list

    var adapter: PackageListAdapter? = null

    var onPackageClick: ((ArchiveInfo) -> Unit)? = null

    /**
     * The adapter receives this fragment as its HolderModel, so row clicks arrive here and go to
     * the host's listener. Nothing happens if no listener is set.
     */
    override fun onPackageClicked(packageDto: ArchiveInfo) {
        onPackageClick?.invoke(packageDto)
    }

    var onSelectionDone: (() -> Unit)? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, calls through callback are skipped until onViewCreated assigns it again.
        // Calls through onPackageClick are skipped until the host reassigns it.
        callback = null
        onPackageClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        adapter = PackageListAdapter(context, this)

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the list and redraws the selected package. The spinner
            // state comes from viewModel.loading.
            viewModel.refresh()
            adapter?.notifySelectedPackageChanged(requireContext())
        }


        binding.packageListRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@ArchiveSendListFragment.adapter
        }

        // post runs getErrorState later on the UI thread, after onViewCreated has finished.
        binding.rootLayout.post {
            getErrorState()
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = it
        })

        // After each list is submitted, the row at selectedPosition, if there is one, is redrawn
        // so it shows the current data.
        viewModel.packages.observe(viewLifecycleOwner, Observer {
            adapter?.submitPackagesGrouped(it, null)
            val to = selectedPosition
            if (to != null) {
                adapter?.notifyItemChanged(to)
            }
        })

        // If the swiped position has no tracking number, nothing happens. Otherwise title is set
        // first because BaseListFragmentOnViewCreated1 passes it as the snackbar parent. Then the
        // restore starts and onSelectionDone runs.
        addPackageCardSwipe(binding.packageListRecyclerView, R.string.restore_archived_package, R.drawable.restore_archived) { position ->
            adapter?.getTrackingNumberAt(position)?.let { parcel ->
                title = parcel
                viewModel.restoreArchivedPackage(parcel, true)
                onSelectionDone?.invoke()
            }
        }
        // BaseListFragmentOnViewCreated3 calls this with the selected position to redraw that row.
        callback = {
            adapter?.notifyItemChanged(it)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
