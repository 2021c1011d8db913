/*
 * Shows the contacts emitted by the view model and routes the cancel-sharing flow. The activity
 * observes three view model streams. contactsSource feeds the recycler adapter. selection opens a
 * GeneralErrorDialog whose callback asks the view model to cancel the share. An emission on
 * contacts moves on to SharedContactsCancelConfirmationActivity.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui

import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.contactsSource
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ShareListBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactClickListener
import pl.com.lanlalix.mobile.app.sharepackage.rv.SharedContactsRecyclerAdapter
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharedContactsViewModel

class SharedContactsActivity : InjectableActivity(29),
    ContactClickListener {
    override fun getVariableId(): Int = 65
    override val layoutId: Int = R.layout.activity_shared_contacts
    val viewModel by viewModels<SharedContactsViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    private val sharedContactsAdapter: SharedContactsRecyclerAdapter by lazy {
        // The activity passes itself as the ContactClickListener, so the adapter's callbacks land
        // here. Because the adapter is lazy, it is built when it is first attached to the recycler
        // view in onCreate.
        SharedContactsRecyclerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with((binding as ShareListBinding).toolbar) {
            setTitle(R.string.shared_list_activity_title)
            setVisibilityState(ToolbarVisibility.TITLE_WITH_BACK)
            observeEvents(this@SharedContactsActivity) {
                when (it) {
                    // Only BACK is acted on, and every other toolbar event is ignored.
                    ToolbarEvent.BACK -> finish()
                    else -> Unit
                }
            }
        }
        (binding as ShareListBinding).recyclerView.adapter = sharedContactsAdapter
        viewModel.contactsSource.observe(this) {
            sharedContactsAdapter.submitList(it)
        }
        viewModel.contacts.observe(this) {
            startActivity(
                Intent(
                    this,
                    SharedContactsCancelConfirmationActivity::class.java
                )
            )
            // Any emission on contacts is treated as the signal to leave, and the emitted value is
            // never read. This screen finishes so that the confirmation screen replaces it.
            finish()
        }
        viewModel.selection.observe(this) {
            addFragment(
                this, GeneralErrorDialog.create {
                    // The cancel request reaches the view model only when the dialog runs this
                    // callback, not when selection emits.
                    viewModel.cancelSharePackage()
                })
        }
    }
}
