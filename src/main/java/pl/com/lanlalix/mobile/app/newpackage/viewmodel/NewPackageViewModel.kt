/*
 * Backs a new-package screen by exposing LiveData for the package type, its size limits, prices,
 * terms acceptance, invoice data and postal code validity, plus one-shot events for notifications,
 * navigation and errors. Size limits and prices come from the sending configuration, which is read
 * from preferences once when the view model is built. The send button loads the terms first and
 * only after a successful load fetches invoice details, which can in turn validate the postal
 * code. The info button fetches supported countries once, caches them and reuses them on later
 * clicks.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import account.AccountTokenStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.DpdPackage
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentTermsDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import app.data.PreferencesStorage
import pricing.PackagePrices

class NewPackageViewModel2(
    private val apiManager: ApiManager,
    val authHelper: AccountTokenStore,
    @JvmField
    val sharedPreferences: PreferencesStorage
) : BaseViewModel() {

    @JvmField
    val mutableNotifications = SingleLiveEvent<String>()
    /**
     * Refers to the same instance as mutableNotifications, so holders of either reference can post
     * to it.
     */
    val notifications = mutableNotifications

    var supportedCountries: SupportedCountries? = null

    @JvmField
    val mutablePackageType =
        MutableLiveData<NewPackageType>(NewPackageType.NATIONAL_POINT_TO_POINT)
    @JvmField
    val packageType = mutablePackageType

    @JvmField
    val mutableNavigationEvent = SingleLiveEvent<Any>()
    val navigationEvent = mutableNavigationEvent

    private val mutableCountryList: MutableLiveData<Any> = MutableLiveData<Any>()
    @JvmField
    val countryList = mutableCountryList

    private val mutableNavigation = SingleLiveEvent<List<String>>()
    val navigation = mutableNavigation

    /**
     * Read once here, so later changes to the stored configuration do not reach the size limits or
     * prices, while handleDpdTerms reloads the configuration on each call.
     */
    private var configurationSending = sharedPreferences.loadConfigurationMap()?.messages?.sending

    // Package size limits that follow the selected package type
    @JvmField
    val _packageDimensionsAndWidth =
        MediatorLiveData<DpdPackage?>().apply {
            // Set up front to match the default NATIONAL_POINT_TO_POINT type, so the limits have a
            // value before the mediator has any active observer.
            value = configurationSending?.dpdLajt
            val statusObserver = Observer<NewPackageType> { packageType ->
                value = when (packageType) {
                    NewPackageType.NATIONAL_POINT_TO_POINT -> configurationSending?.dpdLajt
                    NewPackageType.NATIONAL_POINT_TO_ADDRESS -> configurationSending?.dpdToAddress
                    NewPackageType.INTERNATIONAL_POINT_TO_POINT -> configurationSending?.internationalPointToPoint
                }
            }
            this.addSource(packageType, statusObserver)
        }

    /**
     * Filled once from the construction-time configuration and not tied to packageType, so readers
     * choose the price that fits the selected type.
     */
    private val mutablePrices: MutableLiveData<PackagePrices> = MutableLiveData(
        PackagePrices(
            nationalDpdLajt = configurationSending?.dpdLajt?.price,
            nationalNoPoint = configurationSending?.dpdToAddress?.price,
            international = configurationSending?.internationalPointToPoint?.price
        )
    )
    @JvmField
    val prices = mutablePrices

    val mutableFullName = MutableLiveData<String>()

    private val mutableDpdTermsAccepted = MutableLiveData<Boolean>()
    val dpdTermsAccepted = mutableDpdTermsAccepted

    private val mutableDpdConsentAccepted = MutableLiveData<Boolean>()
    val dpdConsentAccepted = mutableDpdConsentAccepted

    private val mutablePaymentTermsAccepted = MutableLiveData<Boolean>()
    val paymentTermsAccepted = mutablePaymentTermsAccepted

    val mutableLoading = MutableLiveData<Boolean>(false)

    val mutableError = MutableLiveData<Unit>()
    private val mutableErrorEvent = SingleLiveEvent<Unit>()
    val errorEvent: SingleLiveEvent<Unit> = mutableErrorEvent

    private val mutableInvoice = MutableLiveData<SalesbarInvoice?>()
    val invoice = mutableInvoice

    private val mutableIsBusiness = MutableLiveData<Boolean>()
    val isBusiness = mutableIsBusiness

    private val mutablePostalCodeValid = MutableLiveData<Boolean>()
    val postalCodeValid = mutablePostalCodeValid

    // Matches the terms from the server with the configured regulations and stores them
    private suspend fun handleDpdTerms(onTermsLoaded: suspend () -> Unit) {
        val result = apiManager.getSalesbarTerms()
        if (result is ApiResult.Success) {
            val regulations = result.data?.regulations
            // Regulations are matched by name against the configured ones, and each lookup takes
            // the first match in server order.
            val regulationPayment =
                sharedPreferences.loadConfigurationMap()?.messages?.regulations?.regulationPayment
            val dpdTerms = regulations?.firstOrNull {
                it.name == sharedPreferences.loadConfigurationMap()?.messages?.regulations?.regulationDpd?.name
            }
            // setValue needs the main thread, which holds because viewModelScope resumes on the
            // main dispatcher after the suspending call.
            mutableDpdTermsAccepted.value = dpdTerms?.accepted
            val consentTerms = regulations?.firstOrNull {
                it.name == sharedPreferences.loadConfigurationMap()?.messages?.regulations?.regulationDpdConsent?.name
            }
            val paymentTerms = regulations?.firstOrNull { regulationPayment?.name == it.name }
            // Stored only when all three regulations and the payment configuration are present,
            // and otherwise the saved regulations stay as they were.
            if (dpdTerms != null && consentTerms != null && paymentTerms != null && regulationPayment != null) {
                sharedPreferences.saveDpdRegulations(listOf(dpdTerms, consentTerms).toTypedArray())
                sharedPreferences.savePaymentRegulations(
                    PaymentTermsDto(
                        paymentTerms.service,
                        paymentTerms.name,
                        paymentTerms.version,
                        paymentTerms.dateTime,
                        paymentTerms.accepted,
                        regulationPayment.contents,
                        regulationPayment.paymentRegulationUrlName,
                        regulationPayment.paymentRegulationUrl,
                        regulationPayment.confidentialityClauseUrlName,
                        regulationPayment.confidentialityClauseUrl
                    )
                )
            }
            // Set even when a regulation is missing, in which case the value becomes null rather
            // than false.
            mutableDpdConsentAccepted.value = consentTerms?.accepted
            mutablePaymentTermsAccepted.value = paymentTerms?.accepted
            // Runs only on success, so a failed terms load also skips the invoice details fetch.
            onTermsLoaded()
        } else if (result is ApiResult.Error) {
            Timber.e(result.customError.ex)
            mutableErrorEvent.postValue(Unit)
        }
    }

    private suspend fun handleInvoiceDetails() {
        val result = apiManager.getSalesbarInvoiceDetails()
        if (result is ApiResult.Success) {
            mutableInvoice.postValue(result.data)
            val invoiceData = result.data
            // Postal code validation suspends here, so the full name and mutableError are set only
            // after the validation call returns.
            if (invoiceData?.accountType != null) {
                mutableIsBusiness.value = invoiceData.accountType == SalesbarAccountType.BUSINESS
                postalCodeDpdValidation(invoiceData.postcode)
            }
            if (invoiceData?.accountType == SalesbarAccountType.PERSONAL) {
                // A personal account whose fullName is null gets an empty string instead.
                mutableFullName.value = invoiceData?.fullName ?: ""
            } else {
                Timber.i("No user invoice data or user is business type")
            }
            // Posted on every successful load, whatever the account type, even when the data is
            // null.
            mutableError.postValue(Unit)
        } else if (result is ApiResult.Error) {
            Timber.e(result.customError.ex)
            mutableErrorEvent.postValue(Unit)
        }
    }

    fun infoButtonClick() {
        val countries = supportedCountries
        if (countries != null) {
            // mapNotNull drops both null country entries and countries without a name.
            mutableNavigation.postValue(countries.countries.mapNotNull { it?.name })
        } else {
            viewModelScope.launch {
                val result = apiManager.getSupportedCountries()
                if (result is ApiResult.Success) {
                    result.data?.let {
                        supportedCountries = it
                        // The second call finds the cached value and posts navigation, so there is
                        // at most one extra level of recursion. If the data is null, nothing is
                        // cached and no navigation follows.
                        infoButtonClick()
                    }
                } else if (result is ApiResult.Error) {
                    // Only logged, so a failed lookup gives no navigation and no error event.
                    Timber.e(result.customError.ex)
                }
            }
        }
    }

    // A 400 response marks the postal code as invalid, any other error keeps it valid
    suspend fun postalCodeDpdValidation(postalCode: String?) {
        // A null postal code skips the request and leaves the result null, so neither branch runs
        // and postalCodeValid keeps its previous value.
        val result = postalCode?.let { apiManager.getDpdPostalCodeValidation(it) }
        if (result is ApiResult.Success) {
            mutablePostalCodeValid.postValue(true)
        } else if (result is ApiResult.Error) {
            // For example, a 400 response posts false, while a 500 response or a network error
            // with another code posts true.
            if (result.customError.code == 400) {
                mutablePostalCodeValid.postValue(false)
                Timber.e(result.customError.ex)
            } else {
                mutablePostalCodeValid.postValue(true)
                Timber.e(result.customError.ex)
            }
        }
    }

    fun reloadConfiguration() {
        viewModelScope.launch {
            // Only the terms are refreshed here. Loaded invoice details open the new shipment
            // (mutableError), so they are fetched on the send button alone.
            handleDpdTerms { }
        }
    }

    /**
     * Each click starts a new coroutine, so repeated clicks can run several terms and invoice
     * loads at the same time.
     */
    fun sendPackageClicked() {
        viewModelScope.launch {
            handleDpdTerms { handleInvoiceDetails() }
        }
    }
}
