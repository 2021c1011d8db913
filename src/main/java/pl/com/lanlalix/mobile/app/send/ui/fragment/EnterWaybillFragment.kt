/*
 * Collects a waybill number, typed or scanned, and hands it to the activity-scoped
 * LockerSizeViewModel once it is accepted. The secondary action opens the barcode scanner, asking
 * for camera permission first when needed. The scan comes back through the result callback into
 * the view model, and its barcodeScanned event copies the code into parcelNumber. Validation
 * results decide the outcome: success stores the waybill and fires proceed, while each known
 * failure opens a child dialog. All observers use viewLifecycleOwner, so they stop when the view
 * is destroyed.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormScreenBinding
import androidx.core.content.ContextCompat
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.BarcodeScannerActivity
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredInvalidWaybillErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredWaybillErrorDialogs
import pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel
import pl.com.lanlalix.mobile.app.base.service.PackageValidationResults

/**
 * viewModel belongs to this fragment alone, while activityViewModel is scoped to the host
 * activity, so writes to it are visible outside this fragment.
 */
@AndroidEntryPoint
class EnterWaybillFragment : EnterWaybillHiltFragment<EnterWaybillViewModel, FormScreenBinding>() {
    override val layoutId = R.layout.fragment_enter_waybill
    override val bindingVariableId = 65
    override val viewModel: EnterWaybillViewModel by viewModels()
    private val activityViewModel: LockerSizeViewModel by activityViewModels()
    /**
     * Both launchers are created as property initialisers so they are registered before the
     * fragment starts, as the Activity Result API requires. This one's result goes to
     * EnterWaybillResultCallback (type 0), which hands the scanned code to the view model.
     */
    val barcodeScannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EnterWaybillResultCallback(this, 0)
    )
    /**
     * On grant the scanner opens at once. On denial nothing happens and no message is shown.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) barcodeScannerLauncher.launch(Intent(activity, BarcodeScannerActivity::class.java))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A scan result puts the scanned waybill into the field.
        viewModel.barcodeScanned.observe(viewLifecycleOwner) { viewModel.parcelNumber.value = viewModel.barcodeText }
        // If the camera is already granted the scanner opens directly. Otherwise
        // cameraPermissionLauncher asks first and opens it only on grant.
        viewModel.secondaryActionClicked.observe(viewLifecycleOwner) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            )
                barcodeScannerLauncher.launch(Intent(activity, BarcodeScannerActivity::class.java))
            else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // Only a true event acts: it copies currentWaybill into the shared model, then sets
        // proceed to Unit so its observers move on. A false event is ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            if (it) {
                activityViewModel.selectedWaybill.value = viewModel.currentWaybill
                activityViewModel.proceed.value = Unit
            }
        }

        // Null results are ignored. The result's own waybill is written to the shared model before
        // the switch, so even a failure leaves selectedWaybill holding it. SUCCESS then overwrites
        // it with currentWaybill.
        viewModel.validationResult.observe(viewLifecycleOwner) {
            if (it != null) {
                activityViewModel.selectedWaybill.value = it.waybill
                val waybill = viewModel.currentWaybill
                // Five outcomes are handled. Any other value falls into the empty else branch and
                // shows nothing.
                when (it.packageValidationResult) {
                    PackageValidationResults.SUCCESS -> {
                        activityViewModel.selectedWaybill.value = waybill
                        activityViewModel.proceed.value = Unit
                    }

                    PackageValidationResults.INVALID_BARCODE -> {
                        // A malformed number gets a dialog that receives neither the waybill nor a
                        // callback.
                        showChildDialog(
                            EnteredInvalidWaybillErrorDialog()
                        )
                    }

                    PackageValidationResults.ALREADY_RESERVED -> {
                        // Only this case passes a callback. The callback restarts HomeActivity
                        // with the waybill and a "SEND" extra, and FLAG_ACTIVITY_CLEAR_TOP clears
                        // any activities stacked above an existing HomeActivity.
                        showChildDialog(
                            EnteredWaybillErrorDialogs.createPackageReservedErrorDialog(waybill) {
                                r8_2.a(requireActivity())
                                val context = requireContext()
                                context.startActivity(Intent(context, HomeActivity::class.java).apply {
                                    putExtra("15", waybill)
                                    putExtra("14", "SEND")
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                })
                                // Finishing the current activity after the start keeps the send
                                // flow from staying behind HomeActivity.
                                activity?.finish()
                            }

                        )
                    }

                    // This dialog and the no-package one both receive the waybill but pass null
                    // where the reserved case passes its navigation callback.
                    PackageValidationResults.OTHER_USER_ALREADY_RESERVED -> {
                        showChildDialog(
                            EnteredWaybillErrorDialogs.createOtherUserReservedErrorDialog(waybill, null)
                        )
                    }

                    PackageValidationResults.NO_PACKAGE_IN_DATABASE -> {
                        showChildDialog(
                            EnteredWaybillErrorDialogs.createNoPackageErrorDialog(waybill, null)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

}
