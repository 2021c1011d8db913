/*
 * Wraps the view model's recent-number loading as a standalone step.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

internal class RecentNumbersLoader(private val viewModel: SharePackageViewModel) {

    suspend fun run() = viewModel.loadRecentNumbers()
}
