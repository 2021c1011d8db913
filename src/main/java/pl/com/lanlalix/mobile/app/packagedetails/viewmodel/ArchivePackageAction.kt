/*
 * Wraps the archive call as a no-argument function that does nothing while the view model has no
 * waybill.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

internal class ArchivePackageAction(private val viewModel: PackageDetailsViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.waybill != null) viewModel.archive(false)
    }
}
