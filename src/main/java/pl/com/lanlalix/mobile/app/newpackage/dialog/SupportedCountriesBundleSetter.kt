/*
 * Puts its country list into any Bundle it is invoked with, as a String array that
 * SupportedCountriesDialog's getMessage reads.
 */
package pl.com.lanlalix.mobile.app.newpackage.dialog

import android.os.Bundle

internal class SupportedCountriesBundleSetter(
    private val supportedCountries: List<String>,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putStringArray(SUPPORTED_COUNTRIES_EXTRA, supportedCountries.toTypedArray())
    }
}
