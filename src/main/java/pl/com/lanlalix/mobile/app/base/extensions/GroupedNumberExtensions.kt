package pl.com.lanlalix.mobile.app.base.extensions

/** The waybill grouped for reading, called on the number: formatGroupedNumber(this). */
fun String?.formatGroupedNumber(): String = formatGroupedNumber(this)
