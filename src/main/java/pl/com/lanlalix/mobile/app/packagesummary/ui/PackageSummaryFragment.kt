/*
 * Shows the package summary screen, where the price is chosen from the summary view model's
 * sending configuration by the package type held in the activity-shared NewPackageViewModel, then
 * formatted into the price text. LiveData from the summary view model drives the shared model:
 * loading sets progress, the navigation event builds shipment details, payment info is saved and
 * pushed on, basket results open a URL, regulation acceptance sets packageIdRequested and errors
 * show a retry dialog. Every observer is bound to viewLifecycleOwner, so all are dropped with the
 * view.
 */
package pl.com.lanlalix.mobile.app.packagesummary.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.NewPackageFormBinding
import app.databinding.PackageSummaryBinding
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.models.requests.ShipmentDetails
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.base.extensions.save
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.packagesummary.viewmodel.PackageSummaryViewModel
import pl.com.lanlalix.mobile.app.release.R

/**
 * Fragment showing the package summary with the layout fragment_package_summary.
 *
 * @properties: newPackageViewModel: [NewPackageViewModel] shared with the activity.
 * @properties: summaryViewModel: [PackageSummaryViewModel] of this screen.
 * @properties: viewModel: [PackageSummaryViewModel] that is used to binding result and status data.
 * @properties: layoutId: Returned layout id as [Int].
 */
class PackageSummaryFragment : PackageSummaryBaseFragment<PackageSummaryViewModel, NewPackageFormBinding>() {
    override val layoutId: Int = R.layout.fragment_package_summary
    override val bindingVariableId: Int = 65
    /**
     * Scoped to this fragment; the viewModel override returns this same instance, so the base
     * class and this code share one object.
     */
    private val summaryViewModel: PackageSummaryViewModel by viewModels()
    override val viewModel: PackageSummaryViewModel
        get() = summaryViewModel

    /**
     * Activity-scoped, so values set on earlier screens (package type, receiver, sender, point)
     * are readable here.
     */
    private val newPackageViewModel: NewPackageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is cast to PackageSummaryBinding to reach setVariable; any other binding
        // type makes the cast throw.
        with(binding as PackageSummaryBinding) {
            setVariable(39, this@PackageSummaryFragment.newPackageViewModel)
        }
        // Read once when the view is created, so a later change of package type does not update
        // the shown price.
        val newPackageType = newPackageViewModel.packageType.value
        val configurationSending = summaryViewModel.sendingConfig

        // A null package type gives no amount, and so does a missing configuration or entry for
        // the chosen type.
        val paymentAmount = when (newPackageType) {
            null -> null
            NewPackageType.NATIONAL_POINT_TO_ADDRESS -> configurationSending?.dpdToAddress?.amount
            NewPackageType.INTERNATIONAL_POINT_TO_POINT -> configurationSending?.internationalPointToPoint?.amount
            NewPackageType.NATIONAL_POINT_TO_POINT -> configurationSending?.dpdLajt?.amount
        }

        // Skips the log call when no Timber tree is planted.
        if (paymentAmount == null && Timber.treeCount > 0) {
            Timber.e("payment amount from configuration is null")
        }

        // Turns the decimal point into a comma, e.g. "12.99" becomes "12,99"; a null amount stays
        // null.
        val newPrice = paymentAmount?.replace(".", ",")
        with(binding) { weightText.text = getString(R.string.price_zl, newPrice) }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checked = isChecked
        }
        summaryViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                newPackageViewModel.setProgressVisible(it)
            }
        )
        // Builds the shipment details from shared-model values read when the event fires; absent
        // values become nulls, and the country falls back to "PL" when there is no supported
        // country or code.
        summaryViewModel.navigateToPaymentEventLive.observe(viewLifecycleOwner, Observer {
            val receiver = newPackageViewModel.receiverData.value
            val sPoint = newPackageViewModel.selectPoint.value
            val country = newPackageViewModel.supportedCountry.value?.countryCode ?: "PL"
            summaryViewModel.sender = ShipmentDetails(receiver?.name, company = receiver?.companyName, receiver?.street, receiver?.postalCode, receiver?.city, country, receiver?.email, receiver?.phone, point = sPoint?.pudoId)
            val senderInfo = newPackageViewModel.senderName.value
            val senderData = newPackageViewModel.nextButtonTextAlias.value
            summaryViewModel.receiver = ShipmentDetails(senderInfo, company = null, senderData?.street, senderData?.postcode, senderData?.city, senderData?.countryCode, email = newPackageViewModel.email.value, phone = newPackageViewModel.phone.value, point = null)
            summaryViewModel.packageInfo = ShipmentDetails(senderInfo, company = null, senderData?.street, senderData?.postcode, senderData?.city, senderData?.countryCode, email = newPackageViewModel.email.value, phone = newPackageViewModel.phone.value, point = null)
        })

        summaryViewModel.paymentInfoLive.observe(viewLifecycleOwner, Observer {
            // Stored under key "77" and in paymentInfo before updatePaymentInfo runs, so that call
            // sees the new value.
            newPackageViewModel.stateHandle.save(it, "77")
            newPackageViewModel.paymentInfo = it
            newPackageViewModel.updatePaymentInfo()
        })

        summaryViewModel.basketAddedStateLive.observe(viewLifecycleOwner, Observer {
            (requireActivity() as BaseActivity).openUrl(it)
        })

        summaryViewModel.regulationAcceptedEventLive.observe(viewLifecycleOwner, Observer {
            // Copies the current value of regulationsAcceptedLive, not the event's own payload.
            newPackageViewModel.packageIdRequested.value = summaryViewModel.regulationsAcceptedLive.value
        })

        summaryViewModel.errorEventLive.observe(
            viewLifecycleOwner,
            Observer {
                // The dialog's retry action calls payButtonClicked again; its message is the
                // current errorEventLive value.
                showChildDialog(GeneralErrorDialog.create({
                    summaryViewModel.payButtonClicked()
                }, summaryViewModel.errorEventLive.value))
            }
        )

        summaryViewModel.regulationPaymentContentsLive.observe(
            viewLifecycleOwner, Observer {
                // The accent color spans the whole "* " prefix, from 0 to its length of 2;
                // TextUtils.concat keeps that span in the checkbox text.
                val asterisk = SpannableString("* ").apply {
                    setSpan(ForegroundColorSpan(requireContext().getColor(R.color.accent)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val string = TextUtils.concat(asterisk, it)
                binding.checkBox.text = string
            }
        )
        // Cleared each time this view is created.
        newPackageViewModel.blikCode = null
    }

    /**
     * Shows the same retry dialog as the error observer, for callers outside this fragment.
     */
    fun showError() {
        showChildDialog(GeneralErrorDialog.create({
            summaryViewModel.payButtonClicked()
        }, summaryViewModel.errorEventLive.value))
    }

    companion object {
        /** Read (and dropped) by NewPackageObserver's branches for this screen. */
        const val defaultIndex = 0
    }
}
