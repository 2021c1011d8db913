package phone

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.core.database.getStringOrNull
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import contacts.CardItem

/**
 * Reads the phonebook for the share screen and keeps only numbers libphonenumber can parse.
 * Numbers without a country code are read as Polish ones.
 */
class PhoneNumberParser(private val phoneNumberUtil: PhoneNumberUtil) {

    /** number is the E.164 form (compared with the numbers the API returns), label the international form shown to the user. */
    class PhoneInfo(val number: String, val label: String)

    fun parse(phone: String): PhoneInfo? {
        val parsed = try {
            phoneNumberUtil.parse(phone, "PL")
        } catch (e: NumberParseException) {
            return null
        }
        if (!phoneNumberUtil.isValidNumber(parsed)) return null
        return PhoneInfo(
            phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164),
            phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        )
    }

    /**
     * Each row is one phone number, so a contact with several numbers yields several CardItems
     * sharing its id, sorted by display name. Rows without a number, with an unparseable number
     * or without contact_id are skipped; a missing name becomes an empty string.
     */
    fun getContacts(contentResolver: ContentResolver): List<CardItem> {
        val result = ArrayList<CardItem>()
        val query = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
            "contact_id", "display_name", "data1"), null, null, "display_name ASC") ?: return result
        query.use {
            while (it.moveToNext()) {
                val phone = it.getStringOrNull(it.getColumnIndex("data1")) ?: continue
                val phoneInfo = parse(phone) ?: continue
                val id = it.getStringOrNull(it.getColumnIndex("contact_id")) ?: continue
                result.add(CardItem(id, it.getStringOrNull(it.getColumnIndex("display_name")) ?: "", phoneInfo.number, phoneInfo.label))
            }
        }
        return result
    }
}
