/*
 * Shows the user's pickup packages in a pull-to-refresh list, with a banner carousel and a footer,
 * and lets the user swipe a card to archive it. The fragment owns the list adapter and forwards
 * its clicks to the optional listeners set by the host. The view model drives the list through
 * LiveData: loading state, packages paired with banners, emptiness, the banner position and a
 * banner trigger. All listeners are cleared in onDestroyView, so the host must set them again for
 * each new view.
 */
package pl.com.lanlalix.mobile.app.list.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLayoutBinding
import app.archive.ArchiveInfo
import pickup.list.holder.CarouselHolder
import holder.HolderModel
import listeners.PickupFragmentCallback
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.list.adapter.PickupListAdapter
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel
import pl.com.lanlalix.mobile.app.release.R

class PickupListFragment : HiltPickupListBase<PackageDto.Pickup, PickupPackages, PickupListViewModel, ListLayoutBinding>(), HolderModel, PickupFragmentCallback {

	private val layoutRes: Int = R.layout.fragment_pickup_list

	// Data binding variable id
	private val titleRes: Int = 65

	override val viewModel: PickupListViewModel by viewModels()

	override val layoutId: Int
		get() = layoutRes

	override val bindingVariableId: Int
		get() = titleRes

	var onEmptyListener: (() -> Unit)? = null

	private var adapter: PickupListAdapter? = null

	var onPackageClickListener: ((info: ArchiveInfo) -> Unit)? = null

	override fun onPackageClicked(packageDto: ArchiveInfo) {
		onPackageClickListener?.invoke(packageDto)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping these lambdas releases the host's references once the view is gone; clicks
		// arriving later do nothing.
		callback = null
		onPackageClickListener = null
		onEmptyListener = null
	}

	override fun onPause() {
		super.onPause()
		// While paused, pull-to-refresh is disabled and any running refresh job is cancelled;
		// onResume re-enables it.
		binding.swipeRefreshLayout.isEnabled = false
		viewModel.refreshJob?.cancel()
	}

	override fun onResume() {
		super.onResume()
		binding.swipeRefreshLayout.isEnabled = true
		// This passes null when packages have not loaded yet, not false.
		viewModel.updateContactPrompt(viewModel.packages.value?.isEmpty())
		viewModel.advanceBanner()
		viewModel.startBannerAutoScroll()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = PickupListAdapter(requireContext(), this, this)
		binding.swipeRefreshLayout.setOnRefreshListener { viewModel.update() }
		binding.packageListRecyclerView.setHasFixedSize(true)
		binding.packageListRecyclerView.adapter = adapter
		// Posting waits until the footer layout has been laid out before the adapter takes it.
		binding.footerLayout.post { adapter?.addFooter(binding.footerLayout) }
		binding.packageListRecyclerView.layoutManager = ListLayoutManager(this)
		viewModel.loading.observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isRefreshing = it })
		viewModel.packageListWithBanners.observe(viewLifecycleOwner, Observer {
			val (packageList, banners) = it
			// Packages are shown newest first, for example a package dated the 5th before one
			// dated the 3rd.
			adapter?.submitPackagesGrouped(packageList.sortedWith(compareByDescending { pickup -> pickup.date }), banners)
			// This redraws the selected row so it keeps its state after the list is resubmitted.
			selectedPosition?.let { position -> adapter?.notifyItemChanged(position) }
		})
		viewModel.empty.observe(viewLifecycleOwner, Observer { viewModel.updateContactPrompt(it) })
		viewModel.bannerTrigger.observe(viewLifecycleOwner, Observer { onEmptyListener?.invoke() })
		viewModel.bannerPositionState.observe(viewLifecycleOwner, Observer { position ->
			if (position != null) {
				// The carousel is expected at layout position 0; any other holder type there is
				// ignored.
				val holder = binding.packageListRecyclerView.findViewHolderForLayoutPosition(INITIAL_STATE)
				if (holder is CarouselHolder) {
					// Wrap around to the last slide when at the first position
					val nextSlide = if (position == INITIAL_STATE) holder.itemCount - 1 else position + 1
					holder.binding.contentLayout.setCurrentItem(nextSlide, true)
				}
			}
		})
		// When a card is swiped, its tracking number becomes the title and that package is
		// archived; nothing happens if the position has no tracking number.
		binding.packageListRecyclerView.addPackageCardSwipe(R.string.archive_package, R.drawable.ic_move_to_archive) { position ->
			val trackingNumber = adapter?.getTrackingNumberAt(position)
			trackingNumber?.let {
				title = it
				viewModel.archivePackage(it, true)
			}
		}
		// The callback redraws a single row; onDestroyView clears it.
		callback = { position -> adapter?.notifyItemChanged(position) }
	}

	/**
	 * This layout manager positions the empty view after each layout pass, using the fragment's
	 * binding.
	 */
	private class ListLayoutManager(val fragment: PickupListFragment) : LinearLayoutManager(fragment.requireContext()) {

		override fun onLayoutCompleted(state: RecyclerView.State?) {
			super.onLayoutCompleted(state)
			// Push the empty view below the banner carousel when it is the only child
			if (fragment.viewModel.banners != null && fragment.binding.packageListRecyclerView.childCount == 1) {
				val carouselHeight = fragment.binding.packageListRecyclerView.getChildAt(0).height
				val params = fragment.binding.emptyLayout.layoutParams as ViewGroup.MarginLayoutParams
				params.topMargin = carouselHeight
				fragment.binding.emptyLayout.layoutParams = params
			}
		}
	}

	companion object {
		/**
		 * This is used both as the carousel's list position and as its first slide index.
		 */
		const val INITIAL_STATE = 0
	}
}
