package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import blik.BlikCodeListener
import delegate.InvoiceSaveDelegate
import timber.log.Timber
import invoice.InvoiceListener
import java.util.Locale
import kotlinx.coroutines.launch
import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.ProcessingMode
import pl.com.lanlalix.mobile.app.base.api.models.requests.OrderPackage
import pl.com.lanlalix.mobile.app.base.api.models.responses.CreatedPackage
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType
import pl.com.lanlalix.mobile.app.release.R
import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry
import pl.com.lanlalix.mobile.app.base.data.dto.ReceiverDataDto
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto

class NewPackageViewModel(
    private val apiManager: ApiManager,
    sharedPrefsHelper: PreferencesStorage,
    resources: Resources,
    val stateHandle: SavedStateHandle
) : BaseViewModel(), InvoiceSaveDelegate, BlikCodeListener, InvoiceListener {

    val packageType = MutableLiveData<NewPackageType>()
    val configurationMap: ConfigurationMap? = sharedPrefsHelper.configurationMap
    var supportedCountries: SupportedCountries? = null
    val completePaymentEvent = SingleLiveEvent<CompletePaymentInfoDto?>()
    val amountEvent = SingleLiveEvent<String>()
    /**
     * Evaluated once on first read; later changes to supportedCountries do not update it. A null
     * list gives false.
     */
    val shouldShowRegulationsFragment by lazy {
        supportedCountries?.countries?.any { it?.countryCode == "PL" } ?: false
    }

    /**
     * singleOrNull is null for a null list, an empty list or more than one country, so the picker
     * is skipped only when exactly one country is supported.
     */
    val shouldShowSelectCountryFragment by lazy {
        supportedCountries?.countries?.singleOrNull() == null
    }
    /**
     * postValue may be called from any thread; several calls before the main thread runs keep only
     * the last value.
     */
    fun setProgressVisible(visible: Boolean) {
        progressVisible.postValue(visible)
    }

    private val _invoiceEvent = MutableLiveData<SalesbarInvoice>()
    override val invoiceEvent: MutableLiveData<SalesbarInvoice>
        get() = _invoiceEvent

    private val _nextButtonText = MutableLiveData<Int>(R.string.next)
    override val nextButtonText: MutableLiveData<Int>
        get() = _nextButtonText

    val senderName = MutableLiveData<String>()
    val senderPhone = MutableLiveData<String>()
    val senderEmail = MutableLiveData<String>()
    val receiverName = MutableLiveData<String>()
    val receiverPhone = MutableLiveData<String>()
    val receiverEmail = MutableLiveData<String>()
    val receiverStreet = MutableLiveData<String>()
    val receiverPostalCode = MutableLiveData<String>()
    val receiverCity = MutableLiveData<String>()
    val packageContent = MutableLiveData<String>()
    val packageReference = MutableLiveData<String>()

    private val _selectedPointId = MutableLiveData<String>()
    val selectedPointId: MutableLiveData<String> = _selectedPointId

    private val _selectedCountryCode = MutableLiveData<String>()
    val selectedCountryCode: MutableLiveData<String> = _selectedCountryCode

    private val _invoiceSaveResult = MutableLiveData<Any>()
    override val invoiceSaveResult: LiveData<Any> = _invoiceSaveResult

    override fun onInvoiceReceived(invoice: SalesbarInvoice) {
        _invoiceEvent.postValue(invoice)
    }

    // Package id
    val packageIdEvent = SingleLiveEvent<Long>()
    /**
     * These start from the saved state, so values written to stateHandle under the same key
     * survive process recreation.
     */
    var packageId: Long? = stateHandle[PACKAGE_ID_KEY]

    var completePaymentInfo: CompletePaymentInfoDto? = stateHandle[COMPLETE_PAYMENT_INFO_KEY]
    var paymentInfo: PaymentInfoDto? = stateHandle[PAYMENT_INFO_KEY]
    var packageUuid: String? = stateHandle[PACKAGE_UUID_KEY]

    val expandSection = SingleLiveEvent<Boolean>()
    val showHelpPoints = SingleLiveEvent<Boolean>()
    val resetEvent = SingleLiveEvent<Boolean>()
    val processingModeEvent = SingleLiveEvent<ProcessingMode>()
    val packageOrderedEvent = SingleLiveEvent<Any>()
    val orderFailureEvent = SingleLiveEvent<Any>()

    private val _navigationEvent = SingleLiveEvent<Unit>()
    val navigationEvent: SingleLiveEvent<Unit> = _navigationEvent

    override fun onNavigateBack() {
        navigationEvent.postValue(Unit)
    }

    override fun onNavigateNext() {
        navigationEvent.postValue(Unit)
    }

    override fun onPackageIdRequested() {
        packageIdEvent.postValue(packageId)
    }

    fun orderPackageWithVmScope() {
        viewModelScope.launch { orderPackage() }
    }

    /**
     * When packageId is null this only logs and returns, posting neither processingModeEvent nor
     * orderFailureEvent.
     */
    private suspend fun orderPackage() {
        if (packageId == null) {
            if (Timber.treeCount > 0) Timber.d("Order package error, paymentId is null")
            return
        }
        processingModeEvent.postValue(ProcessingMode.PACKAGE_DATA)
        // packageUuid is null on a first attempt and holds the uuid returned by an earlier attempt
        // without a waybill.
        val orderPackage = OrderPackage(packageId!!, packageUuid)

        when (val orderPackageResponse = apiManager.orderPackageFromBasket(orderPackage)) {
            is ApiResult.Success -> {
                if (Timber.treeCount > 0) Timber.d(
                    "PackageOrderResponse success: $orderPackageResponse"
                )
                // A null data payload also takes the else branch, which stores a null uuid.
                if ((orderPackageResponse.data as CreatedPackage?)?.waybill != null) {
                    // setValue needs the main thread; viewModelScope dispatches there.
                    waybillEvent.value = (orderPackageResponse.data as CreatedPackage).waybill
                } else {
                    // Without a waybill the uuid is kept and sent with the next order attempt
                    packageUuid = (orderPackageResponse.data as CreatedPackage?)?.uuid
                    // Persisted so that a retry after process recreation still sends the same
                    // uuid.
                    stateHandle.set(PACKAGE_UUID_KEY, packageUuid)
                    orderFailureEvent.value = Unit
                }
            }
            is ApiResult.Error -> {
                val errorEx = orderPackageResponse.customError.ex
                if (Timber.treeCount > 0) Timber.d(
                    errorEx,
                    "PackageOrderResponse error: $orderPackageResponse"
                )
                orderFailureEvent.value = Unit
            }
        }
    }

    private val _progressVisible = MutableLiveData<Boolean>(false)
    val progressVisible: MutableLiveData<Boolean>
        get() = _progressVisible

    /** The progress bar over the steps (the activity layout's loading state) follows this. */
    val mutableLoading: MutableLiveData<Boolean>
        get() = _progressVisible
    @set:JvmName("putBlikCode")
    var blikCode: String? = null

    override fun setBlikCode(blikCode: String) {
        this.blikCode = blikCode
        // Progress is shown here and hidden again at the end of updatePaymentInfo on every path.
        progressVisible.setValue(true)
        updatePaymentInfo()
    }

    /**
     * Falls back to fixed amounts when the configuration lacks one; for example, with no
     * configurationMap, COURIER_ORDER gives 15.0. A null package type gives 0.0.
     */
    private fun getPaymentAmount(): Double {
        return when (packageType.value) {
            null -> {
                if (Timber.treeCount > 0) Timber.e("null selected package type")
                0.0
            }
            NewPackageType.NATIONAL_POINT_TO_POINT -> configurationMap?.messages?.sending?.dpdLajt?.amount?.toDouble()
                ?: 10.0
            NewPackageType.NATIONAL_POINT_TO_ADDRESS -> configurationMap?.messages?.sending?.dpdToAddress?.amount?.toDouble()
                ?: 15.0
            NewPackageType.INTERNATIONAL_POINT_TO_POINT -> configurationMap?.messages?.sending?.internationalPointToPoint?.amount?.toDouble()
                ?: 30.0
        }
    }

    private val _waybill = SingleLiveEvent<String>()
    val waybillEvent: SingleLiveEvent<String>
        get() = _waybill

    private val _showPackageDetails = SingleLiveEvent<Any>()
    val showPackageDetailsEvent: SingleLiveEvent<Any> = _showPackageDetails

    private val _openTrackDelivery = SingleLiveEvent<Any>()
    val openTrackDelivery: SingleLiveEvent<Any> = _openTrackDelivery
    private val _openPackageCost = SingleLiveEvent<Any>()
    val openPackageCost: SingleLiveEvent<Any> = _openPackageCost
    private val _openContacts = SingleLiveEvent<Any>()
    private val _dpdWeekCalendar = SingleLiveEvent<Any>()
    val dpdWeekCalendar: SingleLiveEvent<Any> = _dpdWeekCalendar
    private val _openFootwearInfo = SingleLiveEvent<Any>()
    val openFootwearInfo: SingleLiveEvent<Any> = _openFootwearInfo
    private val _scanQrCode = SingleLiveEvent<Any>()
    val scanQrCode: SingleLiveEvent<Any> = _scanQrCode
    private val _showHelp = SingleLiveEvent<Any>()
    val showHelp: SingleLiveEvent<Any> = _showHelp

    fun showPackageDetails(waybill: String) {
        viewModelScope.launch { _showPackageDetails.value = waybill }
    }

    /**
     * Uses setValue, so this and setBlikCode must run on the main thread.
     */
    fun updatePaymentInfo() {
        when (paymentInfo?.paymentType) {
            PaymentType.GOOGLE_PAY -> {
                val completePaymentInfoDto =
                    CompletePaymentInfoDto.GooglePayPayment(paymentInfo!!, getPaymentAmount())
                // Written to saved state before the field so that the completed payment survives
                // recreation.
                stateHandle[COMPLETE_PAYMENT_INFO_KEY] = completePaymentInfoDto
                completePaymentInfo = completePaymentInfoDto
                completePaymentEvent.setValue(completePaymentInfo)
            }
            PaymentType.BLIK -> {
                // Without a code only the amount is posted for display. It uses the default
                // locale, so 15.0 becomes "15.00" or "15,00" depending on the device.
                if (blikCode.isNullOrEmpty()) {
                    amountEvent.postValue(
                        java.lang.String.format(
                            Locale.getDefault(),
                            "%.2f",
                            getPaymentAmount()
                        )
                    )
                } else {
                    val completePaymentInfoDto = CompletePaymentInfoDto.BlikPayment(
                        paymentInfo!!,
                        getPaymentAmount(),
                        blikCode
                    )
                    stateHandle[COMPLETE_PAYMENT_INFO_KEY] = completePaymentInfoDto
                    completePaymentInfo = completePaymentInfoDto
                    completePaymentEvent.setValue(completePaymentInfo)
                }
            }
            // Returns early without posting any payment event.
            null -> {
                if (Timber.treeCount > 0) Timber.d("paymentInfoDto is null")
                progressVisible.setValue(false)
                return
            }
            else -> {}
        }
        // Reached for every non-null payment type, including types that have no branch and post
        // nothing.
        progressVisible.setValue(false)
    }

    override fun onCleared() {
        if (Timber.treeCount > 0) Timber.d("NewPackageActivityViewModel has been cleared")
    }

    /**
     * Keys must stay distinct and unchanged; altering one drops that value from previously saved
     * state.
     */
    companion object {
        private const val COMPLETE_PAYMENT_INFO_KEY = "74"
        private const val PAYMENT_INFO_KEY = "77"
        private const val PACKAGE_ID_KEY = "73"
        private const val PACKAGE_UUID_KEY = "76"
    }

    /** The error (a string resource id) the BLIK code input shows after a payment attempt. */
    override val paymentResultLiveData = MutableLiveData<Int?>()

    /** The payment error screen asks for the payment of this package to be tried again. */
    val retryEvent = SingleLiveEvent<Long?>()

    override fun onRetryRequested() {
        retryEvent.value = packageId
    }

    /** The payment went through after all: the package is ordered. */
    override fun onPaymentSuccess() {
        orderPackageWithVmScope()
    }

    // What NewPackageActivity and its steps share: where the flow came from, the data each step
    // collects, and the events that move the activity from one step to the next.

    /** The waybill the flow was opened for ("39"), null for a new shipment. */
    val packageNumber = MutableLiveData<String?>()
    val fromSendList = MutableLiveData<Boolean>()
    val fromPickupList = MutableLiveData<Boolean>()
    val fromArchive = MutableLiveData<Boolean>()
    /** Send-and-pickup: both the "45" and the "48" extras were set. */
    val isSendAndPickup = MutableLiveData<Boolean>()

    /** The activity names the chosen shipment type so; the steps read it as packageType. */
    val newPackageType: MutableLiveData<NewPackageType>
        get() = packageType

    val shouldShowRegulations: Boolean
        get() = shouldShowRegulationsFragment

    val shouldShowSelectCountry: Boolean
        get() = shouldShowSelectCountryFragment

    val selectedCountry = MutableLiveData<SupportedCountry?>()
    /** The receiver form shows the chosen country under this name. */
    @JvmField
    val deliveryCountry: MutableLiveData<SupportedCountry?> = selectedCountry
    /** The country saved with the instance state ("59"), put back after recreation. */
    val restoredCountry = MutableLiveData<SupportedCountry?>()
    val receiverData = MutableLiveData<ReceiverDataDto?>()
    @JvmField
    val selectedPoint = MutableLiveData<SelectPointDto?>()
    /** Set while the receiver's point is being changed, so the picker opens in edit mode. */
    val isSelectedPointEdit = MutableLiveData<Boolean>()
    val senderCode = MutableLiveData<String?>()
    val senderAddress = MutableLiveData<String?>()

    /** The regulation and the consent as ticked on the regulations step. */
    @JvmField
    val termsAccepted = MutableLiveData<Boolean>()
    @JvmField
    val consentAccepted = MutableLiveData<Boolean>()
    /** The same two under the names the regulations step's checkboxes write them by. */
    val dpdTermsAccepted: MutableLiveData<Boolean>
        get() = termsAccepted
    val dpdConsentAccepted: MutableLiveData<Boolean>
        get() = consentAccepted

    /** The summary was left for the map or for sender data and is to be shown again after it. */
    val showSummaryFromMap = MutableLiveData<Boolean>()
    val showSummaryFromSelect = MutableLiveData<Boolean>()
    val isPackageSummaryPending = MutableLiveData<Boolean>()

    /** Receiver data is done: on to sender data. */
    val packageTypeEvent = SingleLiveEvent<Unit>()
    val packageTypeEventAlias: SingleLiveEvent<Unit>
        get() = packageTypeEvent

    /** Regulations or the country are done: on to receiver data. */
    val paymentEvent = SingleLiveEvent<Unit>()
    val paymentEventAlias: SingleLiveEvent<Unit>
        get() = paymentEvent

    @JvmField
    val selectPointEvent = SingleLiveEvent<Unit>()
    val selectCountryEvent = SingleLiveEvent<Unit>()
    val packageSummaryEvent = SingleLiveEvent<Unit>()
    val navigateToSummary = SingleLiveEvent<Unit>()
    val invoiceDataEvent = SingleLiveEvent<Unit>()
    val findNearestPointEvent = SingleLiveEvent<Unit>()
    /**
     * Home is opened on the Send tab with this waybill ("15"), showing that package: the
     * processing screen's "show package details".
     */
    val homeNavigationEvent: SingleLiveEvent<Any>
        get() = showPackageDetailsEvent
    val homeEvent = SingleLiveEvent<Unit>()
    /** Back from the processing screen, which ends the flow at Home as its close button does. */
    @JvmField
    val navigateBackEvent: SingleLiveEvent<Unit> = homeEvent
    val salesbarEvent = SingleLiveEvent<Unit>()
    val summaryErrorEvent = SingleLiveEvent<Unit>()
    val paymentErrorEvent = SingleLiveEvent<Unit>()
    /** The amount (formatted) whose BLIK code is to be typed: posted by updatePaymentInfo before a code exists. */
    val blikInputEvent: SingleLiveEvent<String>
        get() = amountEvent
    /** The processing mode to show. */
    val processingEvent = SingleLiveEvent<String>()
    val googlePayCompleted = SingleLiveEvent<Unit>()

    /**
     * The data processing error screen's retry: the paid package is ordered again (with the uuid
     * kept from the failed attempt).
     */
    @JvmField
    val packageIdRequestEvent = SingleLiveEvent<Any>()

    /** The data processing error screen's cancel, which asks to end the process like its close. */
    val cancelConfirmEvent = SingleLiveEvent<Unit>()

    fun cancelConfirmButtonClick() {
        cancelConfirmEvent.value = Unit
    }

    /** The payment is complete (BLIK code or Google Pay data added): the activity starts it. */
    val paymentStartEvent: SingleLiveEvent<CompletePaymentInfoDto?>
        get() = completePaymentEvent

    /** Ordering the paid package failed. */
    val processingErrorEvent: SingleLiveEvent<Any>
        get() = orderFailureEvent

    /** The payment of the package is to be checked again. */
    val refreshPaymentEvent: SingleLiveEvent<Long?>
        get() = retryEvent

    /** The error text the BLIK code input shows. */
    val blikErrorTextRes: MutableLiveData<Int?>
        get() = paymentResultLiveData

    // The steps read several of the members above under other names.

    /** The receiver data the receiver step stores. */
    val receiverDataDto: MutableLiveData<ReceiverDataDto?>
        get() = receiverData

    /** The receiver's pickup point. */
    val selectPoint: MutableLiveData<SelectPointDto?>
        get() = selectedPoint

    /** The delivery country chosen on the country step. */
    val supportedCountry: MutableLiveData<SupportedCountry?>
        get() = selectedCountry
    val selectedCountryLiveData: MutableLiveData<SupportedCountry?>
        get() = selectedCountry
    val currentCountryLiveData: MutableLiveData<SupportedCountry?>
        get() = selectedCountry

    /**
     * A point belongs to one country: the country step clears the chosen point through this when
     * another country is picked.
     */
    val countryResetEvent: MutableLiveData<SelectPointDto?>
        get() = selectedPoint

    val termsAcceptedState: MutableLiveData<Boolean>
        get() = termsAccepted
    val rulesAcceptedState: MutableLiveData<Boolean>
        get() = consentAccepted

    /** Regulations are done and the country is to be chosen. */
    val nextEvent: SingleLiveEvent<Unit>
        get() = selectCountryEvent

    /** Sender data is done: on to the summary. */
    val senderDataDone: SingleLiveEvent<Unit>
        get() = packageSummaryEvent

    /**
     * Receiver data was opened from the summary (its edit button), so the receiver step and the
     * back button return there; the flag is consumed once.
     */
    val pendingNext: MutableLiveData<Boolean>
        get() = showSummaryFromSelect

    /** Sender data was opened from the summary; consumed once, like pendingNext. */
    val backPending: MutableLiveData<Boolean>
        get() = showSummaryFromMap

    /** Sender data returns by the back move rather than going on to the summary. */
    val backAllowed = MutableLiveData<Boolean>()

    /** The country step's next button; the country step turns it off when it moves on. */
    val nextEnabled = MutableLiveData<Boolean>()

    /** Whether the country step takes part; off when the regulations step skips it. */
    val mutableSelectCountryEnabled = MutableLiveData<Boolean>()

    /** The payment regulation as accepted on the summary when its acceptance went through. */
    val packageIdRequested = MutableLiveData<Boolean?>()

    /** The sender's invoice data (street, postcode, city, country), as the summary reads it. */
    val nextButtonTextAlias: MutableLiveData<SalesbarInvoice>
        get() = invoiceEvent

    /** The sender's e-mail and phone. */
    val email: MutableLiveData<String>
        get() = senderEmail
    val phone: MutableLiveData<String>
        get() = senderPhone

    // The step bindings read these members under their own names.

    /**
     * The receiver step's button reads "confirm" rather than "next" while the step was opened from
     * the summary (pendingNext), which it then returns to.
     */
    @JvmField
    val confirmMode: MutableLiveData<Boolean> = showSummaryFromSelect

    /** The sender step's button reads "confirm" while it was opened from the summary (backPending). */
    @JvmField
    val confirmStep: MutableLiveData<Boolean> = showSummaryFromMap

    /** The regulations step's button reads "confirm" rather than "next" while this is true. */
    @JvmField
    val lastStep = MutableLiveData<Boolean>()

    /** The confirmation screen's confirm button: the shipment is done, the flow ends at Home. */
    @JvmField
    val confirmEvent: SingleLiveEvent<Unit> = homeEvent

    // The summary's edit buttons and its payment regulation checkbox.

    /** The summary's receiver edit: receiver data opens and returns to the summary. */
    val paymentRequested: MutableLiveData<Boolean>
        get() = showSummaryFromSelect

    /** The summary's sender edit: sender data opens and returns to the summary. */
    val packageTypeRequested: MutableLiveData<Boolean>
        get() = showSummaryFromMap

    /** The summary's pickup point edit: the map opens in edit mode (see NewPackageType.requiresOrder). */
    val orderRequested: MutableLiveData<Boolean>
        get() = isSelectedPointEdit
    val orderPackage: SingleLiveEvent<Unit>
        get() = selectPointEvent

    /** The receiver's pickup point as the summary shows it. */
    val pickupPoint: MutableLiveData<SelectPointDto?>
        get() = selectedPoint

    /** The sender card of the summary: name, phone and e-mail. */
    val hintInfo: MutableLiveData<String>
        get() = senderName
    val extraInfo: MutableLiveData<String>
        get() = senderPhone
    val detailInfo: MutableLiveData<String>
        get() = senderEmail

    /**
     * The payment regulation checkbox of the summary writes this and is checked from it; the
     * terms info beside it shows while it is not accepted (formEnabled reads the same value).
     */
    val paymentTermsAccepted: MutableLiveData<Boolean?>
        get() = packageIdRequested
    val formEnabled: MutableLiveData<Boolean?>
        get() = packageIdRequested
}
