/*
 * Hilt view model implementing InvoiceSaveDelegate for a screen that only saves an invoice. One
 * MutableLiveData holds the invoice and is returned by both invoice getters. One label LiveData,
 * fixed at R.string.save, is returned by both label getters. Both navigation callbacks end in the
 * base class's finishActivity event. The preferences are only null-checked.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.PreferencesStorage;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import app.meta.Unit;
import delegate.InvoiceSaveDelegate;

@HiltViewModel
public final class InvoiceSaveViewModel extends BaseViewModel implements InvoiceSaveDelegate {

    @Inject
    public InvoiceSaveViewModel(PreferencesStorage sharedPrefsHelper) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
    }

    public final MutableLiveData<SalesbarInvoice> invoiceData = new MutableLiveData<>();

    /**
     * The same object as invoiceData, so a write through either is seen by both getters.
     */
    public final MutableLiveData<SalesbarInvoice> invoiceLiveData = invoiceData;

    /**
     * Starts with the save label, so the button reads correctly before anything is set.
     */
    public final MutableLiveData<Integer> saveLabel = new MutableLiveData<>(R.string.save);

    @Override
    public final MutableLiveData<Integer> getButtonLabel() {
        return saveLabel;
    }

    @Override
    public final MutableLiveData<SalesbarInvoice> getInvoiceLiveData() {
        return invoiceLiveData;
    }

    // Emits on the base view model's event, not on the invoice data.
    @Override
    public final void clearInvoice() {
        finishActivity.setValue(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void setInvoice(SalesbarInvoice salesbarInvoice) {
        // LiveData.setValue has to be called on the main thread.
        invoiceData.setValue(salesbarInvoice);
    }

    /**
     * The delegate's new-package names for the same invoice and label; moving on or back closes
     * the screen, and there is no package here to hand an id for.
     */
    public final MutableLiveData<Object> invoiceSaveResult = new MutableLiveData<>();

    @Override
    public final MutableLiveData<SalesbarInvoice> getInvoiceEvent() {
        return invoiceLiveData;
    }

    @Override
    public final MutableLiveData<Integer> getNextButtonText() {
        return saveLabel;
    }

    @Override
    public final LiveData<Object> getInvoiceSaveResult() {
        // Nothing in this class gives it a value, so observers see no emission from here.
        return invoiceSaveResult;
    }

    @Override
    public final void onInvoiceReceived(SalesbarInvoice salesbarInvoice) {
        // Incoming invoices go through the same path as setInvoice.
        setInvoice(salesbarInvoice);
    }

    @Override
    public final void onNavigateBack() {
        finishActivity.setValue(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onNavigateNext() {
        // Goes through clearInvoice, which ends the screen.
        clearInvoice();
    }

    @Override
    public final void onPackageIdRequested() {
    }
}
