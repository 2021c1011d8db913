// The file's own class takes another name: NewPackageConfirmationFragmentKt is the Java class beside it.
@file:JvmName("NewPackageConfirmationFragmentExtras")

package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import confirmation.NewPackageConfirmationViewModel
import app.databinding.NewPackageBinding2
import pl.com.lanlalix.mobile.app.base.extensions.formatGroupedNumber
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R

/**
 * Bundle key that WaybillBundleSetter writes the waybill under and onViewCreated reads it from, so
 * both sides must use this same constant.
 */
internal const val WAYBILL_TO_CONFIRM_DIALOG_EXTRA = "15"

internal class NewPackageConfirmationFragment :
    NewPackageConfirmationBaseFragment<NewPackageConfirmationViewModel, NewPackageBinding2>() {
    override val layoutId = R.layout.fragment_new_package_confirmation

    override val bindingVariableId = 65

    /**
     * Scoped to this fragment, unlike activityViewModel below, which is shared with other
     * fragments of the same activity.
     */
    override val viewModel by viewModels<NewPackageConfirmationViewModel>()
    private val activityViewModel by activityViewModels<NewPackageViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the shared package view model to the layout variable with id 40
        binding.setVariable(40, activityViewModel)

        // With no arguments or no waybill stored, this is null and both LiveData values keep
        // whatever they held before.
        val waybill = arguments?.getString(WAYBILL_TO_CONFIRM_DIALOG_EXTRA)
        waybill?.let {
            // The raw waybill and its formatGroupedNumber form are set from the same string, so
            // the layout never shows the two out of step.
            viewModel.waybillLiveData.value = it
            viewModel.formattedWaybillLiveData.value = it.formatGroupedNumber()
        }
    }

    companion object {
        /** The confirmation of the given waybill (see NewPackageConfirmationFragmentKt). */
        fun newInstance(waybill: String): NewPackageConfirmationFragment =
            NewPackageConfirmationFragmentKt.newInstance(waybill)
    }
}
