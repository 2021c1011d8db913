package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import logging.Logger2
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest

internal suspend fun SharedContactsViewModel.cancelSharePackageRequest(deleteSharedContactsRequest: DeleteSharedContactsRequest) {
    // The flag is true only while the delete request runs and is always reset afterwards.
    nextButtonEnabledState.value = true

    when (val result = apiManager.deleteSharedPackageContacts(deleteSharedContactsRequest)) {
        is ApiResult.Success -> contactsState.value = Unit
        is ApiResult.Error -> {
            // The log message is built only when a logging tree is planted.
            if (Logger2.treeCount() > 0) {
                Logger2.e(null, "deleteSharedPackageContacts error: ${result.customError}")
            }
            // Failure signals selectionState instead of contactsState.
            selectionState.value = Unit
        }
    }

    nextButtonEnabledState.value = false
}
