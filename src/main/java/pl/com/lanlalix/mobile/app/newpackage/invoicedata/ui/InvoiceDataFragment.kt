/*
 * Runs an invoice form inside whichever of two activities hosts it. The fields live in this
 * fragment's own view model, while the invoice itself is read from and written to the host's view
 * model through InvoiceSaveDelegate. Each change of the host's invoice copies its fields into the
 * form inputs. A submit event builds a SalesbarInvoice from the inputs, hands it to the host and
 * then calls clearInvoice. Field listeners are attached during onViewCreated, and a
 * DispatchRunnable is posted to the view last.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.InvoiceDataFormBinding
import invoice.InvoiceSaveDelegate
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.extensions.DashInsertWatcher
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageValueObserver
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.registration.ui.InvoiceDataActivity
import pl.com.lanlalix.mobile.app.registration.viewmodel.InvoiceSaveViewModel
import pl.com.lanlalix.mobile.app.release.R
import runnables.DispatchRunnable

class InvoiceDataFragment : InvoiceDataBaseFragment<InvoiceDataViewModel, InvoiceDataFormBinding>() {
    override val layoutId = R.layout.fragment_invoice_data
    override val bindingVariableId = 65

    // The invoice is kept by the hosting activity's view model.
    val parentVm: InvoiceSaveDelegate by lazy {
        // Resolved lazily on first access, which here is in onViewCreated, so activity is attached
        // by then; any host other than the two listed throws IllegalStateException.
        when (activity) {
            is InvoiceDataActivity -> activityViewModels<InvoiceSaveViewModel>().value
            is NewPackageActivity -> activityViewModels<NewPackageViewModel>().value
            else -> throw IllegalStateException("Illegal Activity: ${activity}")
        }
    }

    /**
     * Scoped to this fragment, so the form inputs stay separate from the host's invoice until
     * submitInvoice copies them across.
     */
    override val viewModel: InvoiceDataViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout access to the host view model, not only to this fragment's.
        binding.setVariable(39, parentVm)
        parentVm.invoiceLiveData.observe(viewLifecycleOwner, NewPackageValueObserver({
            // Reads invoiceLiveData.value rather than an observer argument; with a null invoice
            // every text input is set to null.
            viewModel.nameInput.value = parentVm.invoiceLiveData.value?.fullName
            viewModel.companyNameInput.value = parentVm.invoiceLiveData.value?.company
            viewModel.nipInput.value = parentVm.invoiceLiveData.value?.nip
            viewModel.streetInput.value = parentVm.invoiceLiveData.value?.street
            viewModel.postalCodeInput.value = parentVm.invoiceLiveData.value?.postcode
            viewModel.postalCodeInput2.value = parentVm.invoiceLiveData.value?.city
            // A missing invoice or account type falls back to PERSONAL, so this observer never
            // leaves accountTypeInput null.
            viewModel.accountTypeInput.value = parentVm.invoiceLiveData.value?.accountType ?: SalesbarAccountType.PERSONAL
        }, 6))
        // The form is handed to the parent as an invoice, then the parent moves on (clearInvoice).
        viewModel.submitEvent.observe(viewLifecycleOwner, NewPackageValueObserver({
            submitInvoice()
            parentVm.clearInvoice()
        }, 7))
        viewModel.errorDialogMessage.observe(viewLifecycleOwner, NewPackageValueObserver({
            // The dialog's callback calls viewModel.onNextClick, and the message is read from
            // errorDialogMessage when the dialog is built.
            showChildDialog(
                    GeneralErrorDialog.create({viewModel.onNextClick()}, viewModel.errorDialogMessage.value))
        }, 8))

        // Both radio buttons use one listener class and differ only in the integer passed with
        // this fragment.
        binding.radioButton2.setOnCheckedChangeListener(AccountTypeListener(this, 0))
        binding.radioButton.setOnCheckedChangeListener(AccountTypeListener(this, 1))

        binding.nameTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 0))
        binding.nameTextInput.addTextChangedListener(InvoiceTextWatcher(this, 0))

        binding.nipTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 1))
        binding.nipTextInput.addTextChangedListener(InvoiceTextWatcher(this, 1))

        binding.companyNameTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 2))
        binding.companyNameTextInput.addTextChangedListener(InvoiceTextWatcher(this, 2))

        binding.streetTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 3))
        binding.streetTextInput.addTextChangedListener(InvoiceTextWatcher(this, 3))

        binding.postalCodeTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 4))
        binding.cityTextInput.addTextChangedListener(InvoiceTextWatcher(this, 4))

        binding.cityTextInput.setOnFocusChangeListener(InvoiceFocusChangeListener(this, 5))
        // The postal code field gets a DashInsertWatcher instead of an InvoiceTextWatcher.
        binding.postalCodeTextInput.addTextChangedListener(DashInsertWatcher())

        // Posted rather than run directly, so it runs on a later main-thread pass, after
        // onViewCreated has returned and every listener above is in place.
        view.post(DispatchRunnable(9, this))
    }

    fun submitInvoice(){
        // Passes company, name, postalCodeInput2, postalCodeInput, street, the fixed string "PL",
        // nip and account type in that order; the observer above fills postalCodeInput2 from city
        // and postalCodeInput from postcode, so keep both mappings in step.
        parentVm.setInvoice(SalesbarInvoice(
                viewModel.companyNameInput.value, viewModel.nameInput.value,
                viewModel.postalCodeInput2.value, viewModel.postalCodeInput.value,
                viewModel.streetInput.value, "PL", viewModel.nipInput.value,
                viewModel.accountTypeInput.value))
    }

    /** Back to sender data drops the invoice entered here: the parent's invoice and so the form are cleared. */
    fun clearInvoiceData() {
        // Assigning value uses LiveData.setValue, which must be called on the main thread.
        parentVm.invoiceLiveData.value = null
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
