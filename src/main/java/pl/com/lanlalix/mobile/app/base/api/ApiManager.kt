package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import account.AccountTokenStore
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConfigurationServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConsentServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduBrokerPackages
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPaymentServices
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPudoServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.NotificationEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.errors.ErrorDpdSSO
import pl.com.lanlalix.mobile.app.base.api.models.errors.ErrorsDpdSSO
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterUserInNotificationServiceRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserExist
import pl.com.lanlalix.mobile.app.release.R
import app.data.PreferencesStorage
import retrofit2.Response
import timber.log.Timber

open class ApiManager(
    private val sydatixServicesEndpoints: SydatixServicesEndpoints,
    val endpoints: DpdEndpoints,
    private val packageServicesEndpoints: PackageServicesEndpoints,
    private val configurationServicesEndpoints: ConfigurationServicesEndpoints,
    private val consentServicesEndpoints: ConsentServicesEndpoints,
    private val accountServicesEndpoints: AccountServicesEndpoints,
    val notificationEndpoints: NotificationEndpoints,
    private val mduPudoServicesEndpoints: MduPudoServicesEndpoints,
    private val salesbarServicesEndpoints: SalesbarServicesEndpoints,
    private val mduBrokerPackagesEndpoints: MduBrokerPackages,
    private val mduPaymentServicesEndpoints: MduPaymentServices,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val context: Context,
    private val gson: Gson,
    private val crashlytics: FirebaseCrashlytics,
    private val prefsHelper: PreferencesStorage
) {

    // A 200 means the user already exists; a 404 carries the lookup result in its error body.
    private suspend fun checkUserExistenceApiCall(block: suspend () -> Response<UserExist>): ApiResult<UserExist> {
        return try {
            if (!isNetworkConnected()) {
                if (Timber.treeCount() > 0) Timber.i("No internet connection")
                // -2 marks no connection, apart from -1 for thrown exceptions and from real HTTP
                // codes.
                ApiResult.Error(CustomError("error", -2, null))
            } else {
                val response = block()
                // A 200 is reported as an error carrying the "already exists" message with code
                // 200, so callers cannot tell it from a failed call by type alone.
                if (response.raw().code == 200) {
                    ApiResult.Error(
                        CustomError(context.getString(R.string.registration_user_already_exists_error_text), response.raw().code, null)
                    )
                } else if (response.raw().code == 404){
                    val errorBody = response.errorBody()?.string()
                    // Gson returns null for a null body, so this Success may hold a null value
                    // when the 404 has no error body.
                    ApiResult.Success(gson.fromJson(errorBody, UserExist::class.java))
                } else {
                    handleUnsuccessfulResponse(block, response)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception, including a network or JSON parse failure, ends up here as code -1
            // with the cause attached.
            ApiResult.Error(CustomError("error", -1, e))
        }
    }

    /**
     * Tries the flat {error, error_description} shape first, then the {errors: [...]} shape; null
     * means neither matched.
     */
    private fun getErrorDpdSSO(errorBodyString: String?): DPDSSOError? {
        try {
            val errorDpdSSO = Gson().fromJson(errorBodyString, ErrorDpdSSO::class.java)
            if (errorDpdSSO?.error_description != null) {
                return DPDSSOError.SimpleSSOError(errorDpdSSO.error, errorDpdSSO.error_description)
            }
            val errorDetailedDpdSSO = Gson().fromJson(errorBodyString, ErrorsDpdSSO::class.java)
            // first() throws on an empty errors list; the catch below turns that into null, the
            // same as an unparseable body.
            val error = errorDetailedDpdSSO?.errors?.first()
            if (error != null) {
                return DPDSSOError.DetailedSSOError(error.code, error.subcode, error.userMessage)
            }
            return null
        } catch (error: Exception) {
            return null
        }
    }

    private suspend fun <T> handleUnsuccessfulResponse(
        block: suspend () -> Response<*>,
        response: Response<*>
    ): ApiResult<T> {
        // The error body can be read only once, so it is read here and the same string feeds both
        // parsing and logging.
        val errorBodyString = response.errorBody()?.string()
        val errorDPDSSO = getErrorDpdSSO(errorBodyString)

        val customError = if (errorDPDSSO != null) {
            if (Timber.treeCount() > 0) Timber.e("Unsuccessful server response: ${response.raw().code} - $errorBodyString")
            CustomError(
                when (errorDPDSSO) {
                    is DPDSSOError.DetailedSSOError -> {
                        // The policy text comes from stored configuration; a missing configuration
                        // or field falls back to the unknown-error string.
                        if(errorDPDSSO.subcode == "PASSWORD_POLICY_ERROR"){
                            val passwordPolicyMessage = prefsHelper.loadConfigurationMap()?.passwdpolicy_pl?: context.getString(R.string.unknown_error)
                            passwordPolicyMessage
                        } else {
                            errorDPDSSO.userMessage
                        }
                    }
                    is DPDSSOError.SimpleSSOError -> {
                        // Exact string matches only; any other description, even differing in
                        // case, maps to the generic message.
                        when (errorDPDSSO.errorDescription) {
                            "Invalid user credentials" -> context.getString(R.string.invalid_login_or_password)
                            "Account is not fully set up" -> context.getString(R.string.account_not_fully_set_up)
                            "Invalid refresh token" -> context.getString(R.string.invalid_refresh_token)
                            else -> {
                                context.getString(R.string.unknown_error)
                            }
                        }
                    }
                },
                response.raw().code,
                null
            )
        } else {
            if (Timber.treeCount() > 0) Timber.e("Unsuccessful server response: ${response.raw().code} - $errorBodyString")
            CustomError(context.getString(R.string.unknown_error), response.raw().code, null)
        }.let { ApiResult.Error(it) }
        return customError
    }

    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as connected; a null active network means
        // none.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    private fun List<String?>.joinedOrNull(deliminator: String = ","): String? {
        // An empty list gives null rather than an empty string; null elements are joined as the
        // text "null".
        return if (isEmpty()) null else this.joinToString(",")
    }

    suspend fun loginUser(
        username: String,
        password: String,
        offlineAccess: Boolean
    ) = if (offlineAccess) {
        // The extra offline_access scope asks the server for a refresh token that outlives the
        // session.
        safeApiCall {
            endpoints.loginUser(username, password, "password", "DPDClientMDU", "offline_access")
        }
    } else {
        safeApiCall {
            endpoints.loginUser(username, password, "password", "DPDClientMDU")
        }
    }

    suspend fun registerUserInNotificationService(request: RegisterUserInNotificationServiceRequest) =
        safeApiCall { notificationEndpoints.registerUser(request) }
}
