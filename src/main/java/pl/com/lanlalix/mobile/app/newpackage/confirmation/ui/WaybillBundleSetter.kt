/*
 * Puts its waybill into any Bundle it is invoked with, under WAYBILL_TO_CONFIRM_DIALOG_EXTRA.
 */
package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui

import android.os.Bundle

internal class WaybillBundleSetter(
    private val waybill: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(WAYBILL_TO_CONFIRM_DIALOG_EXTRA, waybill)
    }
}
