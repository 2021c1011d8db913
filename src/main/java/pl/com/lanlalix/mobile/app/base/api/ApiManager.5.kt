package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPudoServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.NotificationEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.AccountPhoneBound
import pl.com.lanlalix.mobile.app.base.api.models.responses.GetNotificationsResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.SearchPointResponse
import app.pudo.SearchCriteria

// Wraps the backend endpoint calls for pickup, package, account, notification and
// pudo point lookups in safeApiCall.
public open class ApiManager {
    private val context: Context
    private val mduPudoServicesEndpoints: MduPudoServicesEndpoints
    private val accountServicesEndpoints: AccountServicesEndpoints
    private val packageServicesEndpoints: PackageServicesEndpoints
    private val notificationEndpoints: NotificationEndpoints

    suspend fun getNearestPoints(
        latitude: Double,
        longitude: Double,
        nearestCount: Int,
        nearestCircleKm: Int,
        searchPointCriteria: SearchCriteria,
    ): ApiResult<SearchPointResponse> {
        return safeApiCall {
            // Types, services and country codes go through joinedOrNull here and in
            // getPointsForPudoIdLike, so both point searches send the filters in the same form.
            val types = searchPointCriteria.types.joinedOrNull()
            val services = searchPointCriteria.services.joinedOrNull()
            val countryCodes = searchPointCriteria.countryCodes.joinedOrNull()
            // Arguments are positional and must stay in the order findNearestPoints declares; the
            // criteria filters follow the coordinates and limits.
            getMduPudoServicesEndpoints().findNearestPoints(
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

    /**
     * Returns the stored instance, so every call shares one endpoint object.
     */
    fun getNotificationEndpoints(): NotificationEndpoints {
        return notificationEndpoints
    }

    suspend fun getNotifications(): ApiResult<GetNotificationsResponse> {
        return safeApiCall { getNotificationEndpoints().getNotifications() }
    }

    /**
     * Callers pick the backend context here, while the push variants below fix it.
     */
    suspend fun getPackageDetails(
        waybill: String,
        backendContext: PackageServicesEndpoints.Context
    ): ApiResult<PackageDetails> {
        return safeApiCall { getPackageServicesEndpoints().getPackageDetails(waybill, backendContext) }
    }

    fun getPackageServicesEndpoints(): PackageServicesEndpoints {
        return packageServicesEndpoints
    }

    suspend fun getPhoneAccountCheck(nationalNumber: String): ApiResult<AccountPhoneBound> {
        return safeApiCall { getAccountServicesEndpoints().getPhoneAccountCheck(nationalNumber) }
    }

    suspend fun getPickupPackages(packagesRequest: PackagesRequest): ApiResult<PickupPackages> {
        return safeApiCall {
            // Pickup lists are always requested in the RECEIVER context; callers cannot choose
            // another.
            getPackageServicesEndpoints().getPickupPackages(
                packagesRequest,
                PackageServicesEndpoints.Context.RECEIVER
            )
        }
    }

    /**
     * Looks points up by a pudo id match and takes the same filters as getNearestPoints, but no
     * location or count limits.
     */
    suspend fun getPointsForPudoIdLike(
        pudoId: String,
        searchPointCriteria: SearchCriteria,
    ): ApiResult<SearchPointResponse> {
        return safeApiCall {
            val types = searchPointCriteria.types.joinedOrNull()
            val services = searchPointCriteria.services.joinedOrNull()
            val countryCodes = searchPointCriteria.countryCodes.joinedOrNull()
            getMduPudoServicesEndpoints().findPointsLike(
                pudoId,
                types,
                services,
                countryCodes,
                searchPointCriteria.lockerSize,
                searchPointCriteria.showNotMatching
            )
        }
    }
    suspend fun getPushPickupPackageDetails(waybill: String): ApiResult<PackageDetails> {
        return safeApiCall {
            // A receiver push opens details in RECEIVER_PUSH, not RECEIVER, so the backend can
            // tell push-driven lookups apart.
            getPackageServicesEndpoints().getPackageDetails(
                waybill,
                PackageServicesEndpoints.Context.RECEIVER_PUSH
            )
        }
    }
    suspend fun getPushSendPackageDetails(waybill: String): ApiResult<PackageDetails> {
        return safeApiCall {
            // A sender push uses SENDER_PUSH; otherwise it matches getPushPickupPackageDetails.
            getPackageServicesEndpoints().getPackageDetails(
                waybill,
                PackageServicesEndpoints.Context.SENDER_PUSH
            )
        }
    }

}
