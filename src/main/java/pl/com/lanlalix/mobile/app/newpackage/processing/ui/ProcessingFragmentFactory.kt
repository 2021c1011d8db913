package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import pl.com.lanlalix.mobile.app.base.api.models.enums.ProcessingMode

/** Builds the processing screens the new-shipment and tip flows show. */
object ProcessingFragmentFactory {

    /** The new-shipment processing screen for the given waybill. */
    @JvmStatic
    fun newPackageInstance(waybill: String) =
        NewPackageProcessingFragment.newInstance(waybill)

    /**
     * The payment or data processing screen. No mode means payment, which is also what the screen
     * falls back to when its arguments lack one.
     */
    @JvmStatic
    fun paymentOrDataInstance(
        mode: ProcessingMode?,
        isRefreshPayment: Boolean
    ) =
        PaymentOrDataProcessingFragment.newInstance(mode ?: ProcessingMode.PAYMENT, isRefreshPayment)
}
