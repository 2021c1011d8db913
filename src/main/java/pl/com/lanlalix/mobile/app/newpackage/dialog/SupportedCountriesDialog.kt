package pl.com.lanlalix.mobile.app.newpackage.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

internal const val SUPPORTED_COUNTRIES_EXTRA = "53"

internal class SupportedCountriesDialog : SimpleDialogFragment() {
    override val title by lazy { getString(R.string.supported_countries_dialog_title) }

    /**
     * Lazy, so arguments are read on first access. joinToString separates countries with ", ", and
     * with no array the content is null.
     */
    override val content by lazy {
        arguments
            ?.getStringArray(SUPPORTED_COUNTRIES_EXTRA)
            ?.joinToString()
    }

    override val acceptButtonText by lazy { getString(R.string.close) }

    override val declineButtonText: String? = null

    override val iconResId = R.drawable.ic_world

    override val dialogTag = "SupportedCountries"
}
