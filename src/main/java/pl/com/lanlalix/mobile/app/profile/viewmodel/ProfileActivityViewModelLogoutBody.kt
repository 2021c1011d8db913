/*
 * Logs the user out: it calls the logout API, clears local preferences, the Firebase messaging
 * token and stored tokens, and resets the analytics flags. It then queues the opening of
 * LoginActivity with the affinity finish mode. When a delete-account dialog type is given, that
 * type and the error message are passed to the login screen as extras.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import androidx.lifecycle.n0_2
import com.google.firebase.messaging.FirebaseMessaging
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity

internal suspend fun ProfileActivityViewModel.logoutBody(
    deleteAccountConfirmDialogType: DeleteAccountConfirmDialogType?,
    deleteResultErrorMsg: String?,
) {
    apiManager.logoutUser()
    preferences.clear()
    FirebaseMessaging.getInstance().deleteToken()
    tokenStorage.clear()
    isLoading.value = false
    analytics.logEvent("User logged out")
    analytics.setBoolean("IS_EMAIL", false)
    analytics.setBoolean("IS_PHONE", false)
    n0_2.x()
    pendingEvents.value =
        ActivityOpener(
            LoginActivity::class.java,
            ActivityOpener.FinishMode.AFFINITY,
        ) { val intent = this
            // Without a dialog type no extras are added, so an error message given alone is
            // dropped.
            if (deleteAccountConfirmDialogType != null) {
                intent.putExtra(
                    "24",
                    deleteAccountConfirmDialogType.toString(),
                )
                intent.putExtra("25", deleteResultErrorMsg)
            }
        }
}
