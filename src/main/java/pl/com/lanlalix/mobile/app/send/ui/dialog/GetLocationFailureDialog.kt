package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class GetLocationFailureDialog : BaseInfoDialog() {
    /**
     * Texts are lazy or read in getTitle, so each string is looked up on read rather than at
     * construction.
     */
    override fun getTitle(): String = getString(R.string.warning)
    override val content: CharSequence by lazy { getString(R.string.location_failure_dialog_content) }
    override val acceptButtonText: String by lazy { getString(R.string.try_again) }
    override val rejectButtonText: String? by lazy { getString(R.string.deny) }
    override val iconResId: Int = R.drawable.ic_map_position_marker
    /**
     * A fixed literal, not a resource, so it does not change with locale.
     */
    override val screenName = "Get location failure"
}
