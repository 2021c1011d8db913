/*
 * Runs a tip payment flow, starting with a ChoosePaymentFragment and adding BLIK input, processing
 * and error fragments to the same container as view-model events arrive. The payment helper built
 * at the end of onCreate gets this activity as its PaymentResultCallback, and those callbacks
 * record the payment id, add the next fragment or end in RatingSucceedActivity. Toolbar and system
 * back presses go through two swappable lambdas, which onResumeFragment replaces whenever a known
 * fragment resumes. Detaching a processing fragment cancels the helper's running payment job.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.databinding.ToolbarProgressBinding
import javax.inject.Inject
import pl.com.lanlalix.mobile.app.PaymentHelperFactory
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.enums.ProcessingMode
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.isFragmentManagerEmpty
import pl.com.lanlalix.mobile.app.base.extensions.showDialog
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import app.dto.PackageRatingSucceedDto
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.PaymentOrDataProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.ProcessingFragmentFactory
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment
import pl.com.lanlalix.mobile.app.payment.dialog.TipPaymentCancelDialog
import pl.com.lanlalix.mobile.app.payment.paymenterror.ui.PaymentErrorFragment
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentHelperImpl
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentResultCallback
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel
import pl.com.lanlalix.mobile.app.release.R
import scope.coroutineScope

class TipPaymentActivity : InjectableActivity(15), PaymentResultCallback {

    @Inject
    lateinit var paymentHelperFactory: PaymentHelperFactory

    lateinit var paymentHelper: PaymentHelperImpl

    override val layoutId: Int = R.layout.activity_tip_payment

    override fun getVariableId(): Int = 65

    /**
     * Handler for toolbar BACK and system back. It is a no-op until onResumeFragment installs one
     * for the resumed fragment.
     */
    var onBackButtonPressed: () -> Unit = {}

    /**
     * Handler for toolbar CLOSE. Only the choose-payment and BLIK processing branches set it, so
     * other screens keep whichever handler was installed last.
     */
    var onCloseButtonPressed: () -> Unit = {}

    private val viewModel: TipPaymentViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the BLIK code entry screen with the value carried by the event.
        viewModel.openBlikInputEvent.observe(this, {
            addFragment(
                this,
                BlikInputFragment.newInstance(it),
                R.id.fragments_container,
                true,
                "BlikInputFragment"
            )
        })
        viewModel.paymentSuccessState.observe(this, {
            // The emitted payment data goes straight to the helper, whose results come back
            // through the callback overrides below.
            paymentHelper.startPayment(it)
        })
        viewModel.errorDialogState.observe(this) {
            // Only a ChoosePaymentFragment currently held by the fragment manager can show the
            // error. If none is present, the event has no effect.
            supportFragmentManager.fragments.filterIsInstance<ChoosePaymentFragment>()
                .firstOrNull()?.showError()
        }
        viewModel.processingState.observe(this, {
            // Passes true here, while the Google Pay path in onPaymentCompleted passes false for
            // the same factory call.
            addFragment(
                this,
                ProcessingFragmentFactory.paymentOrDataInstance(null, true),
                R.id.fragments_container,
                true,
                "PaymentOrDataProcessingFragment"
            )
        })
        viewModel.tipSubmitEvent.observe(this, {
            // Runs again after a tip is submitted, but it adds a fragment only when the manager is
            // empty.
            showChoosePaymentFragment()
        })
        showChoosePaymentFragment()
        // Toolbar events go to whichever lambdas the last resumed fragment installed. Other events
        // are ignored.
        binding.toolbar.observe(this) { toolbarEvent ->
            when (toolbarEvent) {
                ToolbarEvent.BACK -> {
                    onBackButtonPressed.invoke()
                }
                ToolbarEvent.CLOSE -> {
                    onCloseButtonPressed.invoke()
                }
                else -> {
                    // do nothing
                }
            }
        }
        // Created after the observers are registered. LiveData delivers to observers only once the
        // activity is started, so paymentHelper is set before paymentSuccessState can use it. The
        // view model's payment id and payment info are read once, here.
        paymentHelper = paymentHelperFactory.createPaymentHelper(this, this, viewModel.coroutineScope(), viewModel.paymentId, viewModel.completePaymentInfo)
    }

    /**
     * Leaving a processing screen stops the helper's in-flight payment job and clears it. For
     * PaymentOrDataProcessingFragment this happens only in PAYMENT mode, the same mode in which
     * onResumeFragment starts a status check.
     */
    override fun onFragmentDetached(fragment: Fragment) {
        if (fragment is BlikPaymentProcessingFragment) {
            paymentHelper.paymentJob?.cancel()
            paymentHelper.paymentJob = null
        } else if (fragment is PaymentOrDataProcessingFragment) {
            if (fragment.getProcessingMode() == ProcessingMode.PAYMENT) {
                paymentHelper.paymentJob?.cancel()
                paymentHelper.paymentJob = null
            }
        }
    }

    /**
     * Sets the toolbar state and the back and close handlers for the fragment that just resumed.
     * The two processing screens also start a payment status check here.
     */
    override fun onResumeFragment(fragment: Fragment) {
        if (fragment is ChoosePaymentFragment) {
            binding.toolbar.setTitle(R.string.payment_toolbar_title)
            binding.toolbar.setVisibilityState(ToolbarVisibility.VISIBLE)
            // Leaving the choose screen skips the tip, and the success screen gets copyWithoutTip
            // of the rating args. If ratingArgs is null, nothing happens and the activity stays
            // open.
            val closeAction = {
                viewModel.ratingArgs?.let { openRatingSucceed(PackageRatingSucceedDto.copyWithoutTip(it)) }
            }
            onBackButtonPressed = {
                closeAction()
            }
            onCloseButtonPressed = {
                closeAction()
            }
        } else if (fragment is BlikInputFragment) {
            binding.toolbar.setTitle(R.string.payment_toolbar_title)
            binding.toolbar.setVisibilityState(ToolbarVisibility.HIDDEN)
            // The toolbar is hidden here, so only system back applies, and it pops this entry
            // screen off the back stack.
            onBackButtonPressed = {
                supportFragmentManager.popBackStack()
            }
        } else if (fragment is PaymentErrorFragment) {
            binding.toolbar.setTitle(R.string.payment_toolbar_title)
            binding.toolbar.setVisibilityState(ToolbarVisibility.VISIBLE)
            // From the error screen, back asks for confirmation before the tip is abandoned.
            onBackButtonPressed = {
                showCancelProcessDialog()
            }
        } else if (fragment is BlikPaymentProcessingFragment) {
            binding.toolbar.setTitle(R.string.payment_toolbar_title)
            binding.toolbar.setVisibilityState(ToolbarVisibility.VISIBLE)
            // Back is ignored while a BLIK payment is processing; only close leaves, through the
            // confirmation dialog.
            onBackButtonPressed = { }
            onCloseButtonPressed = {
                showCancelProcessDialog()
            }
            // Every resume of this screen starts a new status check, with false as the second
            // argument.
            paymentHelper.checkPaymentStatus(viewModel.paymentId, false)
        } else if (fragment is PaymentOrDataProcessingFragment) {
            binding.toolbar.setTitle(R.string.payment_toolbar_title)
            binding.toolbar.setVisibilityState(ToolbarVisibility.BACK_ONLY)
            onBackButtonPressed = { }
            if (fragment.getProcessingMode() == ProcessingMode.PAYMENT) {
                // The fragment's current refreshPayment value becomes the second argument of the
                // status check.
                paymentHelper.checkPaymentStatus(viewModel.paymentId, fragment.refreshPayment.value)
            }
        }
    }

    /**
     * A returned id is stored in both stateStorage and the view model, so later status checks use
     * it. A null id keeps the previous one.
     */
    override fun onPaymentCompleted(paymentInfoDto: CompletePaymentInfoDto, paymentId: Long?) {
        paymentId?.let {
            viewModel.stateStorage.save(it, "73")
            viewModel.paymentId = it
        }
        if (paymentInfoDto is CompletePaymentInfoDto.GooglePayPayment) {
            addFragment(
                this,
                ProcessingFragmentFactory.paymentOrDataInstance(null, false),
                R.id.fragments_container,
                true,
                "PaymentOrDataProcessingFragment"
            )
        } else if (paymentInfoDto is CompletePaymentInfoDto.BlikPayment) {
            // Clears the loading flag and any earlier BLIK error before the processing screen is
            // added.
            viewModel.paymentLoading.value = false
            viewModel.paymentErrorState.value = null
            addFragment(
                this,
                BlikPaymentProcessingFragment(),
                R.id.fragments_container,
                true,
                "BlikPaymentProcessingFragment"
            )
        }
    }

    override fun onPaymentFailed() {
        // A failure only shows a generic error dialog, and the current screen stays in place.
        showErrorDialog(resources.getString(R.string.error_dialog_details))
    }

    /**
     * Records the id the same way as onPaymentCompleted, then sends the full rating args, with the
     * tip, to the success screen.
     */
    override fun onPaymentStatus(paymentId: Long) {
        viewModel.stateStorage.save(paymentId, "73")
        viewModel.paymentId = paymentId
        viewModel.ratingArgs?.let { openRatingSucceed(it) }
    }

    /**
     * The error screen added here routes back presses to the cancel confirmation dialog.
     */
    override fun onPaymentCancelled() {
        addFragment(
            this,
            PaymentErrorFragment(),
            R.id.fragments_container,
            true,
            "PaymentErrorFragment"
        )
    }

    /**
     * A Google Pay retry is signalled through the view model's event. A BLIK retry sets the BLIK
     * error text and stops the loading state.
     */
    override fun onPaymentRetry(paymentInfoDto: CompletePaymentInfoDto) {
        if (paymentInfoDto is CompletePaymentInfoDto.GooglePayPayment) {
            viewModel.googlePayRetryEvent.value = Unit
        } else if (paymentInfoDto is CompletePaymentInfoDto.BlikPayment) {
            viewModel.paymentErrorState.value = R.string.blik_error_text
            viewModel.paymentLoading.value = false
        }
    }

    override fun onBackPressed() {
        // System back shares the toolbar back handler, so screens that set it to a no-op also
        // swallow system back.
        onBackButtonPressed.invoke()
    }

    fun showChoosePaymentFragment() {
        if (isFragmentManagerEmpty(this)) {
            addFragment(
                this,
                ChoosePaymentFragment(),
                R.id.fragments_container,
                true,
                "ChoosePaymentFragment"
            )
        }
    }

    private fun showCancelProcessDialog() {
        // The confirm action is placed on SimpleDialogFragment's shared onConfirm just before the
        // dialog is shown, and it ends the flow without the tip.
        SimpleDialogFragment.onConfirm = {
            viewModel.ratingArgs?.let { openRatingSucceed(PackageRatingSucceedDto.copyWithoutTip(it)) }
        }
        showDialog(this, TipPaymentCancelDialog())
    }

    fun openRatingSucceed(dto: PackageRatingSucceedDto) {
        val intent = Intent(this, RatingSucceedActivity::class.java)
        intent.putExtra("72", dto)
        startActivity(intent)
        // Finishing right after startActivity removes this activity, so going back from the
        // success screen does not return to the payment flow.
        finish()
    }
}
