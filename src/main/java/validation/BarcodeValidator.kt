package validation

/**
 * Checks a scanned label code before BarcodeScannerViewModel cuts the waybill number out of it at
 * characters 8 to 21. A code is accepted when it is long enough to hold that number and the
 * number is made of digits only.
 */
object BarcodeValidator {
    fun isValid(code: String): Boolean =
        code.length >= 22 && code.substring(8, 22).all { it.isDigit() }
}
