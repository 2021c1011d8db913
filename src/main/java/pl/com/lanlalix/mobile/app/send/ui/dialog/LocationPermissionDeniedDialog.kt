/*
 * Configures the shared info dialog for a denied location permission, with a warning title and
 * allow and deny buttons under a map marker icon.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class LocationPermissionDeniedDialog : BaseInfoDialog() {
    override fun getTitle(): String = getString(R.string.warning)
    override val content: CharSequence by lazy {
        getString(R.string.location_permission_denied_dialog_content)
    }
    /**
     * Allow is the accept action here, where the other warning dialogs use try again or ok.
     */
    override val acceptButtonText: String by lazy { getString(R.string.allow) }
    override val rejectButtonText: String? by lazy { getString(R.string.deny) }
    override val iconResId: Int = R.drawable.ic_map_position_marker
    override val screenName = "Location permission denied"
}
