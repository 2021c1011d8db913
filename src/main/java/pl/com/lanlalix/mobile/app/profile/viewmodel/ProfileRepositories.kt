package pl.com.lanlalix.mobile.app.profile.viewmodel

import account.AccountTokenStore
import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

/** The profile's data: the account's contact info kept by the token store. */
fun AccountTokenStore.getProfileData(): UserContactInfo? = getContactInfo()

/** The settings stored on the device: the cached user preferences. */
fun PreferencesStorage.getSettings(): StoredSettings = StoredSettings(loadUserPreferences())

class StoredSettings(private val data: UserPreferencesDto?) {
    fun getData(): UserPreferencesDto? = data
}
