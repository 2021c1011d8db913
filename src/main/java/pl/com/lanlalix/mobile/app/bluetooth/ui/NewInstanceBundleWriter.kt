/*
 * Writes the waybill and package context name into a Bundle under the keys the connect fragment
 * reads.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui

import android.os.Bundle
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum

private class NewInstanceBundleWriter(
    private val waybill: String,
    private val packageContext: PackageContextEnum,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("15", waybill)
        bundle.putString("14", packageContext.name)
    }
}
