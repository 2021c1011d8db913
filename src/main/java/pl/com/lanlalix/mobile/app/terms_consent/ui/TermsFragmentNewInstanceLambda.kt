/*
 * When invoked, stores the terms string in the given bundle under key "11".
 */
package pl.com.lanlalix.mobile.app.terms_consent.ui

import android.os.Bundle

private class TermsFragmentNewInstanceLambda(private val terms: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("11", terms)
    }
}
