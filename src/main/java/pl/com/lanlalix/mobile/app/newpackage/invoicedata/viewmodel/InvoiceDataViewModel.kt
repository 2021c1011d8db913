package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.IndexedObserver

/**
 * Holds the invoice form of a new package: the inputs, for each field the error found on leaving
 * it (required) and while typing (format), the error text that shows the first of the two, and
 * whether the form may be sent. Several members stand under a second name (the one the binding or
 * the screen reads); both names are the same instance.
 */
class InvoiceDataViewModel(
    @JvmField val apiManager: ApiManager,
    @JvmField val validator: FormValidator,
) : BaseViewModel() {

    @JvmField val accountType = MutableLiveData<SalesbarAccountType?>(SalesbarAccountType.PERSONAL)
    @JvmField val accountTypeInput = accountType

    @JvmField val nameInput = MutableLiveData<String?>()
    @JvmField val fullName = nameInput
    @JvmField val nipInput = MutableLiveData<String?>()
    @JvmField val nip = nipInput
    @JvmField val companyNameInput = MutableLiveData<String?>()
    @JvmField val companyName = companyNameInput
    @JvmField val streetInput = MutableLiveData<String?>()
    @JvmField val street = streetInput
    @JvmField val postalCodeInput = MutableLiveData<String?>()
    @JvmField val postalCodeInput1 = postalCodeInput
    @JvmField val postalCode = postalCodeInput
    /** The city. */
    @JvmField val postalCodeInput2 = MutableLiveData<String?>()
    @JvmField val city = postalCodeInput2

    @JvmField val nameRequiredError = MutableLiveData<Int?>()
    @JvmField val fullNameError = nameRequiredError
    @JvmField val nameFormatError = MutableLiveData<Int?>()
    @JvmField val fullNameTypingError = nameFormatError
    @JvmField val nipRequiredError = MutableLiveData<Int?>()
    @JvmField val nipFormatError = MutableLiveData<Int?>()
    @JvmField val nipTypingError = nipFormatError
    @JvmField val companyNameRequiredError = MutableLiveData<Int?>()
    @JvmField val companyNameError = companyNameRequiredError
    @JvmField val companyNameFormatError = MutableLiveData<Int?>()
    @JvmField val companyNameTypingError = companyNameFormatError
    @JvmField val streetRequiredError = MutableLiveData<Int?>()
    @JvmField val streetError = streetRequiredError
    @JvmField val streetFormatError = MutableLiveData<Int?>()
    @JvmField val streetTypingError = streetFormatError
    @JvmField val cityError = MutableLiveData<Int?>()
    @JvmField val postalCodeErrorText = cityError
    @JvmField val postalCodeError = MutableLiveData<Int?>()
    @JvmField val postalCodeDpdError = postalCodeError
    /** Null until the server has checked the postal code. */
    @JvmField val postalCodeDpdValid = MutableLiveData<Boolean?>()

    /** Error text of the NIP field; the field also sets it itself when it loses focus. */
    @JvmField val nipError = MediatorLiveData<Int?>().apply {
        addSource(nipRequiredError, IndexedObserver(NipErrorTextObserverA(this, this@InvoiceDataViewModel), 0))
        addSource(nipFormatError, IndexedObserver(NipErrorTextObserverB(this, this@InvoiceDataViewModel), 0))
    }
    /** Error text of the name field. */
    @JvmField val nipError2 = MediatorLiveData<Int?>().apply {
        addSource(nameRequiredError, IndexedObserver(NameErrorTextObserverA(this, this@InvoiceDataViewModel), 0))
        addSource(nameFormatError, IndexedObserver(NameErrorTextObserverB(this, this@InvoiceDataViewModel), 0))
    }
    /** Error text of the company name field. */
    @JvmField val nipError2Text = MediatorLiveData<Int?>().apply {
        addSource(companyNameRequiredError, IndexedObserver(CompanyNameErrorTextObserverA(this, this@InvoiceDataViewModel), 0))
        addSource(companyNameFormatError, IndexedObserver(CompanyNameErrorTextObserverB(this, this@InvoiceDataViewModel), 0))
    }
    /** Error text of the street field. */
    @JvmField val streetErrorService = MediatorLiveData<Int?>().apply {
        addSource(streetRequiredError, IndexedObserver(StreetErrorTextObserverA(this, this@InvoiceDataViewModel), 0))
        addSource(streetFormatError, IndexedObserver(StreetErrorTextObserverB(this, this@InvoiceDataViewModel), 0))
    }

    @JvmField val submitEnabled = MediatorLiveData<Boolean>(false)

    @JvmField val loading = MutableLiveData(false)
    @JvmField val isLoading = loading

    /** Posted once the invoice data are saved. */
    @JvmField val invoiceSaved = SingleLiveEvent<Unit>()
    @JvmField val submitEvent = invoiceSaved
    @JvmField val errorMessage = SingleLiveEvent<String?>()
    @JvmField val errorDialogMessage = errorMessage

    private var errorSourcesCollected = false

    /** The first non-null error of the two, or null when both are. */
    fun coalesce(first: Int?, second: Int?): Int? = first ?: second

    /**
     * From the first field left on, every input and error takes part in deciding whether the
     * form may be sent.
     */
    fun collectErrorSources() {
        if (errorSourcesCollected) return
        errorSourcesCollected = true
        listOf<LiveData<Int?>>(nipError, nipError2, nipError2Text, streetErrorService, cityError, postalCodeError)
            .forEach { submitEnabled.addSource(it, IndexedObserver(NextButtonEnabledListener(this), 0)) }
        listOf<LiveData<*>>(accountType, nameInput, nipInput, companyNameInput, streetInput, postalCodeInput, postalCodeInput2, postalCodeDpdValid)
            .forEach { submitEnabled.addSource(it) { validateForm() } }
    }

    /** The form may be sent when every field its account type needs is filled and no field shows an error. */
    fun validateForm() {
        val business = accountType.value == SalesbarAccountType.BUSINESS
        val required = mutableListOf(streetInput, postalCodeInput, postalCodeInput2)
        required += if (business) listOf(nipInput, companyNameInput) else listOf(nameInput)
        val errors = mutableListOf<LiveData<Int?>>(streetErrorService, cityError, postalCodeError)
        errors += if (business) listOf(nipError, nipError2Text) else listOf(nipError2)
        submitEnabled.value = required.all { !it.value.isNullOrBlank() } &&
            errors.all { it.value == null } &&
            postalCodeDpdValid.value != false
    }

    fun clearInputs() {
        listOf(nameInput, nipInput, companyNameInput, streetInput, postalCodeInput, postalCodeInput2).forEach { it.value = null }
    }

    /** The form's errors are cleared once its view is shown (DispatchRunnable's kind 9). */
    fun clearErrors() = resetErrors()

    fun resetErrors() {
        listOf(
            nameRequiredError, nameFormatError, nipRequiredError, nipFormatError, companyNameRequiredError,
            companyNameFormatError, streetRequiredError, streetFormatError, cityError, postalCodeError,
            nipError, nipError2, nipError2Text, streetErrorService,
        ).forEach { it.value = null }
        postalCodeDpdValid.value = null
    }

    /** The postal code has the right form: the server checks that it exists. */
    fun onPostalCodeValidated() {
        viewModelScope.launch { postalCodeDpdValidation() }
    }

    /** Saves the invoice data. */
    fun onNextClick() {
        viewModelScope.launch { nextClick() }
    }

    fun submit() {
        onNextClick()
    }
}
