package pl.com.lanlalix.mobile.app.send.viewmodel

import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl

suspend fun BarcodeScannerViewModel.validateWaybill(waybill: String) {
    scanning.value = true

    // Throws ClassCastException unless packageService is a PackageValidationServiceImpl.
    val result = (packageService as PackageValidationServiceImpl).validateWaybill(waybill)
    validationResult.postValue(result)
    waybillInput.value = waybill

    scanning.value = false
}

/**
 * The job EnterWaybillViewModel.validateWaybill launches. currentWaybill changes only after the
 * service returns, so during loading it still holds the earlier waybill.
 */
suspend fun EnterWaybillViewModel.validateEnteredWaybill(waybill: String) {
    loading.value = true

    // Throws ClassCastException unless packageService is a PackageValidationServiceImpl.
    val result = (packageService as PackageValidationServiceImpl).validateWaybill(waybill)
    validationResult.postValue(result)
    currentWaybill = waybill

    loading.value = false
}
