package pl.com.lanlalix.mobile.app.base.api

import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.PasswordUpdateModel
import pl.com.lanlalix.mobile.app.base.api.models.requests.SharePackageRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.ShipmentErrorRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.UpdateShipmentTokensPayload
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.ValidationResponse

open class ApiManager(
    val sydatixServicesEndpoints: SydatixServicesEndpoints,
    val endpoints: DpdEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val accountServicesEndpoints: AccountServicesEndpoints,
    val salesbarServicesEndpoints: SalesbarServicesEndpoints
) {
    private companion object {
        const val APP_CODE = "https://sso.courier.example/landing-page"
    }

    suspend fun setUserPreferences(userPreferencesRequest: UserPreferencesRequest) = safeApiCall {
        accountServicesEndpoints.setUserPreferences(userPreferencesRequest)
    }

    suspend fun sharePackage(sharePackageRequest: SharePackageRequest) = safeApiCall {
        packageServicesEndpoints.sharePackage(sharePackageRequest)
    }

    suspend fun shipmentReportError(shipmentErrorBody: ShipmentErrorRequest) = safeApiCall {
        sydatixServicesEndpoints.shipmentReportError(shipmentErrorBody)
    }

    suspend fun shipmentReportSuccess(shipmentSuccessBody: UpdateShipmentTokensPayload, updateType: String) = safeApiCall {
        sydatixServicesEndpoints.shipmentReportSuccess(shipmentSuccessBody, updateType)
    }

    suspend fun updatePassword(model: PasswordUpdateModel) = safeApiCall {
        endpoints.updatePassword(model)
    }

    suspend fun updateSalesbarInvoiceData(updateInvoiceDetailsRequest: SalesbarInvoice) = safeApiCall {
        // This is the only call here that passes an authorization token explicitly, and it is read
        // inside the safeApiCall block, so each call uses the token current at that moment.
        salesbarServicesEndpoints.updateSalesbarInvoiceData(
            dpdAuthenticationHelper.getAuthorizationToken(),
            updateInvoiceDetailsRequest
        )
    }

    suspend fun updateUser(updateUser: UpdateUser, userId: String) = safeApiCall {
        // Only the user data and userId vary per call; the last two arguments are the same fixed
        // values for every request.
        endpoints.updateUser(
            updateUser,
            userId,
            APP_CODE,
            "CLIENT_ID_PLACEHOLDER"
        )
    }

    /**
     * The waybill is forwarded as given, and an empty string is not rejected here.
     */
    suspend fun validateWaybill(waybill: String) = safeApiCall {
        sydatixServicesEndpoints.validateWaybill(waybill)
    }


    /**
     * Sealed, so a `when` over it must handle both shapes. SimpleSSOError always has an error and
     * a description, while DetailedSSOError may lack a subcode.
     */
    sealed class DPDSSOError {
        class SimpleSSOError(
            val error: String,
            val errorDescription: String
        ) : DPDSSOError()

        class DetailedSSOError(
            val code: String,
            val subcode: String?,
            val userMessage: String
        ) : DPDSSOError()

    }
}
