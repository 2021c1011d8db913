package pl.com.lanlalix.mobile.app.send.viewmodel

import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl

suspend fun BarcodeScannerViewModel.validateWaybill(waybill: String) {
    scanning.value = true

    // Throws ClassCastException unless packageService is a PackageValidationServiceImpl.
    val result = (packageService as PackageValidationServiceImpl).validateWaybill(waybill)
    validationResult.postValue(result)
    waybillInput = waybill

    scanning.value = false
}
