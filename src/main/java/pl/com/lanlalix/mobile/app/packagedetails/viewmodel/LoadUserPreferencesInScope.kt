package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

/**
 * Loads user preferences from the backend
 */
internal suspend fun PackageDetailsViewModel.loadUserPreferencesInScope() = loadUserPreferencesFromBackend()
