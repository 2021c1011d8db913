/*
 * Delegates to loadUserPreferencesFromBackend and adds no handling of its own.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

internal suspend fun ProfileActivityViewModel.loadUserPreferencesBody() {
    loadUserPreferencesFromBackend()
}
