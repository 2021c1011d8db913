/*
 * Drives a phone-entry step. acceptClick validates phoneInput, normalises the number with
 * formatPhoneNumber and asks the API to send an SMS to it. Success emits the formatted number
 * through smsSentEvents and sets codeSent, and failures go to the base class's errorEvent. sending
 * is true only while the request runs.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.FormValidator
import app.event.SingleLiveEvent
import extensions.formatPhoneNumber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

class AddPhoneViewModel(private val apiManager: ApiManager) : BaseViewModel() {
    val smsSentEvents = SingleLiveEvent<String>()
    val dismissEvents = SingleLiveEvent<Unit>()

    val sending = MutableLiveData<Boolean>().apply { value = false }
    val canSend = MutableLiveData<Boolean>(false)

    val extended: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each new input is copied into phoneNumber, so that field always holds the latest raw,
     * unformatted text.
     */
    val phoneInput = MutableLiveData<String>().apply {
        observeForever { phoneNumber = it }
    }
    val verifying = MutableLiveData<Boolean?>()

    val phoneError = MutableLiveData<Int?>()
    val codeSent = MutableLiveData<Boolean>()

    var phoneNumber = ""

    fun acceptClick() {
        viewModelScope.launch {
            phoneError.value = FormValidator.validatePhone(phoneInput.value)
            if (phoneError.value == null) {
                // Validation should already reject null, but the guard still ends the coroutine
                // before sending is set, leaving the flag false.
                val rawNumber = phoneInput.value ?: run { return@launch }
                // The formatted number, not the raw input, is both sent to the API and emitted to
                // observers.
                val phone = rawNumber.formatPhoneNumber()

                sending.value = true
                when (val result = apiManager.sendSms(phone)) {
                    is ApiResult.Success -> {
                        smsSentEvents.postValue(phone)
                        codeSent.postValue(true)
                    }
                    is ApiResult.Error -> {
                        errorEvent.postValue(result.customError)
                    }
                }
                sending.value = false
            }
        }
    }
}
