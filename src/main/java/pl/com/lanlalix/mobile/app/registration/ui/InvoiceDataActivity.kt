/*
 * Hosts the invoice data screen inside a toolbar layout. On creation it sets up the toolbar, reads
 * an optional invoice from the launching intent, stores it in an activity-scoped view model and
 * then puts InvoiceDataFragment into the container.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ToolbarFragmentBinding5
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui.InvoiceDataFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.registration.viewmodel.InvoiceSaveViewModel

class InvoiceDataActivity : InjectableActivity(18) {
    override fun getVariableId(): Int = 65
    override val layoutId: Int = R.layout.activity_invoice_data
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes and keeps the invoice stored in it.
     */
    private val viewModelLazy: InvoiceSaveViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ToolbarFragmentBinding5).toolbarView.setVisibilityState(
            ToolbarVisibility.BACK_AND_TITLE
        )
        (binding as ToolbarFragmentBinding5).toolbarView.setOnToolbarEventListener(this) {
            // Only the back event is handled and it closes this screen; every other toolbar event
            // is ignored.
            when(it) {
                ToolbarEvent.BACK -> finish()
                else -> { }
            }
        }
        (binding as ToolbarFragmentBinding5).toolbarView.setTitle(R.string.menu_item_settings)

        // Invoice handed over by the starting screen
        val invoice: SalesbarInvoice? = intent.getParcelableExtra(
            "43"
        )

        // The invoice is null when the intent has no such extra, and it is passed on unchanged.
        viewModelLazy.setInvoice(invoice)

        // This runs after setInvoice, so the view model already holds the invoice when the
        // fragment is added.
        replaceFragment(InvoiceDataFragment(), R.id.fragment_container)
    }
}
