/*
 * Shows the details of a package being sent, reusing the pickup layout and the base details
 * fragment, and handles the PudoActions itself. After the base setup, a waybill observer reveals
 * the main action buttons for a Shipment that is not yet sent. Each showBarcode event renders the
 * current waybill as a barcode in the specifics section, and tapping that barcode opens
 * SendBarcodeActivity. The send and open-package actions either start SendActivity or ask
 * HomeActivity to open details in the SEND context. All of them take the waybill from
 * viewModel.details at the moment they run.
 */
package pl.com.lanlalix.mobile.app.details.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import click.onClick
import com.bumptech.glide.Glide
import databinding.PackageDetailsFragmentBinding
import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import listener.PudoActions
import pl.com.lanlalix.mobile.app.details.data.PackageDetailsDto
import pl.com.lanlalix.mobile.app.details.viewmodel.SendPackageDetailsViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity

class SendPackageDetailsFragment : BasePackageDetailsFragment<SendPackageDetailsViewModel, PackageDetailsFragmentBinding>(), PudoActions {
    /**
     * Uses the same layout as the pickup fragment, so the binding paths below resolve the same
     * way.
     */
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
    override val secondaryActionListener: PudoActions = this
    override val viewModelClass: Class<SendPackageDetailsViewModel> = SendPackageDetailsViewModel::class.java
    private val statusesRecyclerView: RecyclerView by lazy {
        binding.statusDetails.statusesRecyclerView
    }
    private val newStatusesRecyclerView: RecyclerView by lazy {
        binding.packageHistory.packageHistoryStatusRv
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
        // The check reads viewModel.details.value rather than the emitted value, so it depends on
        // details that are already loaded when the waybill emits.
        viewModel.waybill.observe(viewLifecycleOwner) { details ->
            (viewModel.details.value as? PackageDetailsDto.Shipment).let { waybill ->
                if (waybill?.notSent == true) {
                    mainActionsLinearLayout.isVisible = true
                }
            }
        }
        // The emitted value carries nothing to use; each emission simply renders the barcode again
        // from the current details.
        viewModel.showBarcode.observe(viewLifecycleOwner) {
            loadBarcode(it)
        }
    }

    override fun onSendRequested() {
        openLauncher(
            Intent(
                requireActivity(),
                SendActivity::class.java
            ).apply {
                // The waybill goes under the same key that newInstance uses for arguments.
                putExtra("15", viewModel.details.value?.waybill)
            })
    }

    override fun onOpenPackageRequested() {
        openPackage()
    }

    /**
     * Nothing happens if details or the waybill are not loaded yet, or if the host is not a
     * HomeActivity.
     */
    fun openPackage() {
        viewModel.details.value?.let { details ->
            details.waybill?.let {
                (activity as? HomeActivity)?.openPackageDetails(
                    it,
                    PackageContextEnum.SEND
                )
            }
        }
    }

    /**
     * The barcode views are touched only when both a waybill and a generated bitmap exist;
     * otherwise the separator, title and barcode views are left as they were.
     */
    private fun loadBarcode(value: Unit) {
        viewModel.details.value?.waybill?.let {
            viewModel.run {
                barcodeGenerator
                        .generate(
                                it,
                                barcodeWidth,
                                barcodeHeight
                        )?.let { bitmap ->
                            binding.specificsLayout.sendCodeSeparator.isVisible = true
                            // The separator, title and barcode container are revealed together so
                            // the section appears complete.
                            binding.specificsLayout.sendCodeTitle.isVisible = true
                            binding.specificsLayout.sendCode.root.isVisible = true
                            with(
                                    Glide
                                            .with(this@SendPackageDetailsFragment)
                                            .load(bitmap)
                            ) {
                                into(binding.specificsLayout.sendCode.barcodeImage)
                            }
                            // Tapping the barcode opens it full screen
                            binding.specificsLayout.sendCode.barcodeImage.onClick {
                                // The waybill is read again at tap time, so the full-screen view
                                // uses the details current at that moment.
                                openLauncher(
                                    Intent(
                                        requireContext(),
                                        SendBarcodeActivity::class.java
                                    ).apply {
                                        putExtra("15", viewModel.details.value?.waybill)
                                    })
                            }
                        }
            }
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0

        /**
         * The waybill is stored in the arguments under key "15", matching the extra read by
         * SendBarcodeActivity.
         */
        fun newInstance(waybill: String): SendPackageDetailsFragment = SendPackageDetailsFragment().putExtras {
            putString("15", waybill)
        }
    }
}
