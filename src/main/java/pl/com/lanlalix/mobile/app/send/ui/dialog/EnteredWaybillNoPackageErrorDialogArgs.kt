/*
 * Writes the waybill into the argument bundle under the key that the matching dialog reads.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.os.Bundle

class EnteredWaybillNoPackageErrorDialogArgs(
    private val waybill: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("15", waybill)
    }
}
