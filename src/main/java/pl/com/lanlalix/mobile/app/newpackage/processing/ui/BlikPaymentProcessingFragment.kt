/*
 * Supplies the BLIK processing screen's layout, binding variable id and fragment-scoped
 * ParcelViewModel to the generic base fragment.
 */
package pl.com.lanlalix.mobile.app.newpackage.processing.ui

import androidx.fragment.app.viewModels
import app.databinding.ActionButtonBinding
import app.ui.nav.ParcelViewModel
import pl.com.lanlalix.mobile.app.release.R

class BlikPaymentProcessingFragment:
        BlikPaymentProcessingFragmentBase<ParcelViewModel, ActionButtonBinding>() {

    override val layoutId = R.layout.fragment_blik_payment_processing

    /**
     * The base class reads this as the data-binding variable id for the view model.
     */
    private val viewModelBindingId = 65

    override val bindingVariableId get() = viewModelBindingId

    /**
     * viewModels() ties this model to this fragment's lifecycle, not to the activity.
     */
    override val viewModel: ParcelViewModel by viewModels()
}
