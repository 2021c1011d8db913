package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import fh.c_2
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.release.R

internal suspend fun PackageDetailsViewModel.managePackageUrlRequest() {
    mutableLoading.j(true)
    val result = apiManager.getManagePackageUrl(waybill)
    when (result) {
        is ApiResult.Success -> {
            val manageUrl = result.data?.link

            // A null or empty link is reported as a generic unknown error, so no empty URL is
            // emitted.
            if (!manageUrl.isNullOrEmpty()) {
                mutableManageUrlEvent.j(result.data?.link)
            } else {
                if (c_2.c() > 0) {
                    c_2.a.d(null, "get package manage url is null or empty, response: ${result.data}")
                }
                errorEvent.j(CustomError(resources.getString(R.string.unknown_error)))
            }
        }

        is ApiResult.Error -> {
            if (c_2.c() > 0) {
                c_2.a.d(null, "get package manage url error: ${result.customError}")
            }
            // Here the backend error is forwarded unchanged, unlike the empty-link case.
            errorEvent.j(result.customError)
        }
    }
    mutableLoading.j(false)
}
