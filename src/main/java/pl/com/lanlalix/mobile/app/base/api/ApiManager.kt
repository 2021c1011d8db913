/*
 * Turns the app's Retrofit endpoint interfaces into suspend calls that return ApiResult instead of
 * a raw Response. Most public methods pass one endpoint call to safeApiCall. safeApiCall checks
 * connectivity first, runs the call, treats a 2xx code as Success, and sends any other code to
 * handleUnsuccessfulResponse. handleUnsuccessfulResponse parses the error body with getErrorDpdSSO
 * and turns it into a localized CustomError. Tokens are read from the injected AccountTokenStore
 * each time a request is built. PreferencesStorage holds the state shared across calls: the
 * notification token flags written by registerUserInNotificationService and the update-dialog
 * decision written by getConfig. checkLoginExist uses its own wrapper, in which a 200 is an error
 * and a 404 is a success.
 */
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
import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulationsRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.AddEvaluationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.CheckPaymentStatus
import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.OrderPackage
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackageOrder
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.PasswordUpdateModel
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.SharePackageRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateAliasRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.LogEventRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.ShipmentErrorRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.UpdateShipmentTokensPayload
import pl.com.lanlalix.mobile.app.base.api.models.responses.AccountPhoneBound
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.CreatedPackage
import pl.com.lanlalix.mobile.app.base.api.models.responses.GetNotificationsResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageId
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegistrationStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegulationContainer
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarUserToken
import pl.com.lanlalix.mobile.app.base.api.models.responses.SharedContacts
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserPreferencesResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.ValidationResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.SearchPointResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.DataModelEndUserShipmentResponse
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints.Context.SENDER
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints.Context.SENDER_SP
import pl.com.lanlalix.mobile.app.base.data.dto.UpdateDTO
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import app.pudo.SearchCriteria
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Holds each endpoint interface exactly as injected. The properties declared with val (endpoints,
 * notificationEndpoints) can also be read by callers, and two getters expose
 * packageServicesEndpoints and sydatixServicesEndpoints. The class is open, so its public members
 * can be overridden in a subclass.
 */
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
    companion object {
        /**
         * Negative codes cannot collide with HTTP status codes, which are positive, so callers can
         * tell local failures apart from server replies by the code in CustomError.
         */
        const val NO_INTERNET_CONNECTION = -2
        /**
         * Used when the request throws instead of returning a response. checkUserExistenceApiCall
         * writes the literal -1 and -2, which match these two constants.
         */
        const val UNKNOWN_ERROR_CODE = -1
        /**
         * Sent as the third argument of endpoints.updateUser.
         */
        private const val APP_CODE = "https://sso.courier.example/landing-page"
    }

    // A 200 means the user already exists; a 404 carries the lookup result in its error body.
    private suspend fun checkUserExistenceApiCall(block: suspend () -> Response<UserExist>): ApiResult<UserExist> {
        // The try also covers the Gson parse of the 404 body, so a malformed body becomes an Error
        // with code -1 rather than a thrown exception.
        return try {
            if (!isNetworkConnected()) {
                // Building the log message is skipped when no Timber tree is planted.
                if (Timber.treeCount > 0) Timber.i("No internet connection")
                // Unlike safeApiCall, the message here is the literal "error", not a localized
                // string, but the code is the same value as NO_INTERNET_CONNECTION.
                ApiResult.Error(CustomError("error", -2, null))
            } else {
                val response = block()
                // The meaning is inverted for this lookup: a 200 says the login is already taken,
                // so it becomes an Error carrying the localized "already exists" text and the 200
                // code.
                if (response.raw().code == 200) {
                    ApiResult.Error(
                        CustomError(context.getString(R.string.registration_user_already_exists_error_text), response.raw().code, null)
                    )
                } else if (response.raw().code == 404){
                    // An OkHttp response body can be read only once, so its string is taken here
                    // and parsed directly instead of going through handleUnsuccessfulResponse.
                    val errorBody = response.errorBody()?.string()
                    ApiResult.Success(gson.fromJson(errorBody, UserExist::class.java))
                } else {
                    // Any other status, for example a 400 or 500, gets the same SSO error mapping
                    // as safeApiCall.
                    handleUnsuccessfulResponse(block, response)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Catches network exceptions and Gson JsonSyntaxException from a malformed 404 body
            // alike.
            ApiResult.Error(CustomError("error", -1, e))
        }
    }

    /**
     * Tries two JSON error shapes in turn. A flat object with error_description gives
     * SimpleSSOError. Otherwise an object with an errors array gives DetailedSSOError built from
     * the first element. It returns null when neither shape matches or when parsing throws, and
     * the caller then falls back to the generic message.
     */
    private fun getErrorDpdSSO(errorBodyString: String?): DPDSSOError? {
        try {
            val errorDpdSSO = Gson().fromJson(errorBodyString, ErrorDpdSSO::class.java)
            // Only error_description decides the simple shape. A body that has an error field but
            // no description moves on to the detailed parse.
            if (errorDpdSSO?.error_description != null) {
                return DPDSSOError.SimpleSSOError(errorDpdSSO.error, errorDpdSSO.error_description)
            }
            val errorDetailedDpdSSO = Gson().fromJson(errorBodyString, ErrorsDpdSSO::class.java)
            // A missing errors array gives null through the safe calls. An empty array makes
            // first() throw NoSuchElementException, which the catch below turns into null as well.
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
        // The body is consumed here. The string is reused for both parsing and logging because the
        // stream cannot be read a second time.
        val errorBodyString = response.errorBody()?.string()
        val errorDPDSSO = getErrorDpdSSO(errorBodyString)

        // The HTTP code is kept in every branch. Only the message text depends on which SSO shape
        // was parsed.
        val customError = if (errorDPDSSO != null) {
            if (Timber.treeCount > 0) Timber.e("Unsuccessful server response: ${response.raw().code} - $errorBodyString")
            CustomError(
                when (errorDPDSSO) {
                    is DPDSSOError.DetailedSSOError -> {
                        // For this subcode, the server's userMessage is replaced by the
                        // passwdpolicy_pl entry of the stored configuration map. If the map or
                        // that entry is null, the unknown_error string is used instead.
                        if(errorDPDSSO.subcode == "PASSWORD_POLICY_ERROR"){
                            val passwordPolicyMessage = prefsHelper.loadConfigurationMap()?.passwdpolicy_pl?: context.getString(R.string.unknown_error)
                            passwordPolicyMessage
                        } else {
                            // For every other subcode, including a null one, the server's
                            // userMessage is shown as sent.
                            errorDPDSSO.userMessage
                        }
                    }
                    is DPDSSOError.SimpleSSOError -> {
                        // Matches the description text exactly. For example, "Invalid user
                        // credentials" maps to invalid_login_or_password, while any different
                        // wording or casing falls to unknown_error.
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
            // Reached for bodies that match neither SSO shape, such as an empty or non-JSON body.
            // The user sees the generic message, while the raw body goes only to the log.
            if (Timber.treeCount > 0) Timber.e("Unsuccessful server response: ${response.raw().code} - $errorBodyString")
            CustomError(context.getString(R.string.unknown_error), response.raw().code, null)
        }.let { ApiResult.Error(it) }
        return customError
    }

    /**
     * Reads the active network from ConnectivityManager, which needs the network-state permission.
     * A network that is still connecting counts as connected, so a request may start and then
     * fail, ending in the caller's catch with UNKNOWN_ERROR_CODE.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Joins the criteria list with commas, for example ["a", "b"] becomes "a,b". An empty list
     * gives null so no value is sent. Null elements are written as the text "null".
     */
    private fun List<String?>.joinedOrNull(deliminator: String = ","): String? {
        return if (isEmpty()) null else this.joinToString(",")
    }

    /**
     * Uses the password grant. With offlineAccess, the extra "offline_access" argument is added to
     * the same call.
     */
    suspend fun loginUser(
        username: String,
        password: String,
        offlineAccess: Boolean
    ) = if (offlineAccess) {
        safeApiCall {
            endpoints.loginUser(username, password, "password", "DPDClientMDU", "offline_access")
        }
    } else {
        safeApiCall {
            endpoints.loginUser(username, password, "password", "DPDClientMDU")
        }
    }

    /**
     * Sends an already built request. The overload below builds the request from stored
     * preferences and records the outcome.
     */
    suspend fun registerUserInNotificationService(request: RegisterUserInNotificationServiceRequest) =
        safeApiCall { notificationEndpoints.registerUser(request) }

    // Runs the call only when online and maps a 2xx response to Success; other codes go to handleUnsuccessfulResponse.
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ApiResult<T> {
        return try {
            if (!isNetworkConnected()) {
                // Returns without calling apiCall at all, so no request is made while offline. The
                // failure is logged to Crashlytics as well as Timber.
                crashlytics.log("No internet connection")
                if (Timber.treeCount > 0) {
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
                // Uses the status code of the Retrofit response, so every code from 200 to 299
                // counts as success, including 204.
                if (response.code() in 200..299) {
                    // A 204 or an empty body makes body() null, so Success carries null. This is
                    // the success value of the ApiResult<Void> methods. The cast is unchecked and
                    // is not verified at runtime.
                    ApiResult.Success(response.body() as T)
                } else {
                    // handleUnsuccessfulResponse infers its type parameter from this return type.
                    handleUnsuccessfulResponse(apiCall, response)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception from the call ends here, including exceptions thrown inside the
            // lambdas of callers such as getConfig.
            ApiResult.Error(CustomError(context.getString(R.string.unknown_error), UNKNOWN_ERROR_CODE, e))
        }
    }
    /**
     * Uses the given token, or else the stored "fcm_token". It returns without a request when
     * neither exists. Afterwards it records whether the registration succeeded, so other code can
     * check is_token_sent.
     */
    suspend fun registerUserInNotificationService(token: String? = null) {
        val currentToken = token ?: prefsHelper.preferences.getString("fcm_token", null) ?: return
        // The installation id is reused if it has been stored before and created otherwise, so
        // repeated registrations send the same id.
        val id = prefsHelper.getOrCreateInstallationId()
        val request = RegisterUserInNotificationServiceRequest(
            firebaseId = currentToken,
            installationId = id
        )
        val call = registerUserInNotificationService(request)
        if (call is ApiResult.Success) {
            val now: LocalDateTime = LocalDateTime.now()
            // LocalDateTime carries no offset, so the stored ISO text is device-local time. The
            // date and the flag are written in two separate asynchronous edits.
            prefsHelper.preferences.edit().putString("fcm_token_last_send_date", now.format(DateTimeFormatter.ISO_DATE_TIME)).apply()
            prefsHelper.preferences.edit().putBoolean("is_token_sent", true).apply()
        } else {
            // Any Error, including one caused by being offline, clears the flag, so the next call
            // sends the token again.
            prefsHelper.preferences.edit().putBoolean("is_token_sent", false).apply()
        }
    }

    /**
     * Unlike the other Salesbar calls, which read salesbarToken, this one passes the access token
     * from getAccessToken().
     */
    suspend fun acceptSalesbarRegulations(
        regulationsRequest: AcceptSalesbarRegulationsRequest,
    ): ApiResult<SalesbarRegulationContainer> = safeApiCall {
        salesbarServicesEndpoints.acceptSalesbarRegulations(
            dpdAuthenticationHelper.getAccessToken(),
            regulationsRequest,
        )
    }
    /**
     * Passes no token. Any authentication is left to the endpoint interface.
     */
    suspend fun addEvaluation(
        waybill: String,
        request: AddEvaluationRequest,
    ): ApiResult<Void> = safeApiCall {
        packageServicesEndpoints.addEvaluation(
            waybill,
            request,
        )
    }

    /**
     * Authorised with the access token. orderPackageFromBasket, by contrast, uses salesbarToken.
     */
    suspend fun addPackageToBasket(
        packageOrder: PackageOrder,
    ): ApiResult<PackageId> = safeApiCall {
        mduBrokerPackagesEndpoints.addPackageToBasket(
            dpdAuthenticationHelper.getAccessToken(),
            packageOrder,
        )
    }

    suspend fun archivePackage(waybill: String): ApiResult<Void> = safeApiCall {
        packageServicesEndpoints.archivePackage(waybill)
    }

    /**
     * Returns ApiResult<Void>, so success carries only a null body.
     */
    suspend fun cancelShipment(waybill: String): ApiResult<Void> = safeApiCall {
        sydatixServicesEndpoints.cancelShipment(waybill)
    }

    /**
     * Goes through checkUserExistenceApiCall, not safeApiCall, so a 404 is the success case here.
     */
    suspend fun checkLoginExist(login: String): ApiResult<UserExist> = checkUserExistenceApiCall {
        endpoints.checkLoginExist(login)
    }

    // Every method in this group wraps one endpoint call in safeApiCall.
    suspend fun checkPaymentStatus(checkPaymentStatus: CheckPaymentStatus) = safeApiCall {
        // Reads salesbarToken when the call runs, inside the offline check and the try.
        mduPaymentServicesEndpoints.checkPaymentStatus(
            dpdAuthenticationHelper.salesbarToken,
            checkPaymentStatus
        )
    }

    /**
     * Sends no token, unlike checkPaymentStatus.
     */
    suspend fun checkTipPaymentStatus(paymentId: Long) = safeApiCall {
        mduPaymentServicesEndpoints.checkTipPaymentStatus(
            paymentId
        )
    }

    suspend fun confirmShipment(confirmShipmentRequest: ConfirmShipmentRequest) = safeApiCall {
        sydatixServicesEndpoints.confirmShipment(confirmShipmentRequest)
    }

    /**
     * Uses the same salesbarToken as checkPaymentStatus, read when the request is built.
     */
    suspend fun createPayment(paymentRequest: PaymentRequest) = safeApiCall {
        mduPaymentServicesEndpoints.createPayment(
            dpdAuthenticationHelper.salesbarToken,
            paymentRequest
        )
    }

    suspend fun createTipPayment(paymentRequest: TipPaymentRequest) = safeApiCall {
        mduPaymentServicesEndpoints.createTipPayment(paymentRequest)
    }

    suspend fun deleteAccount() = safeApiCall {
        accountServicesEndpoints.deleteAccount()
    }

    suspend fun deleteSharedPackageContacts(deleteSharedContactsRequest: DeleteSharedContactsRequest) =
        safeApiCall {
            packageServicesEndpoints.deleteSharedContacts(deleteSharedContactsRequest)
        }

    /**
     * The locker size is sent by its enum constant name, so renaming a LockerSizeEnum constant
     * changes the value sent to the server.
     */
    suspend fun fetchPickupStations(coordinates: LatLng, lockerSize: LockerSizeEnum) =
        safeApiCall {
            // Coordinates are sent as "latitude:longitude"
            val lat = coordinates.latitude
            val lng = coordinates.longitude
            // For example, latitude 52.2 and longitude 21.0 give "52.2:21.0". Very small values
            // such as 0.0001 use Double's scientific notation, giving "1.0E-4".
            val latlng = "$lat:$lng"
            val params = lockerSize.name
            sydatixServicesEndpoints.getSydatixPoints(latlng, params)
        }

    suspend fun getAcceptedTermsVersion() = safeApiCall {
        accountServicesEndpoints.getAcceptedTermsVersion()
    }

    // -------------------Package services-------------------

    suspend fun getArchivedPickupPackages(request: PackagesRequest) = safeApiCall {
        // Same endpoint as the live pickup list. Only the RECEIVER_ARCHIVE context selects
        // archived receiver packages.
        packageServicesEndpoints.getPickupPackages(
                request,
                PackageServicesEndpoints.Context.RECEIVER_ARCHIVE
        )
    }

    suspend fun getArchivedSendPackages(request: PackagesRequest) = safeApiCall {
        // Calls the pickup-list endpoint with SENDER_ARCHIVE to get archived sent packages.
        packageServicesEndpoints.getPickupPackages(
                request,
                PackageServicesEndpoints.Context.SENDER_ARCHIVE
        )
    }

    // -------------------Configuration services-------------------

    suspend fun getConfig() = safeApiCall {
        // The also block runs on the raw response before safeApiCall checks the status, so the
        // header is read and stored even when the call itself fails.
        configurationServicesEndpoints.getConfig().also {
            val targetedVersion = it.headers()["x-targeted-version"]

            //store result if targeted version is not empty
            if (!targetedVersion.isNullOrEmpty()) {
                // Inside apply, this is the Boolean result, which is stored together with the
                // targeted version as JSON under "config_app_version_dto".
                getShowUpdateDialog(targetedVersion).apply {
                    val updateJson = prefsHelper.gson.toJson(UpdateDTO(targetedVersion, this))
                    prefsHelper.preferences.edit().putString("config_app_version_dto", updateJson).apply()
                }
            }
        }
    }

    /**
     * Decides whether to show the update dialog by comparing the server's targeted version with
     * the built-in version string, taken before its "-". It runs inside getConfig's safeApiCall
     * block, so a NumberFormatException from toInt is caught there and reported as
     * UNKNOWN_ERROR_CODE.
     */
    private fun getShowUpdateDialog(targetedVersion: String): Boolean {
        val storedAppUpdateVersion = prefsHelper.loadAppUpdate()
        //show dialog if there is a new app version
        val uploadedVersion = "2.5.2-RELEASE".split("-")
                .get(0)

        // If the server targets the running version, for example "2.5.2", no dialog is shown.
        return if (targetedVersion != uploadedVersion) {
            when (storedAppUpdateVersion?.configVersion == targetedVersion) {
                // Reached only when the stored configVersion equals the non-null targetedVersion,
                // so the stored object is not null here. The earlier decision for that version is
                // reused.
                true -> storedAppUpdateVersion.shouldShowUpdateDialog
                false -> {
                    // Compares major, then minor, then patch as integers. For example, "2.6.0"
                    // gives true (6 > 5), "2.5.1" gives false, and "3.0" gives false because it
                    // has fewer than three parts. Only the first three parts are compared.
                    val serverAppVersionParts = targetedVersion.split(".")
                    val appVersionParts = "2.5.2-RELEASE".substringBefore("-").split(".")
                    if (serverAppVersionParts.size >= 3 && appVersionParts.size >= 3) {
                        (serverAppVersionParts[0].toInt() > appVersionParts[0].toInt() ||
                            serverAppVersionParts[0].toInt() >= appVersionParts[0].toInt() &&
                            (serverAppVersionParts[1].toInt() > appVersionParts[1].toInt() ||
                                serverAppVersionParts[1].toInt() >= appVersionParts[1].toInt() &&
                                serverAppVersionParts[2].toInt() > appVersionParts[2].toInt()))
                    } else {
                        false
                    }
                }
            }
        } else {
            false
        }
    }

    //-------------------Consent services-------------------
    suspend fun getConsentDefinitionList() =
            safeApiCall { consentServicesEndpoints.getConsentDefinitionList() }

    suspend fun getConsents() =
            safeApiCall { consentServicesEndpoints.getConsents() }

    //-------------------DPD services-------------------
    suspend fun getDpdPostalCodeValidation(postalCode: String) =
            safeApiCall {
                // Returns ApiResult wrapping whatever the validation endpoint returns.
                accountServicesEndpoints.getValidatePostcode(
                        postalCode
                )
            }

    //-------------------Manage outbox packages-------------------
    suspend fun getManagePackageUrl(waybill: String) = safeApiCall {
        // The returned URL comes straight from the endpoint. It is not checked here.
        packageServicesEndpoints.getManagePackageUrl(waybill)
    }

    // Wraps the backend endpoint calls for pickup, package, account, notification and
    // pudo point lookups in safeApiCall.
    suspend fun getNearestPoints(
        latitude: Double,
        longitude: Double,
        nearestCount: Int,
        nearestCircleKm: Int,
        searchPointCriteria: SearchCriteria,
    ): ApiResult<SearchPointResponse> {
        return safeApiCall {
            // Joining happens inside the lambda, so it runs only when the device is online.
            val types = searchPointCriteria.types.joinedOrNull()
            val services = searchPointCriteria.services.joinedOrNull()
            val countryCodes = searchPointCriteria.countryCodes.joinedOrNull()
            mduPudoServicesEndpoints.findNearestPoints(
                latitude,
                longitude,
                nearestCount,
                nearestCircleKm,
                types,
                services,
                countryCodes,
                searchPointCriteria.lockerSize,
                searchPointCriteria.showNotMatching,
            )
        }
    }

    suspend fun getNotifications(): ApiResult<GetNotificationsResponse> {
        return safeApiCall { notificationEndpoints.getNotifications() }
    }

    suspend fun getPackageDetails(
        waybill: String,
        backendContext: PackageServicesEndpoints.Context
    ): ApiResult<PackageDetails> {
        // Goes through getPackageServicesEndpoints, which returns the same instance as the field.
        // A subclass cannot change it, because the getter is not open.
        return safeApiCall { getPackageServicesEndpoints().getPackageDetails(waybill, backendContext) }
    }

    fun getPackageServicesEndpoints(): PackageServicesEndpoints {
        return packageServicesEndpoints
    }

    suspend fun getPhoneAccountCheck(nationalNumber: String): ApiResult<AccountPhoneBound> {
        return safeApiCall { accountServicesEndpoints.getPhoneAccountCheck(nationalNumber) }
    }

    suspend fun getPickupPackages(packagesRequest: PackagesRequest): ApiResult<PickupPackages> {
        return safeApiCall {
            // Live receiver packages. The archived list uses RECEIVER_ARCHIVE on the same
            // endpoint.
            getPackageServicesEndpoints().getPickupPackages(
                packagesRequest,
                PackageServicesEndpoints.Context.RECEIVER
            )
        }
    }

    suspend fun getPointsForPudoIdLike(
        pudoId: String,
        searchPointCriteria: SearchCriteria,
    ): ApiResult<SearchPointResponse> {
        return safeApiCall {
            val types = searchPointCriteria.types.joinedOrNull()
            val services = searchPointCriteria.services.joinedOrNull()
            val countryCodes = searchPointCriteria.countryCodes.joinedOrNull()
            // Takes the same criteria as getNearestPoints but searches by pudoId instead of by
            // coordinates and radius.
            mduPudoServicesEndpoints.findPointsLike(
                pudoId,
                types,
                services,
                countryCodes,
                searchPointCriteria.lockerSize,
                searchPointCriteria.showNotMatching
            )
        }
    }
    /**
     * RECEIVER_PUSH selects the receiver view, for details opened from a push notification.
     */
    suspend fun getPushPickupPackageDetails(waybill: String): ApiResult<PackageDetails> {
        return safeApiCall {
            getPackageServicesEndpoints().getPackageDetails(
                waybill,
                PackageServicesEndpoints.Context.RECEIVER_PUSH
            )
        }
    }
    /**
     * SENDER_PUSH is the sender counterpart of getPushPickupPackageDetails.
     */
    suspend fun getPushSendPackageDetails(waybill: String): ApiResult<PackageDetails> {
        return safeApiCall {
            getPackageServicesEndpoints().getPackageDetails(
                waybill,
                PackageServicesEndpoints.Context.SENDER_PUSH
            )
        }
    }

    // The calls in this group wrap every endpoint call in safeApiCall, so callers always
    // receive an ApiResult instead of the raw endpoint return value.

    // --- Salesbar ----------------------------------------------

    suspend fun getSalesbarInvoiceDetails(): ApiResult<SalesbarInvoice> = safeApiCall {
        // The token is read on each call rather than stored, so every request uses whatever token
        // the store returns at that moment.
        salesbarServicesEndpoints.getSalesbarInvoice(dpdAuthenticationHelper.salesbarToken)
    }

    /**
     * Sends salesbarToken, which is read from the token store when the call runs.
     */
    suspend fun getSalesbarTerms(): ApiResult<SalesbarRegulationContainer> = safeApiCall {
        salesbarServicesEndpoints.getSalesbarTerms(dpdAuthenticationHelper.salesbarToken)
    }

    /**
     * Sends no token argument, although the Salesbar calls that follow need one.
     */
    suspend fun getSalesbarUserToken(): ApiResult<SalesbarUserToken> = safeApiCall {
        salesbarServicesEndpoints.getSalesbarUserToken()
    }

    // --- Send --------------------------------------------------

    suspend fun getSendInMachinePackages(request: PackagesRequest): ApiResult<PickupPackages> = safeApiCall {
        // SENDER_SP selects sender packages in the machine, using the same endpoint as
        // getSendPackages.
        packageServicesEndpoints.getPickupPackages(request, SENDER_SP)
    }

    suspend fun getSendPackageDetails(waybill: String): ApiResult<PackageDetails> = safeApiCall {
        packageServicesEndpoints.getPackageDetails(waybill, SENDER)
    }

    /**
     * Uses the plain SENDER context, while archived sent packages use SENDER_ARCHIVE.
     */
    suspend fun getSendPackages(request: PackagesRequest): ApiResult<PickupPackages> = safeApiCall {
        packageServicesEndpoints.getPickupPackages(request, SENDER)
    }

    // --- Shared contacts ---------------------------------------

    suspend fun getSharedContacts(): ApiResult<SharedContacts> = safeApiCall {
        packageServicesEndpoints.getSharedContacts()
    }

    /**
     * Returns the contacts for one package, while getSharedContacts returns the account-wide list.
     */
    suspend fun getSharedPackageAllContacts(waybill: String): ApiResult<SharedContacts> = safeApiCall {
        packageServicesEndpoints.getSharedPackageAllContacts(waybill)
    }

    // --- Shipment ---------------------------------------------

    suspend fun getShipmentData(waybill: String): ApiResult<DataModelEndUserShipmentResponse> = safeApiCall {
            // Returns the end-user shipment object for the waybill, wrapped in ApiResult.
            sydatixServicesEndpoints.getEndUserShipmentObject(waybill)
    }

    suspend fun getSupportedCountries(): ApiResult<SupportedCountries> {
        return safeApiCall { mduBrokerPackagesEndpoints.getSupportedCountries() }
    }

    /**
     * Gives callers direct access to the raw endpoint interface, which bypasses safeApiCall's
     * connectivity check and error mapping.
     */
    fun getSydatixServicesEndpoints(): SydatixServicesEndpoints {
        return sydatixServicesEndpoints
    }

    suspend fun getToken(code: UserCode): ApiResult<TokenInfo> {
        return safeApiCall {
            // Exchanges the code with the authorization_code grant. offlineToken makes the same
            // exchange and adds the offline_access argument.
            endpoints.getToken(
                code.code,
                "authorization_code",
                "YOUR_CLIENT_ID"
            )
        }
    }

    /**
     * The count is typed as String, so any conversion to a number is left to the caller.
     */
    suspend fun getUnreadNotificationsCount(): ApiResult<String> {
        return safeApiCall { notificationEndpoints.getUnreadNotificationsCount() }
    }

    suspend fun getUserPreferences(): ApiResult<UserPreferencesResponse> {
        return safeApiCall { accountServicesEndpoints.getUserPreferences() }
    }

    suspend fun logEvent(request: LogEventRequest): ApiResult<String> {
        // Returns ApiResult<String>.
        return safeApiCall { sydatixServicesEndpoints.logEvent(request) }
    }

    suspend fun logoutUser(): ApiResult<Void> {
        return safeApiCall {
            // The refresh token may be null here, when no account is stored.
            endpoints.logoutUser(
                dpdAuthenticationHelper.refreshToken,
                "YOUR_CLIENT_ID"
            )
        }
    }

    suspend fun offlineToken(code: UserCode): ApiResult<TokenInfo> {
        return safeApiCall {
            // Same exchange as getToken, plus "offline_access".
            endpoints.offlineToken(
                code.code, "authorization_code", "YOUR_CLIENT_ID", "offline_access"
            )
        }
    }

    suspend fun orderPackageFromBasket(op: OrderPackage): ApiResult<CreatedPackage> {
        return safeApiCall {
            // Logs the whole request through its toString, and only when a Timber tree is planted.
            if (Timber.treeCount > 0) {
                Timber.d("OrderPackageRequest was sent - $op")
            }
            // The salesbar token is read at call time, from the token store passed to the
            // constructor.
            mduBrokerPackagesEndpoints.orderPackageFromBasket(
                dpdAuthenticationHelper.salesbarToken, op
            )
        }
    }

    suspend fun receiveNotification(
        clientNotificationId: String, request: ReceiveNotificationRequest
    ): ApiResult<Void> {
        // Passes the notification id and the request body straight to the endpoint.
        return safeApiCall {
            notificationEndpoints.receiveNotification(clientNotificationId, request)
        }
    }

    suspend fun refreshToken(refreshToken: String): ApiResult<TokenInfo> {
        return safeApiCall {
            // Uses the refresh_token grant. Failures such as "Invalid refresh token" are mapped by
            // handleUnsuccessfulResponse to invalid_refresh_token.
            endpoints.refreshToken(
                refreshToken,
                "refresh_token",
                "YOUR_CLIENT_ID"
            )
        }
    }

    // Wraps the remote service endpoints and exposes suspending calls for registration,
    // passwords, SMS, terms, aliases, notifications and consents.
    suspend fun register(request: RegisterRequest): ApiResult<UserCode> =
        safeApiCall {
            // Besides the request, a fixed redirect value and a client id are passed to the
            // endpoint.
            endpoints.register(
                request,
                "https://sso.example/landing-page?messageType=activeAccount",
                "CLIENT_ID_PLACEHOLDER"
            )
        }

    suspend fun registerUserInSalesbar(): ApiResult<SalesbarRegistrationStatus> =
        safeApiCall { salesbarServicesEndpoints.registerUserInSalesbar() }

    /**
     * Unlike register, the redirect value here is supplied by the caller.
     */
    suspend fun resendMail(userId: String, redirectUri: String): ApiResult<Void> =
        safeApiCall { endpoints.resendMail(userId, redirectUri) }

    suspend fun resetPassword(email: String): ApiResult<Void> =
        safeApiCall { endpoints.resetPassword(email) }

    suspend fun restoreArchivedPackage(waybill: String): ApiResult<Void> =
        safeApiCall { packageServicesEndpoints.restorePackageFromArchive(waybill) }

    suspend fun sendSms(phone: String): ApiResult<Void> =
        safeApiCall { endpoints.sendSms(phone) }

    /**
     * Posts the version the user accepted. getAcceptedTermsVersion reads it back.
     */
    suspend fun setAcceptedTermsVersion(version: TermsVersion): ApiResult<Void> =
        safeApiCall { accountServicesEndpoints.setAcceptedTermsVersion(version) }

    suspend fun setAlias(waybill: String, request: UpdateAliasRequest): ApiResult<String> =
        safeApiCall {
            packageServicesEndpoints.setPackageAlias(
                waybill,
                request
            )
        }

    suspend fun setAllNotificationsRead(): ApiResult<Void> =
        safeApiCall { notificationEndpoints.setAllNotificationsRead() }

    suspend fun setConsents(list: ConsentsList): ApiResult<Void> =
        safeApiCall { consentServicesEndpoints.setConsent(list) }

    /**
     * Sends the preferences request as is and returns the endpoint's result wrapped in ApiResult.
     */
    suspend fun setUserPreferences(userPreferencesRequest: UserPreferencesRequest) = safeApiCall {
        accountServicesEndpoints.setUserPreferences(userPreferencesRequest)
    }

    suspend fun sharePackage(sharePackageRequest: SharePackageRequest) = safeApiCall {
        packageServicesEndpoints.sharePackage(sharePackageRequest)
    }

    suspend fun shipmentReportError(shipmentErrorBody: ShipmentErrorRequest) = safeApiCall {
        sydatixServicesEndpoints.shipmentReportError(shipmentErrorBody)
    }

    /**
     * updateType is forwarded unchanged to the endpoint together with the payload.
     */
    suspend fun shipmentReportSuccess(shipmentSuccessBody: UpdateShipmentTokensPayload, updateType: String) = safeApiCall {
        sydatixServicesEndpoints.shipmentReportSuccess(shipmentSuccessBody, updateType)
    }

    suspend fun updatePassword(model: PasswordUpdateModel) = safeApiCall {
        endpoints.updatePassword(model)
    }

    suspend fun updateSalesbarInvoiceData(updateInvoiceDetailsRequest: SalesbarInvoice) = safeApiCall {
        // The Salesbar token is passed explicitly and read inside the safeApiCall block, so each
        // call uses the token current at that moment.
        salesbarServicesEndpoints.updateSalesbarInvoiceData(
            dpdAuthenticationHelper.salesbarToken,
            updateInvoiceDetailsRequest
        )
    }

    suspend fun updateUser(updateUser: UpdateUser, userId: String) = safeApiCall {
        // The third argument is the APP_CODE constant, not a caller value.
        endpoints.updateUser(
            updateUser,
            userId,
            APP_CODE,
            "CLIENT_ID_PLACEHOLDER"
        )
    }

    suspend fun validateWaybill(waybill: String) = safeApiCall {
        sydatixServicesEndpoints.validateWaybill(waybill)
    }


    /**
     * Sealed, so the when in handleUnsuccessfulResponse must cover every subclass. Adding a
     * subclass makes that expression fail to compile until a branch for it is written.
     */
    sealed class DPDSSOError {
        /**
         * Built from the flat error shape. errorDescription selects the localized message by exact
         * text.
         */
        class SimpleSSOError(
            val error: String,
            val errorDescription: String
        ) : DPDSSOError()

        /**
         * Built from the first element of an errors array. A subcode of PASSWORD_POLICY_ERROR
         * replaces userMessage with the configured policy text.
         */
        class DetailedSSOError(
            val code: String,
            val subcode: String?,
            val userMessage: String
        ) : DPDSSOError()

    }
}
