package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

/**
 * Warning shown when a tapped station has sydatixState 0. Only an accept label is supplied; the
 * reject label is always null.
 */
class SydatixUnavailableDialog : BaseInfoDialog() {
    override fun getTitle(): String = getString(R.string.warning)

    override val content: CharSequence by lazy {
        getString(R.string.sydatix_unavailable_dialog_content)
    }

    override val acceptButtonText: String? by lazy { getString(R.string.ok) }

    override val rejectButtonText: String? by lazy { null }

    override val iconResId = R.drawable.ic_sydatix_unavailable

    override val screenName = "Sydatix unavailable"
}
