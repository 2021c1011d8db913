/*
 * Writes the package context's enum name into a bundle under key "14", where
 * BluetoothInfoConnectDialog reads it back.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import android.os.Bundle
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum

internal class NewInstancePutPackageContext(
    private val packageContext: PackageContextEnum
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("14", packageContext.name)
    }
}
