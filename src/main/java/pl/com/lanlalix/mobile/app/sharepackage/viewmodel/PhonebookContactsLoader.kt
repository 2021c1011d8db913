/*
 * Reads every phone row from the device contacts provider, sorted by display name, and builds a
 * card item for each number the view model's parser accepts. An exception during the read is
 * logged, reported through the view model's error event as a localized phone-book load error, and
 * yields an empty list.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import android.provider.ContactsContract
import androidx.core.database.getStringOrNull
import contacts.CardItem
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.release.R
import timber.log.Timber

internal class PhonebookContactsLoader(private val viewModel: SharePackageViewModel) {

    suspend fun run(): List<CardItem> {
        try {
            val arrayList = ArrayList<CardItem>()
            val query = viewModel.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                "contact_id", "display_name", "data1"), null, null, "display_name ASC")
            if (query != null) {
                while (query.moveToNext()) {
                    // A row is skipped if it has no number or contact id, or if the parser rejects
                    // its number. A missing display name becomes an empty string.
                    query.getStringOrNull(query.getColumnIndex("data1"))?.let { phone ->
                        viewModel.phoneNumberParser.parse(phone)?.let { phoneInfo ->
                            query.getStringOrNull(query.getColumnIndex("contact_id"))?.let { id ->
                                arrayList.add(CardItem(id,
                                    query.getStringOrNull(query.getColumnIndex("display_name")) ?: "",
                                    phoneInfo.number, phoneInfo.label))
                            }
                        }
                    }
                }
                query.close()
            }
            return arrayList
        } catch (e: Exception) {
            Timber.e(e)

            viewModel.errorEvent.value = CustomError(viewModel.resources.getString(R.string.phone_book_load_error))
            return emptyList()
        }
    }
}
