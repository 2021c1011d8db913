/*
 * Shows the details of a package being picked up: it hands the base details fragment its history
 * and status lists and its action layouts from the binding, and it handles the package actions
 * itself. After the base view setup, it observes the view model. Waybill data can reveal the main
 * action buttons, a manage URL or manage error is used once and then cleared, and the reference
 * number fills the header. User actions are passed back to the view model as requests. Rating
 * opens a separate activity with a rating object built from the current details.
 */
package pl.com.lanlalix.mobile.app.details.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.PackageDetailsFragmentBinding
import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import listener.PackageActions
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto
import pl.com.lanlalix.mobile.app.details.data.PackageDetailsDto
import pl.com.lanlalix.mobile.app.details.viewmodel.PickupPackageDetailsViewModel
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity
import pl.com.lanlalix.mobile.app.release.R

class PickupPackageDetailsFragment : BasePackageDetailsFragment<PickupPackageDetailsViewModel, PackageDetailsFragmentBinding>(), PackageActions {
    override val layoutId: Int = R.layout.fragment_pickup_package_details_new

    override val separatorList: RecyclerView
        get() = newStatusesRecyclerView

    override val itemsList: RecyclerView
        get() = statusesRecyclerView

    override val container: LinearLayoutCompat
        get() = additionalActionsLayout

    override val secondaryContainer: LinearLayoutCompat?
        get() = mainActionsLinearLayout

    override val optionalContainer: LinearLayoutCompat?
        get() = specificsCommonLinearLayout

    var waybillListener: ((String) -> Unit)? = null

    override val actionListener: PackageActions = this

    override val viewModelClass: Class<PickupPackageDetailsViewModel> = PickupPackageDetailsViewModel::class.java

    /**
     * Each lazy view is looked up in the binding on first access and then cached, so it keeps
     * pointing at the views of the binding that existed at that moment.
     */
    private val newStatusesRecyclerView: RecyclerView by lazy {
        binding.packageHistory.packageHistoryStatusRv
    }
    private val statusesRecyclerView: RecyclerView by lazy {
        binding.statusDetails.statusesRecyclerView
    }
    private val mainActionsLinearLayout: LinearLayoutCompat by lazy {
        binding.detailsPackageActions.mainActionButtonsLinearLayout
    }
    private val additionalActionsLayout: LinearLayoutCompat by lazy {
        binding.additionalActions.additionalActionLinearLayout
    }
    private val specificsCommonLinearLayout: LinearLayoutCompat? by lazy {
        binding.specificsLayout.specificsCommonLinearLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are only ever made visible here and never hidden, so once a courier pickup
        // is seen they stay shown for the life of the view.
        viewModel.waybill.observe(viewLifecycleOwner) { details ->
            (details as? PackageDetailsDto.Pickup).let { pickupDetails ->
                if (pickupDetails?.isPickUpByCourier == true) {
                    mainActionsLinearLayout.isVisible = true
                }
            }
        }
        viewModel.manageUrl.observe(viewLifecycleOwner) { url ->
            url?.openInBrowser(requireContext())
            // The URL is cleared after use so the same value is not opened again when LiveData
            // delivers its last value to a new observer.
            viewModel.clearManageUrl()
        }
        viewModel.manageUrlError.observe(viewLifecycleOwner) {
            requireContext().toast(it)
            viewModel.clearManageUrl()
        }
        viewModel.referenceNumber.observe(viewLifecycleOwner) {
            binding.layoutPackageMainInfoStatic.textViewLabelValueHeader.text = it
        }
        // Passes this fragment to the binding variable with id 8, so layout expressions can reach
        // it.
        binding.setVariable(8, this)
    }

    override fun openRating() {
        val pickupPackageDetails = (viewModel.details.value as? PackageDetailsDto.Pickup)
        val waybill = pickupPackageDetails?.waybill
        val senderName = pickupPackageDetails?.sender
        val courierName = (viewModel.details.value as? PackageDetailsDto.Pickup)?.courierName
        // Rating opens only when both waybill and sender are known; the courier name may be null.
        // If details are missing or are not a Pickup, the tap does nothing.
        if (waybill != null && senderName != null) {
            val extra = PackageRatingDto(waybill, senderName, courierName)
            val intent = Intent(context, RatingActivity::class.java)
                .apply {
                    putExtra("27", extra)
                }
            openLauncher(intent)
        }
    }

    override fun onRefreshRequested() {
        viewModel.postReferenceNumber()
    }

    /**
     * Pickup and refresh both post data through the view model instead of changing the view, so
     * the observers above react to the results.
     */
    override fun onPickupRequested() {
        viewModel.postWaybill()
    }

    override fun onCancelRequested() {
        viewModel.onManagePackageClicked()
    }

    companion object {
        const val DEFAULT_ID: Int = 0

        /**
         * The waybill is stored in the fragment arguments under the key "15", the same key
         * SendBarcodeActivity reads from its intent.
         */
        fun newInstance(waybill: String): PickupPackageDetailsFragment = PickupPackageDetailsFragment().putExtras {
            putString("15", waybill)
        }
    }
}
