/*
 * Runs the payment choice screen during rating. It pairs a PaymentChoiceViewModel scoped to this
 * fragment with a TipPaymentViewModel scoped to the activity, which is also bound into the layout.
 * Once the view exists, it observes the fragment model's message events, which the host
 * BaseActivity shows, and its proceed-payment events. Each proceed event is combined with the
 * rating arguments held by the activity model into a PaymentInfoDto, which is stored and assigned
 * before pay() is called. Both view models are created lazily, so the activity one is first
 * resolved in onViewCreated.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.RatingBinding2
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.IndexedObserver
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel
import pl.com.lanlalix.mobile.app.rating.viewmodel.blikcode2
import pl.com.lanlalix.mobile.app.rating.viewmodel.paymentInfo1
import pl.com.lanlalix.mobile.app.rating.viewmodel.pay
import pl.com.lanlalix.mobile.app.rating.viewmodel.ratingArgs1
import pl.com.lanlalix.mobile.app.base.extensions.save
import app.dto.ProceedPaymentDto

class ChoosePaymentFragment :
    BaseRatingFragment<PaymentChoiceViewModel, RatingBinding2>() {
    override val layoutId: Int = R.layout.fragment_choose_payment

    // Owner of the fragment-scoped view model store, resolved lazily
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Extras and factory fall back to empty extras and this fragment's default factory when the
     * owner supplies no defaults.
     */
    private val viewModelDelegate = createViewModelLazy(
        PaymentChoiceViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override val bindingVariableId = 65

    override val viewModel: PaymentChoiceViewModel
        get() = viewModelDelegate.value

    /**
     * requireActivity throws if the fragment is detached, so this is read only from onViewCreated
     * onward.
     */
    private val activityViewModelDelegate = createViewModelLazy(
        TipPaymentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.tipPaymentVM = activityViewModelDelegate.value
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.message.observe(
            viewLifecycleOwner,
            IndexedObserver({
                // The cast throws if the value is not an Int, and the activity cast throws if the
                // host is not a BaseActivity.
                it as Int
                (activity as BaseActivity).showMessage(it)
            }, 20)
        )

        viewModel.proceedPaymentEvent.observe(
            viewLifecycleOwner,
            IndexedObserver({
                it as ProceedPaymentDto
                activityViewModelDelegate.value.let { viewModel ->
                    with(viewModel) {
                        val waybillData = ratingArgs1
                        // A null rating argument leaves waybill and courierCode null, and a
                        // missing payment type becomes PaymentType.NONE.
                        val paymentInfo = PaymentInfoDto(
                            waybill = waybillData?.waybill,
                            email = it.email,
                            courierCode = waybillData?.courierCode,
                            paymentType =
                            it.paymentType ?: PaymentType.NONE
                        )
                        stateHandle.save(paymentInfo, "77")
                        paymentInfo1 = paymentInfo
                        pay()
                    }
                }
            }, 21)

        )
        activityViewModelDelegate.value.blikcode2 = null
    }

    companion object {
        const val initialIndex = 0
    }
}
