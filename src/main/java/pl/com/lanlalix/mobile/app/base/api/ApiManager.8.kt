package pl.com.lanlalix.mobile.app.base.api

import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConsentServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.NotificationEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateAliasRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegistrationStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode

// Wraps the remote service endpoints and exposes suspending calls for registration,
// passwords, SMS, terms, aliases, notifications and consents.
class ApiManager(
    val endpoints: DpdEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val consentServicesEndpoints: ConsentServicesEndpoints,
    val accountServicesEndpoints: AccountServicesEndpoints,
    val notificationEndpoints: NotificationEndpoints,
    val salesbarServicesEndpoints: SalesbarServicesEndpoints
) {

    suspend fun register(request: RegisterRequest): ApiResult<UserCode> =
        safeApiCall {
            // The redirect target and client id are fixed here rather than taken from the request,
            // so every registration uses the same values. resendMail instead takes its redirect
            // from the caller.
            endpoints.register(
                request,
                "https://sso.example/landing-page?messageType=activeAccount",
                "CLIENT_ID_PLACEHOLDER"
            )
        }

    /**
     * Takes no arguments; nothing about the user is passed from here.
     */
    suspend fun registerUserInSalesbar(): ApiResult<SalesbarRegistrationStatus> =
        safeApiCall { salesbarServicesEndpoints.registerUserInSalesbar() }

    /**
     * The redirect is supplied by the caller, unlike register, so it can differ from the one used
     * at registration.
     */
    suspend fun resendMail(userId: String, redirectUri: String): ApiResult<Void> =
        safeApiCall { endpoints.resendMail(userId, redirectUri) }

    suspend fun resetPassword(email: String): ApiResult<Void> =
        safeApiCall { endpoints.resetPassword(email) }

    suspend fun restoreArchivedPackage(waybill: String): ApiResult<Void> =
        safeApiCall { packageServicesEndpoints.restorePackageFromArchive(waybill) }

    suspend fun sendSms(phone: String): ApiResult<Void> =
        safeApiCall { endpoints.sendSms(phone) }

    suspend fun setAcceptedTermsVersion(version: TermsVersion): ApiResult<Void> =
        safeApiCall { accountServicesEndpoints.setAcceptedTermsVersion(version) }

    /**
     * Unlike the other setters, this returns a String body rather than Void, so callers get a
     * value back on success.
     */
    suspend fun setAlias(waybill: String, request: UpdateAliasRequest): ApiResult<String> =
        safeApiCall {
            packageServicesEndpoints.setPackageAlias(
                waybill,
                request
            )
        }

    suspend fun setAllNotificationsRead(): ApiResult<Void> =
        safeApiCall { notificationEndpoints.setAllNotificationsRead() }

    /**
     * The whole list goes out in one call to setConsent, not one call per consent.
     */
    suspend fun setConsents(list: ConsentsList): ApiResult<Void> =
        safeApiCall { consentServicesEndpoints.setConsent(list) }

}
