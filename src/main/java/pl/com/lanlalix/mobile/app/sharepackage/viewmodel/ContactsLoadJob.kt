/*
 * Loads recent numbers and phonebook contacts concurrently into the view model and then refilters
 * them, with the loading flag set throughout.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ContactsLoadJob(private val viewModel: SharePackageViewModel) {

    suspend fun run() = coroutineScope {
        viewModel.isLoading.value = true
        val deferredRecentNumbers = async { RecentNumbersLoader(viewModel).run() }
        val deferredPhonebookContacts = async { PhonebookContactsLoader(viewModel).run() }
        viewModel.recentNumbers = deferredRecentNumbers.await()
        viewModel.allContacts = deferredPhonebookContacts.await()
        // Filtering runs on the main dispatcher only after both awaits have stored their lists, so
        // it works on freshly loaded data.
        withContext(Dispatchers.Main) {
            ContactsFilterUpdate(viewModel).run()
        }
        viewModel.isLoading.value = false
    }
}
