/*
 * Configures the shared info dialog for a search that found no pickup stations, offering try again
 * and close.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class NoPickupStationsDialog : BaseInfoDialog() {
    /**
     * The title reads the string named as dialog content, while content itself is null, so the
     * message is carried in the title.
     */
    override fun getTitle(): String = getString(R.string.no_pickup_stations_dialog_content)
    override val content: CharSequence? by lazy { null }
    override val acceptButtonText: String by lazy { getString(R.string.try_again) }
    override val rejectButtonText: String? by lazy { getString(R.string.close) }
    override val iconResId: Int = R.drawable.ic_no_pickup_stations
    override val screenName = "No pickup stations"
}
