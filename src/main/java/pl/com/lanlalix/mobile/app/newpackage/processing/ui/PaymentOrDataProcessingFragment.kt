package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TextViewBindingBase
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.models.enums.ProcessingMode
import pl.com.lanlalix.mobile.app.release.R
import app.ui.nav.ContactViewModel

/** Generic processing screen shown for payment or package-data processing steps. */
@AndroidEntryPoint
class PaymentOrDataProcessingFragment : PaymentOrDataProcessingFragmentBase<ContactViewModel, TextViewBindingBase>() {

    override val layoutId = R.layout.fragment_payment_or_data_processing

    // Data binding variable id the screen's view model is bound to
    override val bindingVariableId = 65

    override val viewModel: ContactViewModel by viewModels()

    /**
     * Read once on first use. A missing or non-ProcessingMode argument falls back to PAYMENT.
     */
    val processingMode: ProcessingMode by lazy {
        arguments?.getSerializable("0") as? ProcessingMode ?: ProcessingMode.PAYMENT
    }

    /**
     * Defaults to false when there are no arguments or the key is absent.
     */
    private val isRefreshPayment: Boolean by lazy {
        arguments?.getBoolean("75") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only build the log message when a log tree is planted
        if (Timber.treeCount > 0) {
            Timber.d("PaymentOrDataProcessingFragment shown - mode: $processingMode")
        }

        // Any other mode leaves the text view's text unchanged.
        when (processingMode) {
            ProcessingMode.PAYMENT -> {
                binding.textView.setText(R.string.new_package_payment_processing_title)
            }
            ProcessingMode.PACKAGE_DATA -> {
                binding.textView.setText(R.string.new_package_data_processing_title)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Keys "0" and "75" must match the ones the lazy properties read back.
         */
        fun newInstance(processingMode: ProcessingMode, isRefreshPayment: Boolean) =
            PaymentOrDataProcessingFragment().putExtras {
                putSerializable("0", processingMode)
                putBoolean("75", isRefreshPayment)
            }
    }
}
