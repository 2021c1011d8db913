/*
 * Shows the processing status screen for a new package. newInstance stores a waybill string under
 * argument key "15". onViewCreated reads it back and posts it into this fragment's own
 * StatusViewModel status. The layout also gets the activity-scoped NewPackageViewModel after the
 * base class's onViewCreated runs.
 */
package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PackageActionsBinding
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R
import app.ui.nav.StatusViewModel

@AndroidEntryPoint
class NewPackageProcessingFragment : NewPackageProcessingFragmentBase<StatusViewModel, PackageActionsBinding>() {
    override val layoutId = R.layout.fragment_new_package_processing

    // Data binding variable id the screen's view model is bound to
    override val bindingVariableId = 65

    override val viewModel: StatusViewModel by viewModels()

    /**
     * Scoped to the host activity, so this instance is shared with other fragments in that
     * activity rather than created fresh for this screen.
     */
    private val sharedViewModel: NewPackageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the shared new-package view model to layout variable 40
        binding.setVariable(40, sharedViewModel)

        // The key must match the one written in newInstance. With no arguments or no waybill,
        // status is left unchanged. postValue hands the value over asynchronously, not within this
        // call.
        arguments?.getString("15")?.let {
            viewModel.status.postValue(it)
        }
    }

    companion object {
        /**
         * Building through here is what places the waybill where onViewCreated looks for it.
         */
        fun newInstance(waybill: String) = NewPackageProcessingFragment().putExtras {
            putString("15", waybill)
        }
    }
}
