/*
 * Runs a multi-step send-package flow inside one fragment container, copying its start arguments
 * from intent extras into NewPackageViewModel and choosing the first screen. The view model drives
 * navigation by emitting events that this activity observes and turns into fragment replacements
 * or launches of other activities. Each time a fragment resumes, onResumeFragment sets the toolbar
 * title, the toolbar visibility and the back and close lambdas, which both the toolbar and the
 * system back key call. Payments go through paymentHelper, created at the end of onCreate, which
 * reports back through the PaymentResultCallback methods. Status polling starts when a processing
 * fragment resumes and is cancelled when it pauses. Receiver, country, point and sender values are
 * saved to the instance-state bundle and restored from it.
 */
package pl.com.lanlalix.mobile.app.newpackage.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import contacts.ContactPickerHelper
import app.databinding.NewPackageToolbarBinding
import helpers.toFactory
import javax.inject.Inject
import app.pudo.CountryLocation
import permissions.PermissionRequester
import pl.com.lanlalix.mobile.app.PaymentHelperFactory
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.enums.ProcessingMode
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto
import pl.com.lanlalix.mobile.app.base.data.dto.ReceiverDataDto
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.isFragmentManagerEmpty
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.confirmation.ui.NewPackageConfirmationFragment
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui.InvoiceDataFragment
import pl.com.lanlalix.mobile.app.newpackage.paymenterror.ui.NewPackagePaymentErrorEndDialog
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.NewPackageDataProcessingErrorFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.NewPackageProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.PaymentOrDataProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.ProcessingFragmentFactory
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.dialog.CancelPaymentOrDataProcessingErrorDialog
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment
import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.SenderDataFragment
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.packagesummary.ui.PackageSummaryFragment
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment
import pl.com.lanlalix.mobile.app.payment.paymenterror.ui.PaymentErrorFragment
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentHelperImpl
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentResultCallback
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity
import androidx.databinding.ViewDataBinding

// The toolbar of activity_new_package (ProgressToolbarBinding).
private val ViewDataBinding.toolbar get() = (this as NewPackageToolbarBinding).toolbar

/**
 * Implements PaymentResultCallback so the payment helper built in onCreate can report completion,
 * retry, status, failure and cancellation back to this activity.
 */
