/*
 * Extension that asks the API to delete shared package contacts, signalling contactsState on
 * success and selectionState on failure, with nextButtonEnabledState true during the call and
 * false afterwards.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest
import timber.log.Timber

internal suspend fun SharedContactsViewModel.cancelSharePackageRequest(deleteSharedContactsRequest: DeleteSharedContactsRequest) {
    nextButtonEnabledState.value = true

    when (val result = apiManager.deleteSharedPackageContacts(deleteSharedContactsRequest)) {
        is ApiResult.Success -> contactsState.value = Unit
        is ApiResult.Error -> {
            // The error is logged only when a Timber tree is planted.
            if (Timber.treeCount > 0) {
                Timber.e("deleteSharedPackageContacts error: ${result.customError}")
            }
            selectionState.value = Unit
        }
    }

    nextButtonEnabledState.value = false
}
