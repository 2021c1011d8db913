package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints.Context.SENDER
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints.Context.SENDER_SP
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegulationContainer
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarUserToken
import pl.com.lanlalix.mobile.app.base.api.models.responses.SharedContacts
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.DataModelEndUserShipmentResponse

/**
 * Wraps every endpoint call in safeApiCall, so callers always receive an ApiResult instead of the
 * raw endpoint return value.
 */
open class ApiManager(
    val sydatixServicesEndpoints: SydatixServicesEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val salesbarServicesEndpoints: SalesbarServicesEndpoints,
    private val context: Context,
) {

    // --- Salesbar ----------------------------------------------

    suspend fun getSalesbarInvoiceDetails(): ApiResult<SalesbarInvoice> = safeApiCall {
        // The token is read on each call rather than stored, so every request uses whatever token
        // the helper returns at that moment.
        salesbarServicesEndpoints.getSalesbarInvoice(dpdAuthenticationHelper.token())
    }

    suspend fun getSalesbarTerms(): ApiResult<SalesbarRegulationContainer> = safeApiCall {
        salesbarServicesEndpoints.getSalesbarTerms(dpdAuthenticationHelper.token())
    }

    suspend fun getSalesbarUserToken(): ApiResult<SalesbarUserToken> = safeApiCall {
        // Unlike the invoice and terms calls, this request sends no token.
        salesbarServicesEndpoints.getSalesbarUserToken()
    }

    // --- Send --------------------------------------------------

    suspend fun getSendInMachinePackages(request: PackagesRequest): ApiResult<PickupPackages> = safeApiCall {
        // Uses the same endpoint as getSendPackages; the two differ only in the context passed,
        // SENDER_SP here and SENDER there.
        packageServicesEndpoints.getPickupPackages(request, SENDER_SP)
    }

    suspend fun getSendPackageDetails(waybill: String): ApiResult<PackageDetails> = safeApiCall {
        // Details are requested in the SENDER context, matching getSendPackages rather than the
        // in-machine list.
        packageServicesEndpoints.getPackageDetails(waybill, SENDER)
    }

    suspend fun getSendPackages(request: PackagesRequest): ApiResult<PickupPackages> = safeApiCall {
        packageServicesEndpoints.getPickupPackages(request, SENDER)
    }

    // --- Shared contacts ---------------------------------------

    suspend fun getSharedContacts(): ApiResult<SharedContacts> = safeApiCall {
        packageServicesEndpoints.getSharedContacts()
    }

    suspend fun getSharedPackageAllContacts(waybill: String): ApiResult<SharedContacts> = safeApiCall {
        packageServicesEndpoints.getSharedPackageAllContacts(waybill)
    }

    // --- Shipment ---------------------------------------------

    suspend fun getShipmentData(waybill: String): ApiResult<DataModelEndUserShipmentResponse> = safeApiCall {
            sydatixServicesEndpoints.getEndUserShipmentObject(waybill)
    }
}
