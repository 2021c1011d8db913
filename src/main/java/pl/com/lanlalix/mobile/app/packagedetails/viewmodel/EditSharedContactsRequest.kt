package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import fh.c_2
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import qg.SharedContact2
import qg.SharedContactsNavigation

internal suspend fun PackageDetailsViewModel.editSharedContactsRequest(waybill: String) {
    mutableLoading.j(true)
    val response = apiManager.getSharedPackageAllContacts(waybill)
    when (response) {
        is ApiResult.Success -> {
            val sharedContacts = response.data?.sharedContacts
            // Only a non-empty list leads to navigation, with every contact built with false. Null
            // or empty lists go to the manage event, as errors do.
            if (sharedContacts.isNullOrEmpty().not()) {
                // The emptyList() fallback only satisfies the nullable type; the check above
                // already excludes null.
                mutableNavigationEvent.j(SharedContactsNavigation(waybill, sharedContacts?.map {
                    SharedContact2(it.sharerContactName, it.sharerContactPhone, false)
                } ?: emptyList()))
            } else {
                if (c_2.c() > 0) {
                    c_2.a.g(null, "shared contacts is null or empty, waybill: $waybill")
                }
                mutableManageEvent.j(Unit)
            }
        }
        is ApiResult.Error -> {
            if (c_2.c() > 0) {
                c_2.a.g(null, "getSharedPackageContacts error: ${response.customError}")
            }
            mutableManageEvent.j(Unit)
        }
    }
    mutableLoading.j(false)
}
