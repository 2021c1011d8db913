/*
 * Loads receiver-side package details, turns them into pickup details through the factory, and
 * publishes them with their user actions. A click on manage package fetches a management URL for
 * the current waybill. That request sets its own loading state and ends in either manageUrl or
 * manageUrlError. The courier phone is emitted as a reference number only while the hotline is
 * available.
 */
package pl.com.lanlalix.mobile.app.details.viewmodel

import android.content.res.Resources
import address.AddressFormatter
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import packagedetails.PackageDetailsFactory
import kotlinx.coroutines.launch
import timber.log.Timber
import callbacks.PickupPackageDetailsCallbacks
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.details.data.PackageDetailsDto

class PickupPackageDetailsViewModel(
        private val apiManager: ApiManager,
        resources: Resources,
        addressParser: AddressFormatter,
        private val packageDetailsFactory: PackageDetailsFactory,
        sharedPrefsHelper: PreferencesStorage
) : BasePackageDetailsViewModel(sharedPrefsHelper), PickupPackageDetailsCallbacks {

    /**
     * manageUrl only ever receives a non-empty link, while manageUrlError carries the API error
     * text, or null when no waybill or link was available.
     */
    val manageUrl = SingleLiveEvent<String>()
    val manageUrlError = SingleLiveEvent<String>()
    val referenceNumber = SingleLiveEvent<String>()

    override suspend fun fetchPackageDetails(waybill: String) {
        // The request uses the RECEIVER context, and the results are posted so they can be
        // delivered from whichever thread the call resumes on.
        when (val detailsResponse = apiManager.getPackageDetails(waybill, PackageServicesEndpoints.Context.RECEIVER)) {
            is ApiResult.Success -> {
                val details = packageDetailsFactory.createPickupDetails(detailsResponse.data)

                this.details.postValue(details)
                userActionsSource.postValue(details.userActions)
            }
            is ApiResult.Error -> errorEvent.postValue(detailsResponse.customError)
        }
    }

    override fun onManagePackageClicked() {
        if (Timber.treeCount > 0) Timber.d("manage package click")

        viewModelScope.launch {
            loading.postValue(true)
            val waybill = details.value?.waybill
            // Details may not be loaded yet. In that case the error event gets null instead of a
            // message, and loading must be cleared here because the return skips the final reset
            // below.
            if (waybill == null) {
                if (Timber.treeCount > 0) Timber.e("get package manage url error waybill is null")
                manageUrlError.postValue(null)
                loading.postValue(false)
                return@launch
            }

            val result = apiManager.getManagePackageUrl(waybill)
            if (result is ApiResult.Success) {
                val link = result.data?.link
                // A null body and a null or empty link both take the error branch instead of
                // posting a URL.
                if (!link.isNullOrEmpty()) {
                    manageUrl.postValue(result.data?.link)
                } else {
                    if (Timber.treeCount > 0) {
                        Timber.e("get package manage url is null or empty, response: ${result.data}")
                    }
                    manageUrlError.postValue(null)
                }
            } else if (result is ApiResult.Error) {
                if (Timber.treeCount > 0) Timber.e("get package manage url error: ${result.customError}")
                // Only this branch passes an error message through to the view.
                manageUrlError.postValue(result.customError.msg)
            }
            // Runs after either result branch, so loading is cleared whether or not a URL was
            // posted.
            loading.postValue(false)
        }
    }

    /**
     * Exposes the base-class flag through the pickup callbacks.
     */
    override fun isHotlineAvailable() = hotlineAvailable

    override fun postReferenceNumber() {
        // Posts the courier phone only when hotlineAvailable is true and the phone is non-null and
        // non-empty, and otherwise emits nothing.
        val phoneNumber = (details.value as PackageDetailsDto.Pickup).courierPhone
        if (hotlineAvailable && !phoneNumber.isNullOrEmpty()) {
            referenceNumber.postValue(phoneNumber)
        }
    }
}
