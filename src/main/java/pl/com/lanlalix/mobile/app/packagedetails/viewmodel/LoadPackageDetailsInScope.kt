package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

/**
 * Loads package details from the backend
 */
internal suspend fun PackageDetailsViewModel.loadPackageDetailsInScope() = loadPackageDetailsFromBackend()
