/*
 * Holds UI state for the screen where a waybill is entered and validated. validateWaybill runs the
 * suspend call to the package validation service on the view model scope. It sets loading to true
 * for the duration of the call, then posts the result and records which waybill was checked. The
 * other LiveData fields are only declared in this view model.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import validation.PackageValidationService
import waybills.WaybillValidationResult

class EnterWaybillViewModel(
    apiManager: ApiManager,
    private val packageValidationService: PackageValidationService
) : BaseViewModel() {
    val messageText = MutableLiveData<String?>()
    val messageCode = MutableLiveData<Int?>()
    val flagged = MutableLiveData<Boolean>()
    val validatedEvent = SingleLiveEvent<Boolean>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    var currentWaybill = ""
    var previousWaybill: String = ""
    var validationResult = MutableLiveData<WaybillValidationResult>()

    fun validateWaybill(waybill: String) {
        viewModelScope.launch {
            loading.setValue(true)
            // The suspend call pauses this coroutine without blocking the main thread, so loading
            // stays true until it returns.
            val result =
                packageValidationService.validateWaybill(waybill)
            validationResult.postValue(result)
            // This assignment happens in the same coroutine step as postValue, so it is already
            // updated when observers receive the posted result.
            currentWaybill = waybill
            loading.setValue(false)
        }
    }
}
