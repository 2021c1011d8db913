/*
 * Loads sending-side package details, builds them through the factory and publishes them with
 * their user actions. It also signals sentState when the response reports that the package has not
 * been sent yet.
 */
package pl.com.lanlalix.mobile.app.details.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import address.AddressFormatter
import packagedetails.PackageDetailsFactory
import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import barcode.BarcodeGenerator

class SendPackageDetailsViewModel(
        private val apiManager: ApiManager,
        resources: Resources,
        addressParser: AddressFormatter,
        sharedPrefsHelper: PreferencesStorage,
        private val packageDetailsFactory: PackageDetailsFactory,
        private val barcodeGenerator: BarcodeGenerator
) : BasePackageDetailsViewModel(sharedPrefsHelper) {

    /**
     * Carries no data, so observers react only to the fact that an emission happened.
     */
    private val sentEvent = MutableLiveData<Unit>()
    val sentState: LiveData<Unit> = sentEvent

    private val barcodeWidth = 50
    private val barcodeHeight = 50

    override suspend fun fetchPackageDetails(waybill: String) {
        when (val result = apiManager.getSendPackageDetails(waybill)) {
            is ApiResult.Success -> {
                val resultData = result.data
                val details = packageDetailsFactory.createSendDetails(resultData)

                // Assigned directly instead of posted, so details already holds the new value when
                // the rest of this block runs.
                this.details.value = details
                userActionsSource.postValue(details.userActions)

                // Only an explicit false fires the event. True, or a null data, sending or isSent,
                // skips it.
                if (resultData?.sending?.isSent == false) {
                    sentEvent.postValue(Unit)
                }
            }
            is ApiResult.Error -> errorEvent.postValue(result.customError)
        }
    }
}
