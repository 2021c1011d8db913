/*
 * Re-applies the view model's current search query to its contact filter.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

internal class ContactsFilterUpdate(private val viewModel: SharePackageViewModel) {
    fun run() {
        viewModel.filterContacts(viewModel.searchQuery)
    }
}
