/*
 * Opens the share package screen from the helper's activity, passing the view model's waybill and
 * a package context derived from the view model's details type.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.content.Intent
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharePackageActivity

internal class SharePackageFromAppToApp constructor(private val helper: DynamicButtonsHelper) : () -> Unit {
    override fun invoke() {
        helper.activity.apply {
            val intent = Intent(this, SharePackageActivity::class.java)
            intent.putExtra(
                "15",
                helper.viewModel.waybill
            )

            // The first two details types map to pickup and send contexts
            val contextEnum =
                when (helper.viewModel.detailsType?.ordinal) {
                    0 -> PackageContextEnum.PICKUP
                    1 -> PackageContextEnum.SEND
                    else -> null
                }

            // Any other ordinal, or a null details type, stores a null context extra under this
            // key.
            intent.putExtra("14", contextEnum)
            startActivity(intent)
        }
    }
}
