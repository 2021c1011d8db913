/*
 * Takes the first barcode in a scan result, logs its raw value when a Timber tree is planted, and
 * passes it to the analyzer's config.
 */
package pl.com.lanlalix.mobile.app.send.analyzer

import com.google.mlkit.vision.barcode.common.Barcode
import timber.log.Timber

class ScanResultCallback(private val analyzer: QrCodeAnalyzer) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        (list as List<Barcode>).firstOrNull()?.let { barcode ->
            val value = barcode.rawValue
            value?.let {
                if (Timber.treeCount > 0) Timber.d("Barcode scanned: $it")
                // Clearing ready before calling config drops later scans until ready is set again.
                if (analyzer.ready) {
                    analyzer.ready = false
                    analyzer.config(it)
                }
            }
        }
    }
}
