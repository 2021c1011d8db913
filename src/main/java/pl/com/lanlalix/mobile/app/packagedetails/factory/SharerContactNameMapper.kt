/*
 * Maps a shared contact to its sharer contact name, giving an empty string when that name is null.
 */
package pl.com.lanlalix.mobile.app.packagedetails.factory

import pl.com.lanlalix.mobile.app.base.api.models.responses.SharedContact

@Suppress("TYPEPARAM")  internal object SharerContactNameMapper : (SharedContact) -> String {
        override fun invoke(contact: SharedContact): String {
            return contact.sharerContactName ?: ""
        }
    }
