package delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice

/**
 * The new-package flow's host as its steps see it: the invoice handed between the steps, the
 * label of the next button, and the moves back, forward and to the package id.
 */
interface InvoiceSaveDelegate {
    val invoiceEvent: MutableLiveData<SalesbarInvoice>

    val nextButtonText: MutableLiveData<Int>

    val invoiceSaveResult: LiveData<Any>

    fun onInvoiceReceived(invoice: SalesbarInvoice)

    fun onNavigateBack()

    fun onNavigateNext()

    fun onPackageIdRequested()

    /**
     * The same invoice under the name the invoice form reads (the registration screen's view model
     * hands out its own).
     */
    val invoiceLiveData: MutableLiveData<SalesbarInvoice>
        get() = invoiceEvent

    /** The submit button's label, under the name the registration screen's view model gives it. */
    val buttonLabel: MutableLiveData<Int>
        get() = nextButtonText

    /** The form hands its invoice over. */
    fun setInvoice(invoice: SalesbarInvoice?) {
        if (invoice != null) onInvoiceReceived(invoice)
    }

    /** The form is done with the invoice it handed over: the host moves on. */
    fun clearInvoice() {
        onNavigateNext()
    }
}
