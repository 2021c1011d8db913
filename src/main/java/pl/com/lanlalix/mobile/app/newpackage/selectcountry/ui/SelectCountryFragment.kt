/*
 * Lists the countries held by the activity-scoped NewPackageViewModel and passes the user's choice
 * back to it. On view creation it copies the supported countries into the fragment's own
 * PaymentViewModel and marks the current country, then wires the RecyclerView and four observers.
 * Those observers drive the adapter list, the progress indicator, the payment step and the
 * SalesbarActivity launch. The activity model is the state shared with other screens.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import countrycontract.CountrySelectionContract
import app.databinding.SelectCountryBinding
import country.CountryAdapter
import payment.PaymentViewModel
import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.CallbackObserver
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity

class SelectCountryFragment : SelectCountryFragmentBase<PaymentViewModel, SelectCountryBinding>(), CountrySelectionContract {

    override val layoutId: Int = R.layout.fragment_select_country
    override val bindingVariableId: Int = 65
    override val viewModel: PaymentViewModel by viewModels()
    val activityViewModel: NewPackageViewModel by activityViewModels()
    /**
     * Created on first access when it is attached to the RecyclerView, with this fragment as its
     * CountrySelectionContract.
     */
    private val countriesAdapter by lazy {
        CountryAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.supportedCountries?.let { sc ->
            viewModel.cards = sc.countries.toMutableList()
            // Entries are matched by name only, so only the entry named like the current country
            // gets isSelected = true.
            viewModel.errorState.value = sc.countries.map { CountryDto(it.name, it.countryCode, it.name == activityViewModel.currentCountryLiveData.value?.name) }
            // Only the first marked entry becomes selectedCountry; with no match, the earlier
            // selection is kept.
            viewModel.errorState.value?.find { it.isSelected }?.let {
                viewModel.selectedCountry = it
                viewModel.loadingState.value = activityViewModel.currentCountryLiveData.value != null
            }

        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = countriesAdapter
        }
        viewModel.errorStateView.observe(viewLifecycleOwner, CallbackObserver({ t ->
            t?.let {
                countriesAdapter.submitList(it, SubmitListCallback())
            }
        }, 7))
        viewModel.savingFlag.observe(viewLifecycleOwner, CallbackObserver({ b ->
            activityViewModel.setProgressVisible(b!!)
        }, 8))
        viewModel.navigationEventsView.observe(viewLifecycleOwner, CallbackObserver({ item ->
            if(activityViewModel.selectedCountryLiveData.value!=item!!)
            {
                // Only a changed country clears countryResetEvent; picking the same one again
                // skips these writes.
                activityViewModel.selectedCountryLiveData.value = item
                activityViewModel.countryResetEvent.value = null
            }
            // Runs for every pick, so Next is disabled and paymentEvent fires even when the
            // country is unchanged.
            activityViewModel.nextEnabled.value = false
            activityViewModel.paymentEvent.value = Unit
        }, 9))
        viewModel.dialogEventsView.observe(viewLifecycleOwner, CallbackObserver({ s ->
            val code = s!!
            val salesBarIntent = Intent(requireContext(), SalesbarActivity::class.java)
            // SalesbarActivity must read the code under this same key "9".
            salesBarIntent.putExtra("9", code)
            requireActivity().startActivity(salesBarIntent)
        }, 10))
    }

}
