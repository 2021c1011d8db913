package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

/**
Klasa obsługująca zdarzenia na obserwowanych polach w celu dokonania walidacji.
 */

class NextButtonEnabledListener(
    private val viewModel: InvoiceDataViewModel
) : (Int?) -> Unit {

    /**
     * Ignores the emitted value; any observed field change re-validates the whole form.
     */
    override fun invoke(p1: Int?) {
        viewModel.validateForm()
    }
}
