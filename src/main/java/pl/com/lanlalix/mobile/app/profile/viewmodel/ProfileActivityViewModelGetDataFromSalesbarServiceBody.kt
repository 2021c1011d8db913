/*
 * Fetches a Salesbar user token. When a token arrives, it is stored and handleRegulationDpdConsent
 * runs; otherwise salesbarReady becomes false. isLoading is set around the call.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult

internal suspend fun ProfileActivityViewModel.getDataFromSalesbarServiceBody() {
    isLoading.setValue(true)
    when (val apiResult = apiManager.getSalesbarUserToken()) {
        is ApiResult.Success -> {
            apiResult.data?.accessToken?.let {
                tokenStorage.setAccessToken(it)
                handleRegulationDpdConsent()
            } ?: run {
                salesbarReady.setValue(false)
            }
        }

        is ApiResult.Error -> {
            Timber.e(apiResult.customError.ex)
            salesbarReady.setValue(false)
        }
    }
    isLoading.setValue(false)
}
