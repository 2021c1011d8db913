/*
 * After email activation, exchanges the given refresh token for new login data and saves it
 * through dpdAuthHelper. Whatever the result, loading is then cleared and a close event is
 * emitted.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import timber.log.Timber

class RefreshTokenAfterEmailActivation(
    private val viewModel: AddEmailVerificationViewModel,
    private val refreshToken: String
) {

    suspend fun run() {
        when (val result = viewModel.apiManager.refreshToken(refreshToken)) {
            is ApiResult.Success -> {
                viewModel.dpdAuthHelper.saveLogin(result.data, viewModel.dpdAuthHelper.isOfflineToken())
            }
            is ApiResult.Error -> {
                // Failures are only logged, and only when a Timber tree is planted. No error event
                // is posted, and the screen still closes.
                if (Timber.treeCount > 0) {
                    Timber.e(null as Throwable?, "refresh token after email activation error: $result")
                }
            }
        }
        viewModel.loadingState.value = false
        viewModel.closeEvents.value = app.meta.Unit.UNIT
    }
}
