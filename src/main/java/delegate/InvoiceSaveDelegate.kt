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
}
