package pl.com.lanlalix.mobile.app.newpackage.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

internal const val SUPPORTED_COUNTRIES_EXTRA = "53"

internal class SupportedCountriesDialog : SimpleDialogFragment() {
    override fun getTitle() = getString(R.string.supported_countries_dialog_title)

    /**
     * A getter, so arguments are read on each access. joinToString separates countries with ", ", and
     * with no array the content is null.
     */
    override fun getMessage(): CharSequence? = run {
        arguments
            ?.getStringArray(SUPPORTED_COUNTRIES_EXTRA)
            ?.joinToString()
    }

    override fun getPrimaryButtonText() = getString(R.string.close)

    override fun getSecondaryButtonText(): String? = null

    override fun getTitleResId() = R.drawable.ic_world

    override fun getDialogName() = "SupportedCountries"

    companion object {
        /** The dialog listing the given country names, as SupportedCountriesDialogKt.newInstance makes it. */
        fun newInstance(supportedCountries: List<String>): SupportedCountriesDialog =
            SupportedCountriesDialogKt.newInstance(supportedCountries)
    }
}
