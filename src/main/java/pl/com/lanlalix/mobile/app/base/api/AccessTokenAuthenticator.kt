/*
 * Refreshes the access token when OkHttp calls this authenticator, and retries the failed request
 * with the new bearer token. authenticate blocks the calling thread while it reads the stored
 * refresh token, picks the grant scope from the saved configuration and calls the refresh
 * endpoint. A successful response body is saved and used to rebuild the original request. A
 * rejected response or an unexpected error clears the stored accounts, preferences and messaging
 * token, then opens the login screen. Returning null tells OkHttp not to retry, so the failing
 * response is delivered.
 */
package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import android.content.Intent
import account.AccountTokenStore
import com.google.firebase.messaging.FirebaseMessaging
import headers.ApiHeaders
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import app.data.PreferencesStorage
import timber.log.Timber

class AccessTokenAuthenticator(
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val dpdEndpoints: DpdEndpoints,
    private val sharedPrefsHelper: PreferencesStorage,
    private val context: Context
) : Authenticator {

    /**
     * NEW_TASK lets the injected context, which need not be an activity, start the screen, and
     * CLEAR_TASK empties the back stack.
     */
    private fun logoutAfterFailedRefreshToken() {
        if (Timber.treeCount > 0) Timber.i("logout after failed refresh token")
        dpdAuthenticationHelper.clearAccounts()
        sharedPrefsHelper.clearAll()
        FirebaseMessaging.getInstance().deleteToken()
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    private fun rebuildOriginalRequestWithNewToken(
        request: Request,
        tokenInfo: TokenInfo
    ): Request? {
        // newBuilder keeps the URL, the other headers and the body. Only Authorization is
        // replaced, and the method and body are set again unchanged.
        val builder: Request.Builder = request.newBuilder()
        builder.header(
            ApiHeaders.AUTHORIZATION,
            "Bearer " + tokenInfo.access_token
        )
        builder.method(request.method, request.body)
        return builder.build()
    }

    //tylko gdy dostajemy 401 Unauthorized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (Timber.treeCount > 0) Timber.i("Trying to refresh token")
        // Calls that fail at the same time refresh one at a time, each using the refresh token
        // stored when it gets the lock.
        return synchronized(this) {
            runBlocking {
                val refreshToken = dpdAuthenticationHelper.getRefreshToken()
                // Without a stored refresh token nothing is cleared and null is returned.
                refreshToken?.let { token ->
                    try {
                        val configurationMap = sharedPrefsHelper.loadConfigurationMap()
                        // A missing configuration map or authentication section counts as
                        // disabled, so the call without offline_access is used.
                        val offlineAccess = configurationMap?.authentication?.offlineAccessEnabled == true
                        val tokenResponse = if (offlineAccess) dpdEndpoints.refreshToken(token, "refresh_token", "YOUR_CLIENT_ID", "offline_access")
                        else dpdEndpoints.refreshToken(token, "refresh_token", "YOUR_CLIENT_ID")
                        // Success needs both a 2xx status and a non-null body; a 2xx with no body
                        // falls through to logout.
                        if (tokenResponse.raw().code in 200..299) {
                            tokenResponse.body()?.let {
                                if (Timber.treeCount > 0) Timber.i("Token refreshed successfully")
                                // Keeps the stored account's current offline flag.
                                dpdAuthenticationHelper.saveLogin(
                                        it,
                                        dpdAuthenticationHelper.isOfflineToken()
                                )
                                return@runBlocking rebuildOriginalRequestWithNewToken(response.request, it)
                            }
                        }
                        if (Timber.treeCount > 0) Timber.e("Failed to refresh token. Response: $tokenResponse")
                        logoutAfterFailedRefreshToken()
                        return@runBlocking null
                    } catch (e: IOException) {
                        if (Timber.treeCount > 0) Timber.e(e, "Failed to refresh token")
                        return@runBlocking null
                    } catch (e: Exception) {
                        if (Timber.treeCount > 0) Timber.e(e, "Failed to refresh token")
                        logoutAfterFailedRefreshToken()
                        return@runBlocking null
                    }
                }
                return@runBlocking null
            }
        }
    }
}
