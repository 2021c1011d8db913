/*
 * Sends the verification SMS for the phone held in AddPhoneActivityViewModel. run checks
 * phoneData, normalizes it, calls sendSms and reports the outcome through the view model's
 * LiveData fields.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.extensions.addPolishPrefix

class PhoneAcceptSmsSender(
    private val viewModel: AddPhoneActivityViewModel
) {

    suspend fun run() {
        viewModel.phoneState.value = viewModel.phoneHelper.validateOptionalPhone(viewModel.phoneData.value)
        // A non-null phoneState is a validation message, so the run stops before any request and
        // phoneEnabled is left unchanged.
        if (viewModel.phoneState.value != null) return

        val phone = viewModel.phoneData.value ?: return

        val userPhone = viewModel.phoneHelper.normalizeValue(phone).addPolishPrefix()

        // phoneEnabled stays true while sendSms runs and is reset below after either result.
        viewModel.phoneEnabled.value = true

        when (val result = viewModel.apiManager.sendSms(userPhone)) {
            is ApiResult.Success -> {
                viewModel.phoneEvents.postValue(userPhone)
                viewModel.acceptEvents.postValue(userPhone)
            }
            is ApiResult.Error -> {
                viewModel.errorEvent.postValue(result.customError)
            }
        }

        viewModel.phoneEnabled.value = false
    }
}
