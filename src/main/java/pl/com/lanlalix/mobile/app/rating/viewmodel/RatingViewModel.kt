/*
 * Holds the state for rating a package and sends the rating to the server. confirmClick builds an
 * evaluation request stamped with the current time and posts it for the waybill in packageRating.
 * Success is reported through waybillEvent and ratingValue, and failure through errorEvent.
 * isSending stays true while the request runs. packageRating must be set before confirmClick;
 * otherwise no request is made and errorEvent fires.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.AddEvaluationRequest
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class RatingViewModel(
    private val apiManager: ApiManager
) : BaseViewModel() {

    val packageRating = MutableLiveData<PackageRatingDto>()
    val isAvailable = MutableLiveData(false)

    val isSending = MutableLiveData(false)
    val waybillEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<Unit>()

    val comment = MutableLiveData<String>()
    val ratingValue = MutableLiveData<Int>()

    fun confirmClick(rating: Int, comment: String?) {
        viewModelScope.launch {
            isSending.value = true
            // The time zone is set to GMT, so the Z pattern always gives an offset of +0000.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date())

            val request = AddEvaluationRequest(
                score = rating,
                createdAt = date,
                description = comment
            )

            // With packageRating unset, let returns null and control falls to the else branch.
            when (val result = packageRating.value?.let { apiManager.addEvaluation(it.waybill, request) }) {
                is ApiResult.Success -> {
                    waybillEvent.value = packageRating.value?.waybill
                    // Stored only after the server accepts the rating.
                    ratingValue.value = rating
                }
                is ApiResult.Error -> {
                    Timber.e("Rating %s, sending error", packageRating.value?.waybill)
                    errorEvent.value = Unit
                }
                else -> {
                    Timber.e("Rating sending error. PackageRatingDto.waybill is null")
                    errorEvent.value = Unit
                }
            }

            // Cleared after whichever branch ran, so the sending indicator does not stay on.
            isSending.value = false
        }
    }
}
