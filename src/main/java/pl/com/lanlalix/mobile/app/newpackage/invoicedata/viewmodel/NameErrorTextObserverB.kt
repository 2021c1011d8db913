/*
 * Derives the name error for a MediatorLiveData with the same logic as NameErrorTextObserverA.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

import androidx.lifecycle.MediatorLiveData

/**
Klasa obsługująca zdarzenia na obserwowanych polach w celu dokonania walidacji.
 */

class NameErrorTextObserverB(
    private val thisApply: MediatorLiveData<Int?>,
    private val viewModel: InvoiceDataViewModel
) : (Int?) -> Unit {

    override fun invoke(p1: Int?) {
        // Both sources are read fresh on every call, required before format; if several posts
        // arrive before dispatch, only the last is delivered.
        thisApply.postValue(
            viewModel.coalesce(
                viewModel.nameRequiredError.value,
                viewModel.nameFormatError.value
            )
        )
    }
}
