/*
 * Shows the view model's packages as cards in a swipe-to-refresh list. Its loading, packages and
 * messages streams drive the spinner, the adapter contents and whether swiping is allowed, and a
 * pull calls refreshPackagesList. Card clicks come back through the adapter and go to a callback
 * set from outside.
 */
package pl.com.lanlalix.mobile.app.list.ui

import adapter.PackageCardAdapter
import android.os.Bundle
import android.view.View
import databinding.FragmentSendInMachineBinding
import listener.PackageCardClickHandler
import model.PackageCardData
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.release.R
import viewmodel.SendInMachineViewModel

class SendInMachineFragment :
	BaseFragment<SendInMachineViewModel, FragmentSendInMachineBinding>(),
	PackageCardClickHandler {
	companion object {
		const val DEFAULT_TAB_INDEX = 0
	}

	override val layoutId: Int = R.layout.fragment_send_in_machine
	override val bindingVariableId: Int = 57
	override val bindingClass: Class<SendInMachineViewModel> = SendInMachineViewModel::class.java

	/**
	 * Must be assigned before any card is clicked, or the lateinit access throws.
	 */
	lateinit var packageCardClickCallback: (PackageCardData) -> Unit

	/**
	 * Lazily created once per fragment, so the same adapter is reused across view recreations.
	 */
	private val packageCardAdapter by lazy { PackageCardAdapter(this) }

	override fun onPackageCardClick(packageDto: PackageCardData) {
		packageCardClickCallback.invoke(packageDto)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
		binding.swipeRefresh.setOnRefreshListener { viewModel.refreshPackagesList() }
		viewModel.packages.observe(viewLifecycleOwner) { packages ->
			packageCardAdapter.submitList(packages)
		}
		viewModel.messages.observe(viewLifecycleOwner) { model ->
			binding.swipeRefresh.isEnabled = model.enableSwipe
		}

		binding.recyclerView.adapter = packageCardAdapter
	}

	override fun onDestroyView() {
		// Detaching before super unlinks the fragment-lifetime adapter from this view's
		// RecyclerView.
		binding.recyclerView.adapter = null
		super.onDestroyView()
	}
}
