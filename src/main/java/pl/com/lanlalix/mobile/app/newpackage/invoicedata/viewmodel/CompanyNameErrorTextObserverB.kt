/*
 * Builds the company name error for a MediatorLiveData from the same two error sources as
 * CompanyNameErrorTextObserverA.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

import androidx.lifecycle.MediatorLiveData

/**
Klasa obsługująca zdarzenia na obserwowanych polach w celu dokonania walidacji.
 */

class CompanyNameErrorTextObserverB(
    private val thisApply: MediatorLiveData<Int?>,
    private val viewModel: InvoiceDataViewModel
) : (Int?) -> Unit {

    override fun invoke(p1: Int?) {
        // Unlike the A variant, the format error goes to coalesce first; the argument is ignored
        // and postValue delivers asynchronously.
        thisApply.postValue(
            viewModel.coalesce(
                viewModel.companyNameFormatError.value,
                viewModel.companyNameRequiredError.value
            )
        )
    }
}
