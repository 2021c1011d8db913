package pl.com.lanlalix.mobile.app.send.analyzer

import barcode.ScannedBarcode
import barcodedata.BarcodeData
import com.google.android.gms.internal.mlkit_vision_barcode.na_2
import com.google.android.gms.internal.mlkit_vision_barcode.va_2
import logging.Logger

class ScanResultCallback(private val analyzer: QrCodeAnalyzer) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        (list as List<ScannedBarcode>).firstOrNull()?.let { barcode ->
            val data = barcode.source as BarcodeData
            // The raw value sits in a different field depending on the source type
            val value = when (data.type) {
                0 -> (data.value as na_2).U
                else -> (data.value as va_2).T
            }
            value?.let {
                if (Logger.outputCount() > 0) Logger.instance.debug("Barcode scanned: $it")
                if (analyzer.ready) {
                    analyzer.ready = false
                    analyzer.config(it)
                }
            }
        }
    }
}
