package pl.com.lanlalix.mobile.app.rating.viewmodel

import app.dto.PackageRatingSucceedDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.AddEvaluationRequest
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto
import pl.com.lanlalix.mobile.app.rating.data.Tip
import timber.log.Timber

/**
 * Sends the rating (stars and comment) of the package. When the server takes it, errorEvent
 * carries what the next screen needs (the chosen tip, if a tip can be paid); when it does not,
 * or there is no package, confirmEvent fires.
 */
internal suspend fun RatingViewModel.confirmClick(level: Int, levelText: String?) {
    tipLoadingLive.value = true
    // The timestamp is in GMT, so Z always renders as +0000.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }.format(Date())
    val request = AddEvaluationRequest(level, date, levelText)
    val rating = packageRatingLive.value as PackageRatingDto?
    if (rating == null) {
        Timber.e("Rating sending error. PackageRatingDto.waybill is null")
        confirmEvent.value = Unit
    } else when (apiManager.addEvaluation(rating.waybill, request)) {
        is ApiResult.Success -> {
            errorEvent.value = PackageRatingSucceedDto(
                rating.deliveryMethod,
                level,
                rating.courierName,
                if (tipPayable) selectedTip.value as Tip? else null,
                rating.waybill,
                rating.courierCode,
                tipPayable,
            )
        }
        is ApiResult.Error -> {
            Timber.e("Rating %s, sending error", rating.waybill)
            confirmEvent.value = Unit
        }
    }
    tipLoadingLive.value = false
}
