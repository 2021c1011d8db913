/*
 * Re-requests a verification code using values kept in the state handle. A successful call starts
 * the resend timer. A missing value or an API error posts an error to the view model and blocks
 * further resends.
 */
package pl.com.lanlalix.mobile.app.registration.helper

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.release.R
import verification.VerificationArgs
import timber.log.Timber

internal suspend fun ResendCodeHelper.resendRequest() {
    // Channel 0 resends the e-mail, any other channel sends an SMS.
    when (val result = if (channel == 0) stateHandle.get<VerificationArgs>("68")?.let {
            apiManager.resendMail(
                it.mailId,
                it.mailToken
            )
        } else stateHandle.get<String>("6")?.let {
            apiManager.sendSms(
                it
            )
        }) {
        // Null means the state handle had no value under the key the channel reads, so no request
        // was sent; the message is logged only when a Timber tree is planted.
        null -> {
            if (Timber.treeCount > 0) {
                Timber.d("resend parameter cannot be null")
            }
            viewModel.errorEvent.postValue(CustomError(resources.getString(R.string.unknown_error)))
            resendBlocked.postValue(true)
        }

        is ApiResult.Success -> {
            timer.start()
        }

        is ApiResult.Error -> {
            viewModel.errorEvent.postValue(result.customError)
            resendBlocked.postValue(true)
        }
    }
}
