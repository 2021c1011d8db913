/*
 * Intent callback that puts the view model's invoice data into the outgoing intent under key "43".
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import android.content.Intent

internal class ProfileActivityViewModelAddInvoiceDataClick1(
    private val viewModel: ProfileActivityViewModel
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("43", viewModel.invoiceData)
    }
}
