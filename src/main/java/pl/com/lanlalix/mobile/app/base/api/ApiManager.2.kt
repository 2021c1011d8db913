package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduBrokerPackages
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulationsRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.AddEvaluationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackageOrder
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterUserInNotificationServiceRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageId
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegulationContainer
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserExist
import pl.com.lanlalix.mobile.app.release.R
import retrofit2.Response
import app.data.PreferencesStorage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class ApiManager(
    val sydatixServicesEndpoints: SydatixServicesEndpoints,
    val endpoints: DpdEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val salesbarServicesEndpoints: SalesbarServicesEndpoints,
    val mduBrokerPackagesEndpoints: MduBrokerPackages,
    private val context: Context,
    private val crashlytics: FirebaseCrashlytics,
    private val prefsHelper: PreferencesStorage,
) {
    companion object {
        /**
         * Negative so these codes can never collide with a real HTTP status, which is always
         * positive.
         */
        const val NO_INTERNET_CONNECTION = -2
        const val UNKNOWN_ERROR_CODE = -1
    }

    // Runs the call only when online and maps a 2xx response to Success; other codes go to handleUnsuccessfulResponse.
    suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<T>): ApiResult<T> {
        return try {
            if (!isNetworkConnected()) {
                crashlytics.log("No internet connection")
                // Logs only when at least one logging tree is present.
                if (Timber.treeCount() > 0) {
                    Timber.e("no internet connection error")
                }
                ApiResult.Error(
                    CustomError(
                        context.getString(R.string.unknown_error),
                        NO_INTERNET_CONNECTION,
                        null
                    )
                )
            } else {
                val response = apiCall()
                // Any 2xx counts as success; the body may be null, for example on 204, and is
                // wrapped as is.
                if (response.code() in 200..299) {
                    ApiResult.Success(response.body())
                } else {
                    // The handler gets the call itself as well as the failed response.
                    handleUnsuccessfulResponse(apiCall, response)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            ApiResult.Error(CustomError(context.getString(R.string.unknown_error), UNKNOWN_ERROR_CODE, e))
        }
    }
    suspend fun registerUserInNotificationService(token: String? = null) {
        // An explicit token wins over the stored "fcm_token"; with neither, nothing is sent and no
        // flags change.
        val currentToken = token ?: prefsHelper.preferences.getString("fcm_token", null) ?: return
        val id = prefsHelper.getOrCreateInstallationId()
        val request = RegisterUserInNotificationServiceRequest(
            token = currentToken,
            installationId = id
        )
        val call = registerUserInNotificationService(request)
        // Only a Success result stores the send time, as ISO local date-time with no zone, and
        // sets is_token_sent.
        if (call is ApiResult.Success) {
            val now: LocalDateTime = LocalDateTime.now()
            prefsHelper.preferences.edit().putString("fcm_token_last_send_date", now.format(DateTimeFormatter.ISO_DATE_TIME)).apply()
            prefsHelper.preferences.edit().putBoolean("is_token_sent", true).apply()
        } else {
            // Any other result marks the token as not sent, even if it was sent before.
            prefsHelper.preferences.edit().putBoolean("is_token_sent", false).apply()
        }
    }

    suspend fun acceptSalesbarRegulations(
        regulationsRequest: AcceptSalesbarRegulationsRequest,
    ): ApiResult<SalesbarRegulationContainer> = safeApiCall {
        salesbarServicesEndpoints.acceptSalesbarRegulations(
            token = dpdAuthenticationHelper.getAccessToken(),
            body = regulationsRequest,
        )
    }
    suspend fun addEvaluation(
        waybill: String,
        request: AddEvaluationRequest,
    ): ApiResult<Void> = safeApiCall {
        packageServicesEndpoints.addEvaluation(
            waybill,
            request,
        )
    }

    suspend fun addPackageToBasket(
        packageOrder: PackageOrder,
    ): ApiResult<PackageId> = safeApiCall {
        mduBrokerPackagesEndpoints.addPackageToBasket(
            token = dpdAuthenticationHelper.getAccessToken(),
            order = packageOrder,
        )
    }

    suspend fun archivePackage(waybill: String): ApiResult<Void> = safeApiCall {
        packageServicesEndpoints.archivePackage(waybill)
    }

    suspend fun cancelShipment(waybill: String): ApiResult<Void> = safeApiCall {
        sydatixServicesEndpoints.cancelShipment(waybill)
    }

    /**
     * Unlike the calls above, this one goes through checkUserExistenceApiCall rather than
     * safeApiCall.
     */
    suspend fun checkLoginExist(login: String): ApiResult<UserExist> = checkUserExistenceApiCall {
        endpoints.checkLoginExist(login = login)
    }

}
