/*
 * Backs an add-email step in which the view writes the typed address into emailInput, and
 * confirmEnabled follows it. confirmClick validates the address and asks the API whether that
 * login exists. It reports the outcome only through LiveData. When a successful check returns
 * data, the accepted flag is stored in preferences and a confirmation-code fragment is posted to
 * destination. emailAccepted fires on every successful check, and API errors go to the errorEvent
 * stream from the base class. confirmLoading is true only while the request is in flight.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.FormValidator
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import auth.DpdAuthenticationHelper
import fragments.ConfirmCodeFragment
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

class AddEmailViewModel(apiManager: ApiManager,
    dpdAuthenticationHelper: DpdAuthenticationHelper,
    private val sharedPrefsHelper: PreferencesStorage) :
    BaseViewModel() {

    private val apiManager: ApiManager = apiManager

    val emailAccepted = SingleLiveEvent<String>()
    val dismissEvents = SingleLiveEvent<Unit>()

    val destination = MutableLiveData<Fragment>()

    val emailInput: MutableLiveData<String> = MutableLiveData()
    val errorCode: MutableLiveData<Int?> = MutableLiveData()
    val checkingEmail = MutableLiveData<Boolean>().apply { value = false }
    val confirmLoading = MutableLiveData<Boolean>().apply { value = false }
    val submitting = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Enables confirm for any non-blank input, so "  " gives false; format is checked only on
     * click.
     */
    val confirmEnabled = MediatorLiveData<Boolean>().apply {
        addSource(emailInput) { value = !it.isNullOrBlank() }
    }
    val canConfirm = MutableLiveData<Boolean>(false)

    fun confirmClick() {
        // The validator returns an error code, or null when the address passes, and the request
        // runs only on null.
        errorCode.value = FormValidator.validateEmail(emailInput.value)
        if (errorCode.value == null) {
            viewModelScope.launch {
                confirmLoading.value = true

                val email = emailInput.value
                // A null email ends the coroutine early and clears the loading flag first, so the
                // spinner is never left on.
                if (email == null) {
                    confirmLoading.value = false
                    return@launch
                }
                when (val result = apiManager.checkLoginExist(email)) {
                    is ApiResult.Success -> {
                        // Preferences and navigation change only when the response carries data,
                        // while emailAccepted below fires on any success.
                        if (result.data != null) {
                            sharedPrefsHelper.setEmailAccepted(true)
                            destination.postValue(ConfirmCodeFragment.newInstance(email))
                        }
                        emailAccepted.postValue(email)
                    }
                    is ApiResult.Error -> errorEvent.postValue(result.customError)
                }

                // Runs after both result branches. viewModelScope runs on the main thread, so
                // setting value directly here is allowed.
                confirmLoading.value = false
            }
        }
    }
}
