/*
 * Runs the Send tab screen: it binds the view model's layout and turns the view model's LiveData
 * events into navigation and dialogs. On each resume it reloads configuration and recomputes an
 * e-mail flag from the stored contact info. Loading state goes to the hosting HomeActivity. A
 * mutableError event opens NewPackageActivity with the current form values as extras, and
 * errorEvent shows a retry dialog. The other events open the sales bar, the add-e-mail screen or
 * the supported-countries dialog, with every observer tied to viewLifecycleOwner.
 */
package pl.com.lanlalix.mobile.app.newpackage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import app.databinding.NewPackageBinding
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.dialog.SupportedCountriesDialog
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
// The Send tab's own view model is NewPackageViewModel2; NewPackageViewModel is the one NewPackageActivity shares with its steps.
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel2 as NewPackageViewModel
import pl.com.lanlalix.mobile.app.registration.ui.AddEmailActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity

class NewPackageFragment : HiltNewPackageFragment<NewPackageViewModel, NewPackageBinding>() {

    override val bindingVariableId = 65
    override val layoutId = R.layout.fragment_new_package
    override val viewModel: NewPackageViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. The callback does nothing, so returning from
     * AddEmailActivity is only picked up by onResume.
     */
    private val emailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Runs on every return to the screen, including after AddEmailActivity closes, so the flag
     * follows the latest contact info. A null contactInfo makes the email null, so the flag is
     * true.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadConfiguration()
        // True when the user has no e-mail address or it is not verified yet
        viewModel.countryList.value =
            (viewModel.authHelper.contactInfo?.email == null || viewModel.authHelper.contactInfo?.emailVerified == false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the fragment to be hosted by HomeActivity; any other host throws
        // ClassCastException.
        viewModel.mutableLoading.observe(viewLifecycleOwner) { boolean ->
            (activity as HomeActivity).viewModel.loading.value = boolean
        }

        viewModel.mutableError.observe(viewLifecycleOwner) {
            // Clears loading before leaving the screen so the host's loading indicator is not left
            // on.
            viewModel.mutableLoading.value = false
            Intent(context, NewPackageActivity::class.java).apply {
                putExtra("40", viewModel.dpdTermsAccepted.value)
                putExtra("41", viewModel.dpdConsentAccepted.value)
                putExtra("42", viewModel.paymentTermsAccepted.value)
                putExtra("43", viewModel.invoice.value)
                // Full name and supported countries are added only when non-null, while the other
                // values are passed as they are, null included.
                if (viewModel.mutableFullName.value != null) {
                    putExtra("39", viewModel.mutableFullName.value)
                }
                putExtra("45", viewModel.isBusiness.value)
                putExtra("48", viewModel.postalCodeValid.value)
                putExtra("49", viewModel.packageType.value)
                if (viewModel.supportedCountries != null) {
                    putExtra("53", viewModel.supportedCountries)
                }
            }.let {
                startActivity(it)
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The dialog's action calls sendPackageClicked again, repeating the send attempt.
            showChildDialog(GeneralErrorDialog.create({
                viewModel.sendPackageClicked()
            }))
        }

        viewModel.notifications.observe(viewLifecycleOwner) {
            openSalesbar(this, it)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            emailLauncher.launch(Intent(requireContext(), AddEmailActivity::class.java))
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            showChildDialog(SupportedCountriesDialog.newInstance(it))
        }
    }

    companion object {
        /** Read (and dropped) by NewPackageObserver's branches for this screen. */
        const val emptyIndex = 0

        /**
         * requireContext and requireActivity throw if the fragment is not attached when this is
         * called.
         */
        fun openSalesbar(fragment: Fragment, message: String) {
            val intent = Intent(fragment.requireContext(), SalesbarActivity::class.java)
            intent.putExtra("9", message)
            fragment.requireActivity().startActivity(intent)
        }
    }
}
