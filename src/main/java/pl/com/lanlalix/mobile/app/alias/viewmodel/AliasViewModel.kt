/*
 * Sends an edited alias for one package to the server and reports the outcome to observers. The
 * screen fills packageNumber and aliasValue, and confirmClick reads both, sets loading around the
 * call, then posts either the two success signals or failureEvent.
 */
package pl.com.lanlalix.mobile.app.alias.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateAliasRequest
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

class AliasViewModel(
    private val apiManager: ApiManager
) : BaseViewModel() {
    val aliasValue = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val initialAlias = MutableLiveData<String>()
    val maxLength = 21
    val packageNumber = MutableLiveData<String>()
    val failureEvent = SingleLiveEvent<Unit>()
    val successAliasEvent = SingleLiveEvent<String>()
    val successEvent = MutableLiveData<Unit>()

    fun confirmClick() {
        viewModelScope.launch {
            loading.postValue(true)
            val updateAliasBody = UpdateAliasRequest(alias = aliasValue.value)
            // A null packageNumber skips the call and leaves result null, so the else branch
            // reports failure.
            val result = packageNumber.value?.let { apiManager.setAlias(it, updateAliasBody) }
            when (result) {
                is ApiResult.Success -> {
                    // The alias is read again from aliasValue after the call, and it is posted
                    // alongside the plain successEvent.
                    successAliasEvent.postValue(aliasValue.value)
                    successEvent.postValue(Unit)
                }
                is ApiResult.Error -> {
                    Timber.e("Alias update for %s, sending error", packageNumber.value)
                    failureEvent.postValue(Unit)
                }
                else -> {
                    Timber.e("Alias sending error.")
                    failureEvent.postValue(Unit)
                }
            }
            // Every branch reaches this line, so loading clears after both success and failure.
            loading.postValue(false)
        }
    }

}
