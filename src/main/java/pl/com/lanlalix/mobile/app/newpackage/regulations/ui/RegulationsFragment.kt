/*
 * Connects a regulations screen to its own view model and to a view model shared across the
 * activity. The shared model is bound into the layout, and loading state drives the shared
 * progress indicator. On acceptance, the two acceptance values are copied into the shared model,
 * which then moves to the next step or to payment. URL events open through the host activity, and
 * errors show a dialog whose action calls nextClick. Finally, three view-model flags are seeded
 * from the shared acceptance state.
 */
package pl.com.lanlalix.mobile.app.newpackage.regulations.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegulationsBinding
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.CallbackObserver
import pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.RegulationsViewModel
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R

class RegulationsFragment : RegulationsFragmentBase<RegulationsViewModel, RegulationsBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_regulations

    override val bindingVariableId: Int
        get() = 65

    override val viewModel: RegulationsViewModel by viewModels()

    /**
     * Because it is scoped to the activity, acceptance state stored here outlives this fragment
     * and is read back on the next view creation.
     */
    val sharedViewModel: NewPackageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(39, sharedViewModel)

        viewModel.mutableLoading.observe(viewLifecycleOwner, CallbackObserver {
            sharedViewModel.setProgressVisible(it)
        })

        viewModel.acceptRegulationsEvent.observe(viewLifecycleOwner, CallbackObserver {
            // The values are copied before nextEvent or paymentEvent fires, so observers of those
            // events see the updated acceptance.
            sharedViewModel.termsAcceptedState.value = viewModel.termsAccepted.value
            sharedViewModel.rulesAcceptedState.value = viewModel.rulesAccepted.value

            if (sharedViewModel.shouldShowSelectCountry) {
                sharedViewModel.nextEvent.value = Unit
            } else {
                sharedViewModel.mutableSelectCountryEnabled.value = false
                sharedViewModel.paymentEvent.value = Unit
            }
        })

        // The cast throws if the host activity is not a BaseActivity.
        viewModel.navigationEvent.observe(viewLifecycleOwner, CallbackObserver {
            (requireActivity() as BaseActivity).openUrl(it)
        })

        viewModel.dialogEvent.observe(viewLifecycleOwner, CallbackObserver {
            (requireActivity() as BaseActivity).openUrl(it)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, CallbackObserver {
            showChildDialog(GeneralErrorDialog.create {
                viewModel.nextClick()
            })
        })

        // Comparing with true makes null count as not accepted. For example, terms true and rules
        // null set the login status true, the registration event false and the error message true.
        val isTermsAccepted: Boolean = sharedViewModel.termsAcceptedState.value == true
        val isRulesAccepted: Boolean = sharedViewModel.rulesAcceptedState.value == true
        val isSomeInfoShowed: Boolean = isTermsAccepted || isRulesAccepted

        viewModel.mutableLoginStatus.value = isSomeInfoShowed
        viewModel.mutableRegistrationEvent.value = !isTermsAccepted
        viewModel.mutableErrorMessage.value = !isRulesAccepted
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
