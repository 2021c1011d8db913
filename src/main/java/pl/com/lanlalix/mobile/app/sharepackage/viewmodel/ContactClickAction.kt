/*
 * Finds a contact by id in the view model's loaded contacts and runs the account check on it, with
 * the loading flag set meanwhile.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

internal class ContactClickAction(private val viewModel: SharePackageViewModel, private val id: String) {
    suspend fun run() {
        viewModel.isLoading.value = true
        // An unknown id clears the loading flag before returning, so it is not left set.
        val contact = viewModel.allContacts.firstOrNull { it.id == id } ?: run {
            viewModel.isLoading.value = false
            return
        }
        viewModel.checkIfContactHasDpdMobileAccount(contact)
        viewModel.isLoading.value = false
    }
}
