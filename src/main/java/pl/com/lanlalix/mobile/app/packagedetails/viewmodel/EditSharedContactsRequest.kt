/*
 * Fetches every shared contact of a waybill and either navigates to the shared-contacts screen
 * with them or raises the manage event. The manage event is raised when the list is null or empty,
 * or when the call fails. Loading is set before the call and cleared after either branch.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import qg.SharedContact2
import qg.SharedContactsNavigation

internal suspend fun PackageDetailsViewModel.editSharedContactsRequest(waybill: String) {
    mutableLoading.setValue(true)
    val response = apiManager.getSharedPackageAllContacts(waybill)
    when (response) {
        is ApiResult.Success -> {
            val sharedContacts = response.data?.sharedContacts
            if (sharedContacts.isNullOrEmpty().not()) {
                // Each contact keeps its sharer name and phone and gets false as its third
                // argument.
                mutableNavigationEvent.setValue(SharedContactsNavigation(waybill, sharedContacts?.map {
                    SharedContact2(it.sharerContactName, it.sharerContactPhone, false)
                } ?: emptyList()))
            } else {
                if (Timber.treeCount > 0) {
                    Timber.d("shared contacts is null or empty, waybill: $waybill")
                }
                mutableManageEvent.setValue(Unit)
            }
        }
        is ApiResult.Error -> {
            if (Timber.treeCount > 0) {
                Timber.d("getSharedPackageContacts error: ${response.customError}")
            }
            mutableManageEvent.setValue(Unit)
        }
    }
    mutableLoading.setValue(false)
}
