package pl.com.lanlalix.mobile.app.send.barcode

/**
 * Which barcode the barcode screen draws. SEND_BARCODE (ordinal 0) encodes the waybill with the
 * configured waybill syntax; PICKUP_BARCODE (ordinal 1) encodes a pick-up PIN with the pick-up
 * syntax at half the size.
 */
enum class BarcodeTypeEnum {
    SEND_BARCODE,
    PICKUP_BARCODE
}