class NewPackageActivity : InjectableActivity(7),
    PaymentResultCallback {

    /**
     * A property named viewModel would compile to a JVM getter getViewModel(), which clashes with
     * the override below, so the getter is renamed.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: NewPackageViewModel by viewModels()
    override fun getViewModel(): NewPackageViewModel = viewModel

    override val layoutId: Int = R.layout.activity_new_package
    override fun getVariableId(): Int = 65

    /**
     * Both handlers start as no-ops and are reassigned only in onResumeFragment. A handler keeps
     * its last value until another fragment overwrites it, so a screen that sets only one of them
     * inherits the other from an earlier screen.
     */
    private var onBackButtonPressed: () -> Unit = {}
    private var onCloseButtonPressed: () -> Unit = {}

    @Inject
    lateinit var paymentHelperFactory: PaymentHelperFactory

    /**
     * Assigned as the last step of onCreate, and reading it before that assignment throws.
     * Anything that uses it must therefore run after onCreate has finished.
     */
    lateinit var paymentHelper: PaymentHelperImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read on every onCreate, including recreation, and written straight into the
        // view model's live values.
        viewModel.packageNumber.value = intent.getStringExtra("39")
        viewModel.fromSendList.value = intent.getBooleanExtra("40", false)
        viewModel.fromPickupList.value = intent.getBooleanExtra("41", false)
        viewModel.fromArchive.value = intent.getBooleanExtra("42", false)
        viewModel.onInvoiceReceived(
            intent.getParcelableExtra<SalesbarInvoice>("43")
        )
        // This extra is required: if it is missing or of another type, the cast throws and the
        // activity cannot start.
        val newPackageType =
            intent.getSerializableExtra("49") as NewPackageType
        viewModel.newPackageType.value = newPackageType
        val isSendAndPickup = intent.getBooleanExtra("45", false)
        val isPickupSelected = intent.getBooleanExtra("48", false)
        // Pickup mode needs both flags. For example, send-and-pickup true with pickup not selected
        // stores false.
        viewModel.isSendAndPickup.value = isSendAndPickup && isPickupSelected
        viewModel.supportedCountries =
            intent.getParcelableExtra<SupportedCountries>("53")

        // The first screen is chosen only when the container is empty. After recreation the
        // fragment manager restores the existing stack, and adding another start screen on top
        // would duplicate it.
        if (isFragmentManagerEmpty(this)) {
            when {
                // The order of the branches is the priority: regulations first, then country
                // selection, then receiver data as the default.
                viewModel.shouldShowRegulations -> replaceFragment(
                    activity = this,
                    fragmentToReplace = RegulationsFragment(),
                    containerId = R.id.fragments_container,
                    addToBackStack = true,
                    tag = "RegulationsFragment"
                )
                viewModel.shouldShowSelectCountry -> showSelectCountry()
                else -> showReceiverData()
            }
        }

        viewModel.packageTypeEventAlias.observe(this) {
            replaceFragment(
                activity = this,
                fragmentToReplace = SenderDataFragment(),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "SenderDataFragment"
            )
        }

        viewModel.paymentEventAlias.observe(this) { showReceiverData() }

        viewModel.selectPointEvent.observe(this) {

            val intent = Intent(this@NewPackageActivity, SelectPointActivity::class.java)
            // Only an explicit true selects edit mode. A null or false value falls through to the
            // normal delivery-point mode.
            val mapMode = if (viewModel.isSelectedPointEdit.value == true) {
                MapMode.NEW_PACKAGE_SELECTED_POINT_EDIT
            } else {
                MapMode.NEW_PACKAGE_DELIVERY_POINT
            }

            intent.putExtra("37", viewModel.selectedPoint.value)
            intent.putExtra("36", mapMode)

            // Passes null when no country is chosen. The last argument is true only when the
            // country has both PUDO and SP available.
            intent.putExtra(
                "52",
                viewModel.selectedCountry.value?.let { item ->
                    CountryLocation(
                        item.countryCode,
                        item.latitude,
                        item.longitude,
                        item.isPudoAvailable && item.isSpAvailable
                    )
                }
            )

            // The edit flag is cleared before launching, so the next point selection opens in
            // delivery-point mode unless something sets the flag again.
            viewModel.isSelectedPointEdit.value = false
            selectPointLauncher.launch(intent)
        }

        viewModel.packageSummaryEvent.observe(this) { showPackageSummary() }

        viewModel.invoiceDataEvent.observe(this) {
            replaceFragment(
                activity = this,
                fragmentToReplace = InvoiceDataFragment(),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "PackageSummaryFragment"
            )
        }

        viewModel.waybillEvent.observe(this) {
            // A payload that is not a String is ignored, and nothing is shown.
            val mode = it as? String

            if (mode != null) {
                replaceFragment(
                    activity = this,
                    fragmentToReplace = NewPackageConfirmationFragment.newInstance(mode),
                    containerId = R.id.fragments_container,
                    addToBackStack = true,
                    tag = "NewPackageConfirmationFragment"
                )
            }
        }

        viewModel.findNearestPointEvent.observe(this) {
            val intent = Intent(this, SelectPointActivity::class.java)
            intent.putExtra("36", MapMode.NEW_PACKAGE_FIND_NEAREST_POINT)
            startActivity(intent)
        }

        // CLEAR_TOP removes any activities above an existing HomeActivity instead of stacking a
        // new one. This activity then finishes, so it does not stay behind.
        viewModel.homeNavigationEvent.observe(this) {
            val tab = it as String
            val intent = Intent(this@NewPackageActivity, HomeActivity::class.java)
            intent.putExtra("15", tab)
            intent.putExtra("14", "SEND")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        viewModel.paymentErrorEvent.observe(this) {
            // defaultCallback is a shared property on the SimpleDialogFragment class, so it is set
            // just before each dialog is added. The last assignment decides what every such dialog
            // calls.
            SimpleDialogFragment.defaultCallback = ::returnToHome
            addFragment(this, NewPackagePaymentErrorEndDialog())
        }

        viewModel.paymentStartEvent.observe(this) {
            // The payload must be a CompletePaymentInfoDto, and any other type makes this cast
            // throw.
            paymentHelper.startPayment(it as CompletePaymentInfoDto)
        }

        viewModel.blikInputEvent.observe(this) {
            val packageId = it as String
            replaceFragment(
                activity = this,
                fragmentToReplace = BlikInputFragment.newInstance(packageId),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "BlikInputFragment"
            )
        }

        viewModel.processingEvent.observe(this) {
            val mode = it as String
            replaceFragment(
                activity = this,
                fragmentToReplace = ProcessingFragmentFactory.newPackageInstance(mode),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "NewPackageProcessingFragment"
            )
        }

        viewModel.homeEvent.observe(this) { returnToHome() }

        viewModel.summaryErrorEvent.observe(this) {
            // Affects only a summary fragment that is currently attached. If none is attached, the
            // error event is dropped.
            supportFragmentManager.fragments.firstOrNull {
                it is PackageSummaryFragment
            }?.let {
                (it as PackageSummaryFragment).showError()
            }
        }

        viewModel.processingErrorEvent.observe(this) {
            replaceFragment(
                activity = this,
                fragmentToReplace = NewPackageDataProcessingErrorFragment(),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "NewPackageDataProcessingErrorFragment"
            )
        }

        viewModel.processingModeEvent.observe(this) {
            val mode = it as ProcessingMode
            showPaymentOrDataProcessing(mode)
        }

        viewModel.salesbarEvent.observe(this) {
            val intent = Intent(this, SalesbarActivity::class.java)

            // The configured URL is used when the configuration map, its salesbar section and the
            // URL are all present. Otherwise the fixed fallback is used.
            val url = viewModel.configurationMap?.salesbar?.salesbarPaymentProcessingUrl ?:
            "https://send.example/oauth/connect/exchange?backUrl=https://send.example/konto/przesylki"

            intent.putExtra("9", url)
            salesbarLauncher.launch(intent)
        }

        viewModel.selectCountryEvent.observe(this) { showSelectCountry() }

        // The event only hands control back to the view model, which orders the package in its own
        // coroutine scope.
        viewModel.packageIdRequestEvent.observe(this) { viewModel.orderPackageWithVmScope() }

        viewModel.cancelConfirmEvent.observe(this) { showEndProcessDialog() }

        // The refresh flag travels with the new processing fragment and is passed to
        // checkPaymentStatus when that fragment resumes.
        viewModel.refreshPaymentEvent.observe(this) {
            showPaymentOrDataProcessing(isRefreshPayment = true)
        }

        // Toolbar clicks call whatever lambdas the most recently resumed fragment installed. Other
        // toolbar events are ignored.
        binding.toolbar.observeEvents(this) { event ->
            when (event) {
                ToolbarEvent.BACK -> onBackButtonPressed()
                ToolbarEvent.CLOSE -> onCloseButtonPressed()
                else -> {}
            }
        }

        // Built after all observers are registered, with this activity passed both as the host and
        // as the result callback.
        paymentHelper =
            paymentHelperFactory.createPaymentHelper(
                this,
                this,
                viewModel.toFactory(),
                viewModel.packageId,
                viewModel.completePaymentInfo
            )
    }

    /**
     * Each value is applied only when the bundle holds it, so a missing key leaves the view
     * model's current value in place.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getParcelable<ReceiverDataDto>("57")
            ?.let {
                viewModel.receiverData.value = it
            }

        // The country is saved from selectedCountry but comes back into restoredCountry, a
        // separate field.
        savedInstanceState.getParcelable<SupportedCountry>("59")
            ?.let {
                viewModel.restoredCountry.value = it
            }

        savedInstanceState.getParcelable<SelectPointDto>("58")
            ?.let {
                viewModel.selectedPoint.value = it
            }

        savedInstanceState.getString("60")?.let {
            viewModel.senderCode.value = it
        }

        savedInstanceState.getString("61")?.let {
            viewModel.senderAddress.value = it
        }
    }

    /**
     * The keys must match those read in onRestoreInstanceState. Null values are stored as they are
     * and then skipped on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("57", viewModel.receiverData.value)
        outState.putParcelable("59", viewModel.selectedCountry.value)
        outState.putParcelable("58", viewModel.selectedPoint.value)
        outState.putString("60", viewModel.senderCode.value)
        outState.putString("61", viewModel.senderAddress.value)
    }

    /**
     * Like every screen change here, the fragment goes on the back stack with its class name as
     * the tag.
     */
    fun showReceiverData() {
        replaceFragment(
            activity = this,
            fragmentToReplace = ReceiverDataFragment(),
            containerId = R.id.fragments_container,
            addToBackStack = true,
            tag = "ReceiverDataFragment"
        )
    }

    fun showSelectCountry() {
        replaceFragment(
            activity = this,
            fragmentToReplace = SelectCountryFragment(),
            containerId = R.id.fragments_container,
            addToBackStack = true,
            tag = "SelectCountryFragment"
        )
    }

    /**
     * Cancelling and then nulling the job stops status polling while the screen is hidden, and
     * lets the next resume start a new check. The data-processing mode starts no polling, so it
     * has nothing to stop.
     */
    override fun onFragmentPaused(fragment: Fragment) {
        when (fragment) {

            is BlikPaymentProcessingFragment -> {
                paymentHelper.checkStatusJob?.cancel()
                paymentHelper.checkStatusJob = null
            }
            is PaymentOrDataProcessingFragment -> {
                val mode = fragment.processingMode
                if (mode == ProcessingMode.PAYMENT) {
                    paymentHelper.checkStatusJob?.cancel()
                    paymentHelper.checkStatusJob = null
                }
            }
            else -> {
            }
        }
    }

    override fun onResumeFragment(fragment: Fragment) {
        when (fragment) {
            is RegulationsFragment -> {
                // From the regulations screen, back leaves the whole flow.
                binding.toolbar.setTitle(R.string.regulations_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                onBackButtonPressed = {
                    finish()
                }
            }

            is SenderDataFragment -> {
                binding.toolbar.setTitle(R.string.sender_data)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // Reaching sender data from the map sends back to the summary, and the flag is
                // cleared first so the next back goes to receiver data.
                onBackButtonPressed = {
                    if (viewModel.showSummaryFromMap.value == true) {
                        viewModel.showSummaryFromMap.value = false
                        showPackageSummary()
                    } else {
                        showReceiverData()
                    }
                }
            }

            is ReceiverDataFragment -> {
                binding.toolbar.setTitle(R.string.receiver_data)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // The summary return takes priority. Otherwise the map flag is reset and back goes
                // to country selection when that step applies, or else closes the activity.
                onBackButtonPressed = {
                    when {
                        viewModel.showSummaryFromSelect.value == true -> {
                            viewModel.showSummaryFromSelect.value = false
                            showPackageSummary()
                        }

                        else -> {
                            viewModel.showSummaryFromMap.value = false
                            if (viewModel.shouldShowSelectCountry) {
                                showSelectCountry()
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }

            is SelectCountryFragment -> {
                binding.toolbar.setTitle(R.string.delivery_country_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // Country selection is a first screen, so back finishes the activity.
                onBackButtonPressed = {
                    finish()
                }
            }

            is PackageSummaryFragment -> {
                binding.toolbar.setTitle(R.string.summary)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // Only an explicit false leads to the summary navigation event. A true or null
                // pending state fires the package-type event, which the observer above turns into
                // the sender data screen.
                onBackButtonPressed = {
                    val nextNavigation = viewModel.isPackageSummaryPending.value == false
                    if (nextNavigation) {
                        viewModel.navigateToSummary.value = Unit
                    } else {
                        viewModel.packageTypeEvent.value = Unit
                    }
                }
            }

            is InvoiceDataFragment -> {
                binding.toolbar.setTitle(R.string.invoice_data)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // The invoice input is cleared before sender data is pushed, so leaving this
                // screen drops what was typed.
                onBackButtonPressed = {
                    fragment.clearInvoiceData()
                    replaceFragment(
                        activity = this,
                        fragmentToReplace = SenderDataFragment(),
                        containerId = R.id.fragments_container,
                        addToBackStack = true,
                        tag = "SenderDataFragment"
                    )
                }
            }

            is NewPackageConfirmationFragment -> {
                binding.toolbar.setTitle(R.string.new_package_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                // Back is disabled on the confirmation screen, and only close is active, taking
                // the user home.
                onBackButtonPressed = {}
                onCloseButtonPressed = ::returnToHome
            }

            is PaymentErrorFragment -> {
                binding.toolbar.setTitle(R.string.payment_toolbar_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                // Both buttons ask for confirmation through the end-process dialog instead of
                // leaving at once.
                onBackButtonPressed = { showEndProcessDialog() }
                onCloseButtonPressed = { showEndProcessDialog() }
            }

            is NewPackageProcessingFragment -> {
                binding.toolbar.setTitle(R.string.new_package_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                // Only the close handler is set here, so back keeps whatever the previous screen
                // installed.
                onCloseButtonPressed = ::returnToHome
            }

            is PaymentOrDataProcessingFragment -> {
                binding.toolbar.setTitle(R.string.payment_toolbar_title)
                // The toolbar is hidden and back is disabled while processing runs. In payment
                // mode every resume starts a status check, which pairs with the cancellation in
                // onFragmentPaused.
                binding.toolbar.setVisibilityState(ToolbarVisibility.HIDDEN)
                onBackButtonPressed = {}
                val mode = fragment.processingMode
                if (mode == ProcessingMode.PAYMENT) {
                    paymentHelper.checkPaymentStatus(
                        viewModel.packageId,
                        fragment.isRefreshPayment
                    )
                }
            }

            is NewPackageDataProcessingErrorFragment -> {
                binding.toolbar.setTitle(R.string.new_package_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                onBackButtonPressed = { showEndProcessDialog() }
                onCloseButtonPressed = { showEndProcessDialog() }
            }

            is BlikInputFragment -> {
                binding.toolbar.setTitle(R.string.payment_toolbar_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
                // Back from BLIK code entry returns to a fresh summary screen.
                onBackButtonPressed = ::showPackageSummary
            }

            is BlikPaymentProcessingFragment -> {
                binding.toolbar.setTitle(R.string.payment_toolbar_title)
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                onBackButtonPressed = {}
                onCloseButtonPressed = { showEndProcessDialog() }
                // BLIK processing always polls with the refresh flag false.
                paymentHelper.checkPaymentStatus(viewModel.packageId, false)
            }

            else -> {
            }
        }
    }

    private fun showPackageSummary() {
        // The summary always gets an empty arguments bundle.
        val bundle = Bundle()
        val fragment = PackageSummaryFragment().apply { arguments = bundle }
        replaceFragment(
            activity = this,
            fragmentToReplace = fragment,
            containerId = R.id.fragments_container,
            addToBackStack = true,
            tag = "PackageSummaryFragment"
        )
    }

    /**
     * Unlike the home navigation observer, no flags are set, so the home activity is started as a
     * normal launch before this activity finishes.
     */
    private fun returnToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("14", "SEND")
        startActivity(intent)
        finish()
    }

    /**
     * A non-null package number is written both to the saved state handle and to packageId, and
     * null leaves both unchanged. Google Pay then shows processing with no explicit mode. BLIK
     * hides progress, clears the BLIK error and shows its own processing screen. Other payment
     * types change no screen.
     */
    override fun onPaymentCompleted(paymentInfoDto: CompletePaymentInfoDto, packageNumber: Long?) {
        packageNumber?.let {
            viewModel.stateHandle.set("73", it)
            viewModel.packageId = it
        }
        if (paymentInfoDto is CompletePaymentInfoDto.GooglePayPayment) {
            showPaymentOrDataProcessing()
        } else if (paymentInfoDto is CompletePaymentInfoDto.BlikPayment) {
            viewModel.setProgressVisible(false)
            viewModel.blikErrorTextRes.value = null
            replaceFragment(
                activity = this,
                fragmentToReplace = BlikPaymentProcessingFragment(),
                containerId = R.id.fragments_container,
                addToBackStack = true,
                tag = "BlikPaymentProcessingFragment"
            )
        }
    }

    /**
     * Google Pay retries by notifying the view model. BLIK stays on its current screen, shows the
     * error text and stops the progress indicator so the code can be entered again.
     */
    override fun onPaymentRetry(paymentInfoDto: CompletePaymentInfoDto) {
        if (paymentInfoDto is CompletePaymentInfoDto.GooglePayPayment) {
            viewModel.googlePayCompleted.value = Unit
        } else if (paymentInfoDto is CompletePaymentInfoDto.BlikPayment) {
            viewModel.blikErrorTextRes.value = R.string.blik_error_text
            viewModel.setProgressVisible(false)
        }
    }

    /**
     * Stores the confirmed package number the same way onPaymentCompleted does, then orders the
     * package.
     */
    override fun onPaymentStatus(packageNumber: Long) {
        viewModel.stateHandle.set("73", packageNumber)
        viewModel.packageId = packageNumber
        viewModel.orderPackageWithVmScope()
    }

    override fun onPaymentFailed() {
        // No screen changes on failure; only a message built from the generic error text is shown.
        showTimeoutMessage(resources.getString(R.string.error_dialog_details))
    }

    override fun onPaymentCancelled() {
        // Cancellation pushes the payment error screen, whose back and close both lead to the
        // end-process dialog.
        replaceFragment(
            activity = this,
            fragmentToReplace = PaymentErrorFragment(),
            containerId = R.id.fragments_container,
            addToBackStack = true,
            tag = "PaymentErrorFragment"
        )
    }

    /**
     * Registered as property initializers, during construction, because the Activity Result API
     * requires registration before the activity is started. The two launchers differ only in the
     * number passed to NewPackageResultCallback.
     */
    private val selectPointLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NewPackageResultCallback(this, 0)
    )

    private val salesbarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NewPackageResultCallback(this, 1)
    )

    private val contactPicker = PermissionRequester(this)

    /**
     * The contact picker is launched only from inside the request callback. The helper it uses is
     * a property, so it exists before this method can be called.
     */
    fun pickContact() {
        contactPicker.request {
            val contactIntent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            contactPickerHelper.launcher.launch(contactIntent)
        }
    }

    // Copies the picked contact into the receiver data and revalidates the open receiver form
    private val contactPickerHelper = ContactPickerHelper(this) { details ->
        val name = details.name
        val email = details.email
        val phoneNumber = details.phone

        // A null receiverData stays null because the copy is skipped. Each missing contact field
        // becomes an empty string.
        viewModel.receiverData.value =
            viewModel.receiverData.value?.copy(
                name = name.orEmpty(),
                phone = phoneNumber.orEmpty(),
                email = email.orEmpty()
            )

        // The filter guarantees the cast, and the result is null when no receiver form is
        // attached.
        val receiverDataFragment =
            supportFragmentManager.fragments
                .firstOrNull { it is ReceiverDataFragment } as ReceiverDataFragment?

        receiverDataFragment?.run {
            // Kotlin resolves viewModel against the innermost receiver, the fragment, before the
            // activity's own property.
            viewModel.run {
                nameInput.value = name.orEmpty()
                // For each field, a null contact value resets a state instead of running the
                // validator, so an absent field is not reported as invalid.
                if (name == null) phoneErrorCode.value = null else isNameValid()
                phoneInput.value = phoneNumber.orEmpty()
                if (phoneNumber == null) phoneErrorCode.value = null else isPhoneValid()
                rawInput.value = email.orEmpty()
                if (email == null) formattedOutput.value = null else formatInput()
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the system default of finishing never runs. Until a fragment
        // installs a handler, pressing back does nothing.
        onBackButtonPressed()
    }

    private fun showEndProcessDialog() {
        // Sets the shared dialog callback to returnToHome before adding the dialog, as the payment
        // error observer does.
        SimpleDialogFragment.defaultCallback = ::returnToHome
        addFragment(this, CancelPaymentOrDataProcessingErrorDialog())
    }

    /**
     * With no arguments, the processing fragment gets a null mode and no refresh. The Google Pay
     * completion path uses these defaults.
     */
    private fun showPaymentOrDataProcessing(
        mode: ProcessingMode? = null,
        isRefreshPayment: Boolean = false
    ) {
        replaceFragment(
            activity = this,
            fragmentToReplace = ProcessingFragmentFactory.paymentOrDataInstance(
                mode,
                isRefreshPayment
            ),
            containerId = R.id.fragments_container,
            addToBackStack = true,
            tag = "PaymentOrDataProcessingFragment"
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
