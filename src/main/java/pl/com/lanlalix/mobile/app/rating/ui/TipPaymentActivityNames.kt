package pl.com.lanlalix.mobile.app.rating.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.PaymentOrDataProcessingFragment
import pl.com.lanlalix.mobile.app.release.R

/** The toolbar of activity_tip_payment (id toolbar). */
internal val ViewDataBinding.toolbar: ToolbarView
    get() = root.findViewById(R.id.toolbar)

/** Toolbar events for the owner's lifecycle. */
internal fun ToolbarView.observe(lifecycleOwner: LifecycleOwner, block: (ToolbarEvent) -> Unit) =
    observeEvents(lifecycleOwner, block)

internal fun PaymentOrDataProcessingFragment.getProcessingMode() = processingMode

/** Whether this screen was opened to refresh a payment ("75"). */
internal val PaymentOrDataProcessingFragment.refreshPayment: Lazy<Boolean>
    get() = lazyOf(isRefreshPayment)

/** Shows the generic error dialog over the payment choice. */
internal fun ChoosePaymentFragment.showError() {
    (activity as? BaseActivity)?.showErrorDialog(getString(R.string.error_dialog_details))
}
