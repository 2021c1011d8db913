package pl.com.lanlalix.mobile.app.rating.viewmodel

import app.dto.PackageRatingSucceedDto
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto
import pl.com.lanlalix.mobile.app.base.extensions.save

/** The rating the tip is paid for, read from the saved state under "72". */
val TipPaymentViewModel.ratingArgs1: PackageRatingSucceedDto?
    get() = ratingArgs

/** The payment the user chose; pay() charges it. */
var TipPaymentViewModel.paymentInfo1: PaymentInfoDto?
    get() = paymentInfo
    set(value) {
        paymentInfo = value
    }

/** The BLIK code typed for the tip; the payment screen clears it. */
var TipPaymentViewModel.blikcode2: String?
    get() = blikCode
    set(value) {
        blikCode = value
    }

/** Charges the chosen payment (paymentInfo1). */
fun TipPaymentViewModel.pay() = handleTipPayment()

/** The saved state of the tip payment; the activity saves the payment id under "73". */
class TipPaymentStateStorage(private val stateHandle: androidx.lifecycle.SavedStateHandle) {
    fun save(value: Any?, key: String) = stateHandle.save(value, key)
}
