/*
 * Hosts the payment error screen and forwards its view model's retry and success events to the
 * hosting activity's view model through PaymentErrorCommunication. The parent view model is picked
 * by activity type, NewPackageActivity or TipPaymentActivity. Any other host throws
 * IllegalStateException the first time the parent is used. Both observers are bound to
 * viewLifecycleOwner, so they stop delivering events once the view is destroyed.
 */
package pl.com.lanlalix.mobile.app.payment.paymenterror.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import communication.PaymentErrorCommunication
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonBarBinding
import paymenterror.PaymentErrorViewModel
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.rating.ui.TipPaymentActivity
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class PaymentErrorFragment : HiltBaseFragment<PaymentErrorViewModel, ButtonBarBinding>() {

    override val layoutId = R.layout.fragment_payment_error
    override val bindingVariableId = 65

    override val viewModel: PaymentErrorViewModel by viewModels()
    /**
     * Lazy so that the activity is read on first use in onViewCreated, after attachment. Before
     * attachment activity is null, which would fall into the throwing branch.
     */
    private val parentViewModel: PaymentErrorCommunication by lazy {
        val viewModel: PaymentErrorCommunication = when (activity) {
            is NewPackageActivity -> activityViewModels<NewPackageViewModel>().value
            is TipPaymentActivity -> activityViewModels<TipPaymentViewModel>().value
            else -> throw IllegalStateException(
                "Illegal Activity: $activity, activity must implement "
                    + "PaymentErrorCommunication interface"
            )
        }
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            parentViewModel.onRetryRequested()
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            parentViewModel.onPaymentSuccess()
        }
    }
}
