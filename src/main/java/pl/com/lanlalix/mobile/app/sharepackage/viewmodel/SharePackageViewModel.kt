/*
 * Backs the screen for choosing a contact to share a package with. loadContacts runs on the IO
 * dispatcher: it fetches the recently shared numbers and the phonebook contacts, builds a
 * sectioned list, posts it and clears the loading flag. filterContacts rebuilds the list from
 * allContacts for a query. contactClick looks up the tapped contact and checks with the API
 * whether it has an account, posting either the contact with the answer or an error. allContacts
 * and recentNumbers are filled by loadContacts, and clicks are ignored until it finishes.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import android.content.ContentResolver
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import contacts.CardItem
import app.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactItem
import pl.com.lanlalix.mobile.app.sharepackage.rv.DividerItem
import pl.com.lanlalix.mobile.app.sharepackage.rv.HeaderItem
import pl.com.lanlalix.mobile.app.sharepackage.rv.ListItem
import phone.PhoneNumberParser

class SharePackageViewModel(
    val resources: Resources,
    val contentResolver: ContentResolver,
    private val contactsRepository: PhoneNumberParser,
    private val apiManager: ApiManager
) : BaseViewModel() {

    // Read as a field by the share screen's binding.
    @JvmField
    val isLoading2 = MutableLiveData(true)

    /**
     * Refers to the same LiveData object as isLoading2, so both names see the same updates.
     */
    val isLoading = isLoading2

    val contactItems2 = MutableLiveData<List<ListItem>>()

    val contactItems = contactItems2

    val contactSelected2 = SingleLiveEvent<Pair<CardItem, Boolean>>()

    val contactSelected = contactSelected2

    /**
     * Order matters: a number's index here sets its position in the recent section.
     */
    var recentNumbers = emptyList<String>()

    var allContacts = emptyList<CardItem>()

    var searchQuery = ""

    /** The phonebook reader the loaders parse numbers with. */
    internal val phoneNumberParser: PhoneNumberParser
        get() = contactsRepository

    fun contactClick(id: String) {
        // isLoading2 starts true and only loadContacts clears it, so taps before loading completes
        // do nothing.
        if (isLoading2.value == true) return

        viewModelScope.launch(Dispatchers.IO) {
            // Matches on phone; the first contact wins if several share a number, and an unknown
            // id does nothing.
            val contact = allContacts.firstOrNull { it.phone == id } ?: return@launch
            checkIfContactHasDpdMobileAccount(contact)
        }
    }

    internal suspend fun checkIfContactHasDpdMobileAccount(contact: CardItem) {
        when (val result = apiManager.getPhoneAccountCheck(contact.phone)) {
            is ApiResult.Success -> {
                val isAccountExists = result.data?.isExists
                when (isAccountExists) {
                    // A success without an isExists value is reported as a generic error with code
                    // -1.
                    null -> this.errorEvent.postValue(CustomError("error", -1, null))
                    else -> contactSelected2.postValue(Pair(contact, isAccountExists))
                }
            }
            is ApiResult.Error -> this.errorEvent.postValue(result.customError)
        }
    }

    fun loadContacts() {
        viewModelScope.launch(Dispatchers.IO) {
            // recentNumbers must be assigned before buildContactItems runs, since it partitions
            // contacts against this list.
            recentNumbers = loadRecentNumbers()
            allContacts = contactsRepository.getContacts(contentResolver)
            contactItems2.postValue(buildContactItems(allContacts))
            isLoading2.postValue(false)
        }
    }

    internal suspend fun loadRecentNumbers(): List<String> {
        // API errors or missing data give an empty list, and null phones are dropped.
        return when (val result = apiManager.getSharedContacts()) {
            is ApiResult.Success -> result.data?.sharedContacts?.mapNotNull { it.sharerContactPhone }
                ?: emptyList()
            is ApiResult.Error -> emptyList()
        }
    }

    fun filterContacts(text: CharSequence) {
        searchQuery = text.toString()

        // A blank query restores the full list.
        if (text.isBlank()) {
            contactItems2.value = buildContactItems(allContacts)
            return
        }

        val filteredList = allContacts.filter {
            // The first character picks the mode: a digit means a substring match on the phone
            // number, anything else means word matching on the name.
            if (text.first().isDigit()) {
                it.phone.contains(text, ignoreCase = true)
            } else {
                val name = it.name.split(*phoneSeparators)
                val inputWords = text.split(*phoneSeparators)

                // Every query word must equal a whole name word, ignoring case and word order.
                // "kowal anna" matches "Anna Kowal", but "ann" does not. A trailing space yields
                // an empty query word.
                inputWords.all { query -> name.any { word -> word.equals(query, ignoreCase = true) } }
            }
        }
        // Uses setValue, so filterContacts must be called on the main thread.
        contactItems2.value = buildContactItems(filteredList)
    }

    private fun buildContactItems(contacts: List<CardItem>): List<ListItem> {
        // Contacts whose phone appears in recentNumbers go to the recent section, the rest to the
        // lettered groups.
        val (recentContacts, otherContacts) = contacts.partition { it.phone in recentNumbers }

        val recentContactList: List<ListItem> = if (recentContacts.isEmpty()) emptyList() else mutableListOf<ListItem>().apply {
            val headerItem = HeaderItem(resources.getString(R.string.recent_contacts))
            add(headerItem)
            val recentSortedContacts =
                recentContacts.sortedBy { contact -> recentNumbers.indexOf(contact.phone) }
            recentSortedContacts.forEach { item -> add(ContactItem(item)) }
            add(DividerItem.DIVIDER)
        }

        val otherContactList: List<ListItem> = if (otherContacts.isEmpty()) emptyList() else mutableListOf<ListItem>().apply {
            val contactsByFirstLetter =
                otherContacts.groupBy { contact -> contact.name.firstOrNull()?.toString() ?: "" }
            contactsByFirstLetter.forEach { (letter, group) ->
                val headerItem = HeaderItem(letter)
                add(headerItem)
                group.forEach { item -> add(ContactItem(item)) }
            }
        }

        // The recent header, the recent contacts and a divider come first, then the letter groups.
        return recentContactList + otherContactList
    }

    companion object {
        /**
         * Name and query are split into words on spaces and hyphens, so "Anna-Maria" yields two
         * words.
         */
        private val phoneSeparators = arrayOf(" ", "-")
    }
}
