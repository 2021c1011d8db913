/*
 * Shows a contact list, and picking a contact forwards the package to ShareToUserActivity. On each
 * resume it checks READ_CONTACTS until the permission has been asked for once. If the permission
 * is held, contacts load at once. If not, either ContactsPermissionSettingsActivity or the system
 * dialog is opened, and their result callbacks reload contacts. The view model feeds rows to the
 * adapter through contactItems. A row click goes back to the view model, and its contactSelected
 * emission builds the next intent and finishes this screen.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.SharePackageBinding2
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.permissionsettings.ui.ContactsPermissionSettingsActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactsRecyclerAdapter
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.onContactClick

class SharePackageActivity : InjectableActivity(27) {

    override fun getVariableId(): Int = 65

    private val viewModelDelegate: SharePackageViewModel by viewModels()
    override fun getViewModel(): SharePackageViewModel = viewModelDelegate

    override val layoutId: Int = R.layout.activity_share_package

    /**
     * A missing extra becomes an empty string, and that empty string is what is forwarded.
     */
    private val waybill: String by lazy { intent.getStringExtra("15") ?: "" }
    private val packageContext: PackageContextEnum? by lazy { intent.getSerializableExtra("14") as? PackageContextEnum }

    private val contactsAdapter = ContactsRecyclerAdapter { contactId ->
        getViewModel().onContactClick(contactId)
    }

    /**
     * Both launchers are created as fields because the Activity Result API requires registration
     * before the activity is started. On denial nothing loads, and permissionRequested stops
     * onResume from asking again.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            getViewModel().loadContacts()
        }
    }

    /**
     * The result code is ignored, so contacts reload whatever happened on the settings screen, and
     * loading still depends on the permission there.
     */
    private val contactsSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        getViewModel().loadContacts()
    }

    /**
     * This is a plain field and is not saved in the instance state, so a recreated activity checks
     * and asks again.
     */
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as SharePackageBinding2).toolbar.apply {
            setTitle(R.string.contact_list)
            setVisibilityState(ToolbarVisibility.BACK_WITH_TITLE)
            observeEvents(this@SharePackageActivity) { event ->
                when (event) {
                    ToolbarEvent.BACK -> finish()
                    else -> {}
                }
            }
        }

        (binding as SharePackageBinding2).recyclerView.adapter = contactsAdapter

        getViewModel().contactItems.observe(this) { items ->
            contactsAdapter.submitList(items, ScrollToTopRunnable(this))
        }

        // The emitted value is destructured into the contact and a flag, and both are forwarded
        // along with the waybill and the context received here.
        getViewModel().contactSelected.observe(this) { selectedContact ->
            val (contact, isUserExists) = selectedContact

            Intent(this, ShareToUserActivity::class.java).apply {
                putExtra("15", waybill)
                putExtra("56", contact)
                putExtra("14", packageContext)
                putExtra("63", isUserExists)
                startActivity(this)
                // Finishing removes the list from the back stack, so backing out of the next
                // screen does not return here.
                finish()
            }
        }
    }

    /**
     * The check runs on every resume until the permission has been requested once, and contacts
     * reload each time it is held.
     */
    override fun onResume() {
        super.onResume()
        if (!permissionRequested) checkContactsPermission()
    }

    private fun checkContactsPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getViewModel().loadContacts()
        } else {
            // The flag is set before launching because the system dialog or the settings screen
            // pauses and later resumes this activity, and without it onResume would launch the
            // request again.
            permissionRequested = true
            // This returns true after an earlier denial that was not permanent, and in that case
            // the activity's own settings screen is shown instead of the system dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                Intent(this, ContactsPermissionSettingsActivity::class.java).apply {
                    contactsSettingsLauncher.launch(this)
                }
            } else {
                permissionRequestLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }
}
