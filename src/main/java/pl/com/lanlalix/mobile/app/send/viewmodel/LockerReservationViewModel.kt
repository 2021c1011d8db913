/*
 * Confirms a shipment for a waybill at a chosen pickup station and locker size. The request is
 * built from the station's remote id, the signed-in user's phone and email, and the locker's
 * width, height and depth. It is sent through ApiManager in a coroutine. Success fires
 * confirmationEvent and Error fires errorEvent, which observers read through the read-only
 * errorEventData. loading is raised for the duration of the call.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.DpdAuthenticationHelper
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import stations.PickupStationDto

class LockerReservationViewModel(
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: DpdAuthenticationHelper
) : BaseViewModel() {
    val confirmationEvent = SingleLiveEvent<Unit>()
    val errorEvent = MutableLiveData<Unit>()
    /**
     * Exposed as plain LiveData so observers can watch it without being able to post to it.
     */
    val errorEventData: LiveData<Unit> = errorEvent
    val loading = MutableLiveData<Boolean>()

    init {
        // Starts false so that a bound progress indicator stays hidden until a request begins.
        loading.setValue(false)
    }

    fun sendConfirmShipmentRequest(
        waybill: String,
        pickupStationDto: PickupStationDto,
        lockerSizeEnum: LockerSizeEnum
    ) {
        // The user may be null, in which case tel and mail are sent as null.
        val user = dpdAuthenticationHelper.getUserContactInfo()

        // Prepare the confirm shipment request
        val confirmShipmentRequest = ConfirmShipmentRequest(
            waybill = waybill,
            code = pickupStationDto.remoteId,
            tel = user?.phone,
            mail = user?.email,
            width = lockerSizeEnum.width,
            height = lockerSizeEnum.height,
            depth = lockerSizeEnum.depth
        )

        viewModelScope.launch {
            loading.setValue(true)
            val confirmShipmentResult = apiManager.confirmShipment(confirmShipmentRequest)
            // A result that is neither Success nor Error fires no event, but loading is still
            // reset by the final line.
            if (confirmShipmentResult is ApiResult.Success) {
                loading.postValue(false)
                confirmationEvent.setValue(Unit)
                if (Timber.treeCount > 0) {
                    Timber.d("Shipment confirmed", *arrayOfNulls(0))
                }
            } else if (confirmShipmentResult is ApiResult.Error) {
                loading.postValue(false)
                errorEvent.postValue(Unit)
                if (Timber.treeCount > 0) {
                    // The failure log includes the waybill, the station and the size so the
                    // failing combination can be traced.
                    Timber.d(
                        "Failed to confirm shipment. Waybill: $waybill, Pickup Station: $pickupStationDto, locker size: $lockerSizeEnum",
                        *arrayOfNulls(0)
                    )
                }
            }
            loading.setValue(false)
        }
    }
}
