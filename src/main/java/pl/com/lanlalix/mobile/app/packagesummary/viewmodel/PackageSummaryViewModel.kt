/*
 * Drives the package order summary screen. It holds the sender, receiver and package details, and
 * exposes LiveData for the pay button state, loading, errors and payment info. A MediatorLiveData
 * recomputes whether paying is allowed whenever the regulations checkbox or the selected payment
 * type changes. On pay, it reads the stored payment terms from preferences. If those terms are not
 * yet accepted, it accepts them on the server before adding the package to the basket. A
 * successful basket call posts a PaymentInfoDto, and failures post to errorEvent.
 */
package pl.com.lanlalix.mobile.app.packagesummary.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulationsRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackageOrder
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentTermsDto
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType

class PackageSummaryViewModel(
    private val sharedPrefsHelper: app.data.PreferencesStorage,
    private val apiManager: pl.com.lanlalix.mobile.app.base.api.ApiManager,
) : pl.com.lanlalix.mobile.app.base.ui.BaseViewModel() {
    /**
     * Set by the caller before paying. addPackageToBasket returns without posting anything if
     * sender, receiver or packageInfo is still null.
     */
    var sender: pl.com.lanlalix.mobile.app.base.api.models.requests.ShipmentDetails? = null
    var receiver: pl.com.lanlalix.mobile.app.base.api.models.requests.ShipmentDetails? = null
    var packageInfo: pl.com.lanlalix.mobile.app.base.api.models.requests.ShipmentDetails? = null
    /**
     * Loaded once at construction. init copies its payment regulation contents into
     * regulationPaymentContents.
     */
    val configurationMap = sharedPrefsHelper.loadConfigurationMap()

    private val regulationsAccepted = MutableLiveData<Boolean>()
    val regulationsAcceptedLive: MutableLiveData<Boolean>
        get() = regulationsAccepted

    private val regulationPaymentContents = MutableLiveData<String?>()
    val regulationPaymentContentsLive: MutableLiveData<String?>
        get() = regulationPaymentContents

    private val navigateToPaymentEvent = MutableLiveData<Unit>()
    val navigateToPaymentEventLive: MutableLiveData<Unit>
        get() = navigateToPaymentEvent

    private val paymentInfo = MutableLiveData<PaymentInfoDto>()
    val paymentInfoLive: MutableLiveData<PaymentInfoDto>
        get() = paymentInfo

    val isLoading = MutableLiveData(false)

    /** The payment regulations checkbox of the summary: checking it accepts the regulations. */
    var checked: Boolean
        get() = regulationsAccepted.value == true
        set(value) {
            // Writing the LiveData here also makes the mediator in init recompute the pay button
            // state.
            regulationsAccepted.value = value
        }
    /**
     * Carries the server's error message, or null when there is no message to show.
     */
    private val errorEvent = SingleLiveEvent<String?>()
    val errorEventLive: SingleLiveEvent<String?>
        get() = errorEvent

    private val basketAddedState = MutableLiveData<String>()
    val basketAddedStateLive: MutableLiveData<String>
        get() = basketAddedState

    private val regulationAcceptedEvent = MutableLiveData<Unit>()
    val regulationAcceptedEventLive: MutableLiveData<Unit>
        get() = regulationAcceptedEvent

    val sendingConfig = sharedPrefsHelper.loadConfigurationMap()?.messages?.sending

    /**
     * Restores the type from the "selected_payment_type" preference, and a missing key gives NONE.
     * PaymentType.valueOf throws IllegalArgumentException if the stored name matches no constant,
     * which would fail construction.
     */
    private val selectedPaymentType =
        MutableLiveData(
            sharedPrefsHelper.preferences.getString(
                "selected_payment_type",
                null,
            )?.let { PaymentType.valueOf(it) }
                ?: PaymentType.NONE,
        )

    val selectedPaymentTypeLive: MutableLiveData<PaymentType>
        get() = selectedPaymentType

    val _isPayButtonEnabled = MediatorLiveData<Boolean>()

    /**
     * Computed once from the initial selection; nothing shown here updates it afterwards.
     */
    val isPaymentNone =
        MutableLiveData<Boolean>(
            selectedPaymentType.value == PaymentType.NONE,
        )

    val isPaymentNoneLive: MutableLiveData<Boolean>
        get() = isPaymentNone

    /** The members the summary binding reads, under the names it calls them by. */
    fun getSelectedPaymentType(): MutableLiveData<PaymentType> = selectedPaymentType

    fun getSharedPrefsHelper(): app.data.PreferencesStorage = sharedPrefsHelper

    fun getRegulationsAccepted(): MutableLiveData<Boolean> = regulationsAccepted

    fun getPaymentNoneSelected(): MutableLiveData<Boolean> = isPaymentNone

    /** The payment regulation or confidentiality clause link the summary's info links open. */
    fun getBasketAddedState(): MutableLiveData<String> = basketAddedState

    val isPayButtonEnabled: androidx.lifecycle.LiveData<Boolean>
        get() = _isPayButtonEnabled

    /**
     * Both sources share one body that reads the current value of both LiveData, so any change is
     * judged on the latest pair. For example, accepted true with type NONE gives false, and
     * accepted true with any other type gives true. As with any MediatorLiveData, sources are only
     * observed while the mediator has an active observer.
     */
    init {
        // The pay button needs accepted regulations and a chosen payment type.
        listOf(regulationsAccepted, selectedPaymentType).asSequence()
            .forEach {
                _isPayButtonEnabled.addSource(it) {
                    val regulationsAcceptedValue = regulationsAccepted.value
                    val selectedPaymentTypeValue = selectedPaymentType.value

                    _isPayButtonEnabled.value =
                        regulationsAcceptedValue == true && selectedPaymentTypeValue != PaymentType.NONE
                }
            }

        // Becomes null if any step of the configuration chain is missing.
        regulationPaymentContents.value =
            configurationMap?.messages?.regulations?.regulationPayment?.contents
    }

    /**
     * Sends only this one regulation for acceptance. A success counts only if the response lists a
     * regulation with the same name. Only then is the accepted copy saved, the event posted and
     * the callback run, in that order. A success without a matching name does nothing further.
     */
    private suspend fun acceptPaymentRegulation(
        paymentTermsDto: PaymentTermsDto,
        onRegulationAccepted: suspend () -> Unit,
    ) {
        val request =
            AcceptSalesbarRegulationsRequest(
                regulations = listOf(paymentTermsDto.toAcceptSalesbarRegulation()),
            )
        when (val result = apiManager.acceptSalesbarRegulations(request)) {
            is ApiResult.Success -> {
                val terms = result.data?.regulations?.firstOrNull { it.name == paymentTermsDto.name }
                if (terms != null) {
                    sharedPrefsHelper.savePaymentRegulations(paymentTermsDto.copy(accepted = true))
                    regulationAcceptedEvent.postValue(Unit)
                    onRegulationAccepted()
                }
            }
            is ApiResult.Error -> {
                if (Timber.treeCount > 0) {
                    Timber.e(result.customError.ex, "AcceptPaymentRegulation error")
                }
                errorEvent.postValue(null)
            }
        }
    }

    /**
     * Copies the mutable properties into locals so the null checks smart-cast them for the
     * request.
     */
    private suspend fun addPackageToBasket() {
        val info = packageInfo
        val sender = sender
        val receiver = receiver
        if (info == null || sender == null || receiver == null) {
            return
        }
        when (val result = apiManager.addPackageToBasket(PackageOrder(info, sender, receiver))) {
            is ApiResult.Success -> {
                if (result.data != null) {
                    // Falls back to NONE if the selection LiveData has no value.
                    val paymentType = selectedPaymentType.value ?: PaymentType.NONE
                    paymentInfo.postValue(PaymentInfoDto(result.data!!.packageId, paymentType = paymentType))
                } else {
                    if (Timber.treeCount > 0) {
                        Timber.e("AddPackageResponse: package id is null")
                    }
                    errorEvent.postValue(null)
                }
            }
            is ApiResult.Error -> {
                errorEvent.postValue(result.customError.msg)
                if (Timber.treeCount > 0) {
                    Timber.e(result.customError.ex, "AddPackageResponse error")
                }
            }
        }
    }

    /**
     * The navigation event fires as soon as the regulations are accepted, before any network call
     * starts. The terms come from the "payment_regulations" preference as JSON. Gson returns null
     * for a null string, so a missing preference takes the else branch.
     */
    fun payButtonClicked() {
        if (regulationsAccepted.value == true) {
            navigateToPaymentEvent.value = Unit

            val gson = sharedPrefsHelper.gson
            val paymentTermsJson =
                sharedPrefsHelper.preferences.getString(
                    "payment_regulations",
                    null,
                )
            val paymentTerms = gson.fromJson(paymentTermsJson, PaymentTermsDto::class.java)

            if (paymentTerms != null) {
                // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared. The suspend calls run one after another, so isLoading turns false only
                // after both the acceptance and the basket calls have finished.
                viewModelScope.launch {
                    isLoading.value = true

                    if (paymentTerms.accepted) {
                        addPackageToBasket()
                    } else {
                        // The basket call is passed as the callback, so it runs only when the
                        // server confirms the regulation.
                        acceptPaymentRegulation(paymentTerms) {
                            addPackageToBasket()
                        }
                    }

                    isLoading.value = false
                }
            } else {
                errorEvent.postValue(null)
                if (Timber.treeCount > 0) {
                    Timber.e("payment terms is null")
                }
            }
        } else {
            // Reached whenever the checkbox is not accepted. It posts a null error without sending
            // any request.
            errorEvent.postValue(null)
            if (Timber.treeCount > 0) {
                Timber.e("payment regulations is null")
            }
        }
    }
}
