package pl.com.lanlalix.mobile.app.base.api

import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPaymentServices
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.CheckPaymentStatus
import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum

/**
 * Every method wraps one endpoint call in safeApiCall.
 */
class ApiManager(
    val sydatixServicesEndpoints: SydatixServicesEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val accountServicesEndpoints: AccountServicesEndpoints,
    val mduPaymentServicesEndpoints: MduPaymentServices
) {

    suspend fun checkPaymentStatus(checkPaymentStatus: CheckPaymentStatus) = safeApiCall {
        mduPaymentServicesEndpoints.checkPaymentStatus(
            getDpdAuthenticationHelper().getAuthToken(),
            checkPaymentStatus
        )
    }

    suspend fun checkTipPaymentStatus(paymentId: Long) = safeApiCall {
        mduPaymentServicesEndpoints.checkTipPaymentStatus(
            paymentId
        )
    }

    suspend fun confirmShipment(confirmShipmentRequest: ConfirmShipmentRequest) = safeApiCall {
        sydatixServicesEndpoints.confirmShipment(confirmShipmentRequest)
    }

    suspend fun createPayment(paymentRequest: PaymentRequest) = safeApiCall {
        mduPaymentServicesEndpoints.createPayment(
            getDpdAuthenticationHelper().getAuthToken(),
            paymentRequest
        )
    }

    suspend fun createTipPayment(paymentRequest: TipPaymentRequest) = safeApiCall {
        // Unlike createPayment, the tip endpoints are called without an auth token.
        mduPaymentServicesEndpoints.createTipPayment(paymentRequest)
    }

    suspend fun deleteAccount() = safeApiCall {
        accountServicesEndpoints.deleteAccount()
    }

    suspend fun deleteSharedPackageContacts(deleteSharedContactsRequest: DeleteSharedContactsRequest) =
        safeApiCall {
            packageServicesEndpoints.deleteSharedContacts(deleteSharedContactsRequest)
        }

    suspend fun fetchPickupStations(coordinates: LatLng, lockerSize: LockerSizeEnum) =
        safeApiCall {
            // Coordinates are sent as "latitude:longitude"
            val lat = coordinates.latitude
            val lng = coordinates.longitude
            // Kotlin string templates format Double in a locale-independent way, so a point at
            // 52.23, 21.01 becomes "52.23:21.01" and never uses a decimal comma.
            val latlng = "$lat:$lng"
            // The enum constant's name is sent as-is, so renaming a LockerSizeEnum constant
            // changes the value in the request.
            val params = lockerSize.name
            sydatixServicesEndpoints.getSydatixPoints(latlng, params)
        }

    suspend fun getAcceptedTermsVersion() = safeApiCall {
        accountServicesEndpoints.getAcceptedTermsVersion()
    }

}
