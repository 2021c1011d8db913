/*
 * Configures the shared info dialog for a location permission that was permanently denied, with a
 * warning title and a map marker icon.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class LocationPermissionPermanentlyDeniedDialog : BaseInfoDialog() {
    override fun getTitle(): String = getString(R.string.warning)
    override val content: CharSequence by lazy {
        getString(R.string.location_permission_permanently_denied_dialog_content)
    }
    override val acceptButtonText: String by lazy { getString(R.string.ok) }
    /**
     * Reject text is null, so this dialog supplies only the ok accept text and no second button
     * label.
     */
    override val rejectButtonText: String? by lazy { null }
    override val iconResId: Int = R.drawable.ic_map_position_marker
    override val screenName = "Location permission permanently denied"
}
