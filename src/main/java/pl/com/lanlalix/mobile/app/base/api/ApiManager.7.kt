package pl.com.lanlalix.mobile.app.base.api

import account.TokenStore
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduBrokerPackages
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.NotificationEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.OrderPackage
import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.LogEventRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.CreatedPackage
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserPreferencesResponse
import timber.log.Timber

class ApiManager {

    /**
     * Every endpoint field is created once, here. If RetrofitClient.retrofit is null when this
     * instance is built, the field stays null for the instance's lifetime, and the matching calls
     * below hit their !! inside safeApiCall.
     */
    private val endpoints: DpdEndpoints? = RetrofitClient.retrofit?.create(DpdEndpoints::class.java)

    private val sydatixServicesEndpoints: SydatixServicesEndpoints? =
        RetrofitClient.retrofit?.create(SydatixServicesEndpoints::class.java)

    private val accountServicesEndpoints: AccountServicesEndpoints? =
        RetrofitClient.retrofit?.create(AccountServicesEndpoints::class.java)

    private val notificationEndpoints: NotificationEndpoints? =
        RetrofitClient.retrofit?.create(NotificationEndpoints::class.java)

    private val mduBrokerPackagesEndpoints: MduBrokerPackages? =
        RetrofitClient.retrofit?.create(MduBrokerPackages::class.java)

    private val dpdAuthenticationHelper: TokenStore? = DpdAuthenticationHelper.getInstance()

    suspend fun getSupportedCountries(): ApiResult<SupportedCountries> {
        return safeApiCall { mduBrokerPackagesEndpoints!!.getSupportedCountries() }
    }

    /**
     * This returns the raw field, which may be null, so callers must handle null.
     */
    fun getSydatixServicesEndpoints(): SydatixServicesEndpoints? {
        return sydatixServicesEndpoints
    }

    suspend fun getToken(code: UserCode): ApiResult<TokenInfo> {
        return safeApiCall {
            endpoints!!.getToken(
                code.code,
                "authorization_code",
                "YOUR_CLIENT_ID"
            )
        }
    }

    suspend fun getUnreadNotificationsCount(): ApiResult<String> {
        return safeApiCall { notificationEndpoints!!.getUnreadNotificationsCount() }
    }

    suspend fun getUserPreferences(): ApiResult<UserPreferencesResponse> {
        return safeApiCall { accountServicesEndpoints!!.getUserPreferences() }
    }

    suspend fun logEvent(request: LogEventRequest): ApiResult<String> {
        return safeApiCall { sydatixServicesEndpoints!!.logEvent(request) }
    }

    suspend fun logoutUser(): ApiResult<Void> {
        return safeApiCall {
            // The refresh token may be null here, because the helper is optional.
            endpoints!!.logoutUser(
                dpdAuthenticationHelper?.refreshToken,
                "YOUR_CLIENT_ID"
            )
        }
    }

    /**
     * This differs from getToken only by the extra "offline_access" argument. Both use the
     * authorization_code grant.
     */
    suspend fun offlineToken(code: UserCode): ApiResult<TokenInfo> {
        return safeApiCall {
            endpoints!!.offlineToken(
                code.code, "authorization_code", "YOUR_CLIENT_ID", "offline_access"
            )
        }
    }

    suspend fun orderPackageFromBasket(op: OrderPackage): ApiResult<CreatedPackage> {
        return safeApiCall {
            // The whole request is logged through its toString before sending. The string is built
            // only when this check passes.
            if (Timber.treeCount() > 0) {
                Timber.d("OrderPackageRequest was sent - $op")
            }
            // The salesbar token is read at call time, from the helper instance captured when this
            // object was built.
            mduBrokerPackagesEndpoints!!.orderPackageFromBasket(
                dpdAuthenticationHelper!!.salesbarToken, op
            )
        }
    }

    suspend fun receiveNotification(
        clientNotificationId: String, request: ReceiveNotificationRequest
    ): ApiResult<Void> {
        return safeApiCall {
            notificationEndpoints!!.receiveNotification(clientNotificationId, request)
        }
    }

    suspend fun refreshToken(refreshToken: String): ApiResult<TokenInfo> {
        return safeApiCall {
            endpoints!!.refreshToken(
                refreshToken,
                "refresh_token",
                "YOUR_CLIENT_ID"
            )
        }
    }
}
