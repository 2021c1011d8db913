/*
 * Puts the waybill into the bundle under the key that
 * EnteredWaybillPackageAlreadyReservedErrorDialog reads.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.os.Bundle

class EnteredWaybillPackageAlreadyReservedErrorDialogArgs(
    private val waybill: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("15", waybill)
    }
}
