/*
 * Robolectric tests that walk the in-app share flow from a parcel's details screen and check both
 * the screens reached and what the backend recorded. Before each test a local ContentProvider is
 * registered under the contacts authority and READ_CONTACTS is granted, so the contact list reads
 * a fixed three-row phone book. contactList opens the share item of the details menu and returns
 * the contact list. shareWith then taps one name, confirms, and returns whatever screen comes
 * next. shares renders the backend's recorded shares as plain strings for the assertions.
 */
package pl.com.lanlalix.mobile.app.sharepackage

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.content.Intent
import app.databinding.BaseToolbarBinding
import app.databinding.InfoDialogBinding
import app.databinding.ShareContactsBinding
import app.databinding.PackageDetailsBinding
import app.databinding.SharePackageBinding2
import app.databinding.SharePackageBinding3
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.permissionsettings.ui.ContactsPermissionSettingsActivity
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.sharepackage.ui.PackageHasBeenSharedActivity
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharePackageActivity
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareToUserActivity
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsCancelConfirmationActivity
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.texts

/** Sharing a parcel with a contact in the app, inviting one without an account, cancelling a share. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The contact list sits under the toolbar and the search field; its six rows need a taller screen than the default.
@Config(qualifiers = "h640dp")
class ShareWithUserTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /** The phone book the test puts into the contacts provider: contact_id, display_name, data1. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same three rows whatever its selection, arguments or sort, so any
         * narrowing seen on screen, as by the search in the first test, is done by the app on
         * these rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("contact_id", "display_name", "data1")).apply {
                // The numbers come in three spellings: nine bare digits, +48 with spaces, and
                // dashes. The first test shows the bare form reaching the backend as +48600300400.
                addRow(arrayOf("1", "Anna Nowak", "600 300 400"))
                addRow(arrayOf("2", "Ewa Zielińska", "+48 600 500 600"))
                addRow(arrayOf("3", "Tomasz Wiśniewski", "601-222-333"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        // Granted here so the list can read contacts; the last test revokes it, which works
        // because a test body runs after this setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /** Opens the parcel's contact list through the details menu's in-app share. */
    private fun contactList(waybill: String): SharePackageActivity {
        val details = AppStart.show(parcelDetails(app, waybill)) as PackageDetailsActivity
        ((details.binding as PackageDetailsBinding).toolbar.toolbarBinding as BaseToolbarBinding).secondaryButton.performClick()
        AppStart.settle()
        // The newest popup is read and its item is chosen by title, so item order does not matter.
        // A missing title makes first throw NoSuchElementException.
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == "Udostępnij w aplikacji" }
        menu.performIdentifierAction(item.itemId, 0)
        AppStart.settle()
        // The cast throws ClassCastException if the menu action led to any other screen.
        return AppStart.show(screen(details)) as SharePackageActivity
    }

    /** Picks the contact on the list and confirms on the next screen; the screen that opens then. */
    private fun shareWith(list: SharePackageActivity, name: String): Activity {
        tap((list.binding as SharePackageBinding2).recyclerView, name)
        AppStart.settle()
        val confirm = AppStart.show(screen(list)) as ShareToUserActivity
        (confirm.binding as SharePackageBinding3).shareButton.performClick()
        AppStart.settle()
        return AppStart.show(screen(confirm))
    }

    /**
     * Each share becomes waybill, contact name and phone joined by single spaces; the !! fail if
     * the state or an entry is null.
     */
    private fun shares(): List<String> = (field(field(backend, "state")!!, "shares") as List<*>)
        .map { "${field(it!!, "waybill")} ${field(it, "name")} ${field(it, "phone")}" }

    @Test
    fun aContactWithTheAppGetsTheParcelFromTheFilteredPhoneBook() {
        val list = contactList("12345678901234")
        val rows = (list.binding as SharePackageBinding2).recyclerView
        // Phone lines, which begin with +, are filtered out. What is left is a recent-contacts
        // header with one contact, then letter headers with their names. That contact is not
        // repeated under its own letter, so three names give six texts.
        assertEquals(listOf("Recent contacts", "Ewa Zielińska", "A", "Anna Nowak", "T", "Tomasz Wiśniewski"), texts(rows).filter { !it.startsWith("+") })
        (list.binding as SharePackageBinding2).searchEditText.setText("anna")
        AppStart.settle()
        assertEquals(listOf("A", "Anna Nowak"), texts(rows).filter { !it.startsWith("+") })
        val shared = shareWith(list, "Anna Nowak")
        assertEquals(PackageHasBeenSharedActivity::class.java, shared.javaClass)
        // last() takes the share just added, whatever shares the backend held before.
        assertEquals("12345678901234 Anna Nowak +48600300400", shares().last())
    }

    @Test
    fun aContactWithoutAnAccountGetsTheInviteTextFromTheConfiguration() {
        val shared = shareWith(contactList("12345678901234"), "Tomasz Wiśniewski")
        (((shared as PackageHasBeenSharedActivity).binding) as InfoDialogBinding).button.performClick()
        AppStart.settle()
        // next gives the intent the shared screen started from its dialog button; !! fails the
        // test if it started none.
        val chooser = AppStart.next(AppStart.show(screen(shared)))!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // A chooser carries the offered intent in EXTRA_INTENT, so the invite is read from that
        // inner intent's EXTRA_TEXT.
        assertEquals("Osoba, której udostępniasz przesyłkę, nie ma jeszcze konta w aplikacji.",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aShareTickedOnTheSharedWithListIsCancelledOnTheStandIn() {
        val details = AppStart.show(parcelDetails(app, "12345678901235")) as PackageDetailsActivity
        (details.binding as PackageDetailsBinding).detailsShared.subtitle.performClick()
        AppStart.settle()
        val list = AppStart.show(screen(details)) as SharedContactsActivity
        val rows = (list.binding as ShareContactsBinding).recyclerView
        // With empty texts dropped, the list holds one contact and its number as stored, with +48
        // and no spaces.
        assertEquals(listOf("Ewa Zielińska", "+48600500600"), texts(rows).filter { it.isNotEmpty() })
        tap(rows, "Ewa Zielińska")
        AppStart.settle()
        (list.binding as ShareContactsBinding).submitButton.performClick()
        AppStart.settle()
        // The confirmation screen is checked only through the started intent's component, without
        // showing it. By then the backend already holds no shares, as the next line checks.
        assertEquals(SharedContactsCancelConfirmationActivity::class.java.name, screen(list).component!!.className)
        assertEquals(emptyList<String>(), shares())
    }

    @Test
    fun contactsRefusedBeforeOpenTheContactsPermissionScreen() {
        // The rationale flag is set as after an earlier refusal.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        val list = contactList("12345678901234")
        // contactList still casts to SharePackageActivity, so the list opens first and then starts
        // the permission settings screen itself.
        assertEquals(ContactsPermissionSettingsActivity::class.java.name, screen(list).component!!.className)
    }
}
