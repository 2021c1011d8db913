/*
 * Turns a waybill number into a WaybillValidation result. A number must be exactly 14 characters
 * long before it is sent to the API. A successful response's status is then mapped onto
 * PackageValidationResults. Unknown or missing statuses and API errors all become
 * NO_PACKAGE_IN_DATABASE.
 */
package pl.com.lanlalix.mobile.app.base.service

import app.data.WaybillValidation
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.ValidationStatus

internal class PackageValidationServiceImpl(
    private val apiManager: ApiManager
) : PackageRepository {
    suspend fun validateWaybill(waybillNumber: String): WaybillValidation {
        // The length check runs before any network call. For example, a 13-character number
        // returns INVALID_BARCODE without contacting the API.
        if (waybillNumber.length != 14) {
            return WaybillValidation(
                waybillNumber,
                PackageValidationResults.INVALID_BARCODE,
            )
        } else if (waybillNumber.isEmpty()) {
            return WaybillValidation(
                waybillNumber,
                PackageValidationResults.NO_PACKAGE_IN_DATABASE
            )
        }
        // Exactly one API call is made per valid-length number. The when covers both ApiResult
        // variants, so it always yields a value.
        return when (val result = apiManager.validateWaybill(waybillNumber)) {
                is ApiResult.Success -> {
                    // The debug message is only built and logged when at least one Timber tree is
                    // planted.
                    if (timber.log.Timber.treeCount > 0) {
                        timber.log.Timber.d("Waybill $waybillNumber validated successfully. Validation status ${result.data?.status}")
                    }
                    // A null data or null status falls through to else, just like any unlisted
                    // ValidationStatus.
                    when (result.data?.status) {
                        ValidationStatus.READY_TO_RESERVE -> WaybillValidation(
                            waybillNumber,
                            PackageValidationResults.SUCCESS
                        )
                        ValidationStatus.ALREADY_RESERVED -> WaybillValidation(
                            waybillNumber,
                            PackageValidationResults.ALREADY_RESERVED
                        )
                        ValidationStatus.OTHER_USER_ALREADY_RESERVED -> WaybillValidation(
                            waybillNumber,
                            PackageValidationResults.OTHER_USER_ALREADY_RESERVED
                        )
                        else -> WaybillValidation(
                            waybillNumber,
                            PackageValidationResults.NO_PACKAGE_IN_DATABASE
                        )
                    }
                }
                is ApiResult.Error -> {
                    if (timber.log.Timber.treeCount > 0) {
                        timber.log.Timber.d("Failed to validate waybill $waybillNumber")
                    }
                    // A failed call gives the same result as an unknown package, so callers cannot
                    // tell the two apart.
                    WaybillValidation(waybillNumber, PackageValidationResults.NO_PACKAGE_IN_DATABASE)
                }
            }
    }
}
