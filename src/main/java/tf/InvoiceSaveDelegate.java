package tf;

import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice;

/**
 * What the invoice data form needs from the screen that hosts it: the invoice being edited, the
 * label of the save button, and a way to set or clear the invoice.
 */
public interface InvoiceSaveDelegate {
    MutableLiveData<Integer> getButtonLabel();

    MutableLiveData<SalesbarInvoice> getInvoiceLiveData();

    void clearInvoice();

    void setInvoice(SalesbarInvoice salesbarInvoice);
}
