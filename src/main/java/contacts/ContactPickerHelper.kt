package contacts

import android.app.Activity
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import contact.ContactDetails

/**
 * Picks a contact from the phonebook: the caller launches [launcher] with an ACTION_PICK intent on
 * the contacts, and a picked contact's name, first phone number and first e-mail address go to
 * [onContactPicked]. A cancelled pick, or a contact that cannot be read, reports nothing.
 *
 * Must be created while the activity is being created, as the Activity Result API requires.
 */
class ContactPickerHelper(
    @JvmField val activity: ComponentActivity,
    @JvmField val onContactPicked: (ContactDetails) -> Unit
) {
    val launcher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri = result.data?.data ?: return@registerForActivityResult
            var details: ContactDetails? = null
            activity.contentResolver.query(
                uri,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    details = ContactDetails(name, readEmail(contactId), readPhoneNumber(contactId))
                }
            }
            details?.let(onContactPicked)
        }

    fun readName(contactId: String): String? = readFirst(
        ContactsContract.Contacts.CONTENT_URI,
        ContactsContract.Contacts.DISPLAY_NAME,
        ContactsContract.Contacts._ID,
        contactId
    )

    fun readPhoneNumber(contactId: String): String? = readFirst(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        contactId
    )

    fun readEmail(contactId: String): String? = readFirst(
        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
        ContactsContract.CommonDataKinds.Email.ADDRESS,
        ContactsContract.CommonDataKinds.Email.CONTACT_ID,
        contactId
    )

    private fun readFirst(table: android.net.Uri, column: String, idColumn: String, contactId: String): String? =
        activity.contentResolver.query(table, arrayOf(column), "$idColumn = ?", arrayOf(contactId), null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
}
