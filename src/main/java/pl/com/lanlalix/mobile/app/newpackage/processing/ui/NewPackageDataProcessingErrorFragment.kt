/*
 * Specializes the processing-error base fragment with its layout and a fragment-scoped
 * TrackingViewModel, and also binds an activity-scoped NewPackageViewModel into the layout.
 */
package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.NewPackageButtonsBinding
import app.ui.nav.TrackingViewModel
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R

class NewPackageDataProcessingErrorFragment :
        NewPackageDataProcessingErrorFragmentBase<TrackingViewModel, NewPackageButtonsBinding>() {

    override val layoutId = R.layout.fragment_new_package_data_processing_error

    private val viewModelBindingId = 65

    override val bindingVariableId get() = viewModelBindingId

    override val viewModel: TrackingViewModel by viewModels()

    /**
     * activityViewModels() returns the instance held by the hosting activity, so this fragment
     * sees the same new-package state as other fragments in that activity.
     */
    private val sharedViewModel: NewPackageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class's view setup is done before this
        // second layout variable is set.
        binding.setVariable(40, sharedViewModel)
    }
}
