/*
 * Configures the shared info dialog for a pickup station API error, with a warning title, try
 * again and deny buttons, and a map marker icon.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class PickupStationApiErrorDialog : BaseInfoDialog() {
    override fun getTitle(): String = getString(R.string.warning)
    override val content: CharSequence by lazy {
        getString(R.string.pickup_station_api_error_dialog_content)
    }
    override val acceptButtonText: String by lazy { getString(R.string.try_again) }
    override val rejectButtonText: String? by lazy { getString(R.string.deny) }
    override val iconResId: Int = R.drawable.ic_map_position_marker
    override val screenName = "Pickup station api error"
}
