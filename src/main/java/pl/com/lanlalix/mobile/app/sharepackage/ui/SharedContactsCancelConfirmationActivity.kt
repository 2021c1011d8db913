/*
 * Shows a confirmation screen backed by the share-package view model and routes back presses to a
 * consents back callback. It finishes the activity from an observer lambda on the
 * selected-contacts state.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui

import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.selectedContactsState
import android.os.Bundle
import androidx.activity.viewModels
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsBackCallback
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel2

class SharedContactsCancelConfirmationActivity : HiltInjectedActivity(0) {
    override val layoutId: Int
        get() = R.layout.activity_shared_contacts_cancel_confirmation
    override fun getVariableId(): Int = 65
    private val viewModel: SharePackageViewModel2 by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel
    private val backPressedCallback: ConsentsBackCallback = ConsentsBackCallback(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the activity as lifecycle owner ties the callback to that lifecycle, so
        // it stops handling back presses once the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, this.backPressedCallback)

        (viewModel).selectedContactsState.observe(this, FunctionObserver({
            finish()
        }, 6))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
