/*
 * Shows a code entry field, caps its length at the digit count plus group separators, and groups
 * the text as it is typed. Codes emitted by this fragment's own view model are passed to the host
 * activity's view model, which is chosen by activity type and must implement BlikCodeListener.
 * That view model's payment result is written back into amountValidity.
 */
package pl.com.lanlalix.mobile.app.payment.blikinput.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import blik.BlikCodeListener
import app.databinding.BlikInputBinding
import pl.com.lanlalix.mobile.app.base.extensions.GroupingTextWatcher
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel
import pl.com.lanlalix.mobile.app.rating.ui.TipPaymentActivity
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel
import pl.com.lanlalix.mobile.app.release.R
import runnables.DispatchRunnable

class BlikInputFragment : BlikInputBaseFragment<BlikInputViewModel, BlikInputBinding>() {

    override val layoutId: Int = R.layout.fragment_blik_input
    override val viewModel: BlikInputViewModel by viewModels()
    override val bindingVariableId = 65

    /**
     * Resolved lazily on first use in onViewCreated, when activity is attached. Any other host
     * activity throws, and the cast fails if the chosen view model is not a BlikCodeListener.
     */
    private val parentViewModel: BlikCodeListener by lazy {
        when (activity) {
            is NewPackageActivity -> activityViewModels<NewPackageViewModel>().value
            is TipPaymentActivity -> activityViewModels<TipPaymentViewModel>().value
            else -> throw IllegalStateException("Illegal Activity: $activity, activity must implement BlikInputCommunication interface")
        } as BlikCodeListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            blikCode.apply {
                requestFocus()
                post(DispatchRunnable(3, this))

                val blikCodeLength = viewModel.blikCodeLength
                // Digits plus one separator between each group of three
                val length = when (blikCodeLength % 3) {
                    0 -> (blikCodeLength / 3) - 1
                    else -> (blikCodeLength / 3)
                } + blikCodeLength
                // Replaces any existing filters on the field, so this cap is the only filter.
                filters = arrayOf(InputFilter.LengthFilter(length))
                addTextChangedListener(GroupingTextWatcher(this, blikCodeLength))
            }
        }

        // Both observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.commandsView.observe(viewLifecycleOwner) { blikCode ->
            parentViewModel.setBlikCode(blikCode)
        }

        parentViewModel.paymentResultLiveData.observe(viewLifecycleOwner) { responseCode ->
            viewModel.amountValidity.value = responseCode
        }
    }

    companion object {
        /** Read (and dropped) by NewPackageObserver's branches for this screen. */
        const val defaultCode = 0

        /**
         * The amount goes into the arguments bundle, which is kept when the system recreates the
         * fragment.
         */
        fun newInstance(formattedAmount: String): BlikInputFragment =
            BlikInputFragment().apply {
                arguments = Bundle().apply {
                    putString("69", formattedAmount)
                }
            }
    }
}
