package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.IndexedObserver

/**
 * Holds the receiver form of a new package: the inputs, the error code of each field from typing
 * (the trigger) and from leaving the field (the error code), the error text that picks the first
 * of the two, and whether the next button is enabled. Several members stand under a second name
 * (the one the binding or the screen reads); both names are the same instance.
 */
class ReceiverDataViewModel(
    @JvmField val apiManager: ApiManager,
    @JvmField val validator: FormValidator,
) : BaseViewModel() {

    /** Set by the screen from the package view model; decides which fields are required. */
    @JvmField
    var packageType: NewPackageType = NewPackageType.NATIONAL_POINT_TO_POINT

    val selectedPackageType: NewPackageType
        get() = packageType

    @JvmField val nameInput = MutableLiveData<String?>()
    @JvmField val name = nameInput
    @JvmField val phoneInput = MutableLiveData<String?>()
    @JvmField val phone = phoneInput
    @JvmField val emailInput = MutableLiveData<String?>()
    @JvmField val rawInput = emailInput
    @JvmField val email = emailInput
    @JvmField val companyInput = MutableLiveData<String?>()
    @JvmField val company = companyInput
    @JvmField val streetInput = MutableLiveData<String?>()
    @JvmField val street = streetInput
    @JvmField val postalCodeInput = MutableLiveData<String?>()
    @JvmField val postalCode = postalCodeInput
    @JvmField val cityInput = MutableLiveData<String?>()
    @JvmField val city = cityInput

    @JvmField val nameTrigger = MutableLiveData<Int?>()
    @JvmField val nameErrorCode = MutableLiveData<Int?>()
    @JvmField val phoneTrigger = MutableLiveData<Int?>()
    @JvmField val phoneErrorCode = MutableLiveData<Int?>()
    @JvmField val companyTrigger = MutableLiveData<Int?>()
    @JvmField val companyErrorCode = MutableLiveData<Int?>()
    @JvmField val streetTrigger = MutableLiveData<Int?>()
    @JvmField val streetErrorCode = MutableLiveData<Int?>()
    @JvmField val cityTrigger = MutableLiveData<Int?>()
    @JvmField val cityErrorCode = MutableLiveData<Int?>()
    @JvmField val postalCodeErrorCode = MutableLiveData<Int?>()
    @JvmField val postalCodeErrorCodeView = postalCodeErrorCode
    @JvmField val postalCodeError = postalCodeErrorCode
    @JvmField val emailError = MutableLiveData<String?>()
    /** The e-mail error under the name the activity and DispatchRunnable clear it by. */
    @JvmField val formattedOutput = emailError

    @JvmField val nameErrorTextMediator = MediatorLiveData<Int>().apply {
        addSource(nameTrigger, IndexedObserver(NameErrorTextFirstLambda(this, this@ReceiverDataViewModel), 16))
        addSource(nameErrorCode, IndexedObserver(NameErrorTextSecondLambda(this, this@ReceiverDataViewModel), 17))
    }
    @JvmField val nameErrorText = nameErrorTextMediator
    @JvmField val nameError = nameErrorTextMediator

    @JvmField val phoneErrorTextMediator = MediatorLiveData<Int>().apply {
        addSource(phoneTrigger, IndexedObserver(PhoneErrorTextFirstLambda(this, this@ReceiverDataViewModel), 6))
        addSource(phoneErrorCode, IndexedObserver(PhoneErrorTextSecondLambda(this, this@ReceiverDataViewModel), 6))
    }
    @JvmField val phoneError = phoneErrorTextMediator

    @JvmField val companyErrorTextMediator = MediatorLiveData<Int>().apply {
        addSource(companyTrigger, IndexedObserver(CompanyNameErrorTextFirstLambda(this, this@ReceiverDataViewModel), 6))
        addSource(companyErrorCode, IndexedObserver(CompanyNameErrorTextSecondLambda(this, this@ReceiverDataViewModel), 6))
    }
    @JvmField val companyError = companyErrorTextMediator

    @JvmField val streetErrorTextMediator = MediatorLiveData<Int>().apply {
        addSource(streetTrigger, IndexedObserver(StreetErrorTextFirstLambda(this, this@ReceiverDataViewModel), 6))
        addSource(streetErrorCode, IndexedObserver(StreetErrorTextSecondLambda(this, this@ReceiverDataViewModel), 6))
    }
    @JvmField val streetError = streetErrorTextMediator

    @JvmField val cityErrorTextMediator = MediatorLiveData<Int>().apply {
        addSource(cityTrigger, IndexedObserver(CityErrorTextFirstLambda(this, this@ReceiverDataViewModel), 6))
        addSource(cityErrorCode, IndexedObserver(CityErrorTextSecondLambda(this, this@ReceiverDataViewModel), 6))
    }
    @JvmField val cityError = cityErrorTextMediator

    /** True while a point is selected for the to-point package types. */
    @JvmField val dataValid = MutableLiveData<Boolean>()

    @JvmField val loading = MutableLiveData(false)

    /** Whether the next button is enabled; recomputed whenever an input, an error or the point changes. */
    @JvmField val formValid = MediatorLiveData<Boolean>().apply {
        listOf(
            nameInput, companyInput, phoneInput, emailInput, streetInput, postalCodeInput, cityInput,
            nameErrorTextMediator, companyErrorTextMediator, phoneErrorTextMediator, streetErrorTextMediator,
            cityErrorTextMediator, postalCodeErrorCode, emailError, dataValid,
        ).forEach { addSource(it, IndexedObserver(NextButtonEnabledLambda(this, this@ReceiverDataViewModel), 0)) }
    }

    /** Posted by the next button; the screen then hands the receiver data on. */
    @JvmField val nextEvent = SingleLiveEvent<Unit>()
    @JvmField val regionSelectorView = nextEvent

    /** The first non-null error code of the two, or null when both are. */
    fun pickNonNull(first: Int?, second: Int?): Int? = first ?: second

    private val isInternational: Boolean
        get() = packageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT

    fun isNameValid() {
        val value = nameInput.value
        nameErrorCode.value = validator.validateFullName(value) ?: validator.validateName(value)
    }

    fun isPhoneValid() {
        val value = phoneInput.value
        phoneErrorCode.value = validator.validatePhone(value, isInternational) ?: validator.validatePhoneDigits(value, isInternational)
    }

    /** Checks the e-mail once it is entered. */
    fun formatInput() {
        emailError.value = validator.validateEmail(emailInput.value)
    }

    /** A postal code in the right form is then checked by the server. */
    fun isPostalCodeValid() {
        val error = validator.validatePostalCode(postalCodeInput.value)
        postalCodeErrorCode.value = error
        if (error == null) {
            viewModelScope.launch { postalCodeDpdValidation() }
        }
    }

    fun isCityValid() {
        cityErrorCode.value = validator.validateCity(cityInput.value)
    }

    /** The name is required only while no company is given. */
    fun checkRequiredFields() {
        if (nameInput.value.isNullOrBlank() && companyInput.value.isNullOrBlank()) {
            isNameValid()
        }
    }

    /** Trims the entered texts before they are handed on. */
    fun saveReceiverData() {
        listOf(nameInput, companyInput, phoneInput, emailInput, streetInput, postalCodeInput, cityInput).forEach {
            it.value = it.value?.trim()
        }
    }
}
