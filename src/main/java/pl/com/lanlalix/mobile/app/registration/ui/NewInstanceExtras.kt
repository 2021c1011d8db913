/*
 * When invoked as a function, packs an email string and VerificationArgs into a Bundle under fixed
 * keys.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import verification.VerificationArgs

private class NewInstanceExtras(
    private val email: String,
    private val dto: VerificationArgs
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("34", email)
        bundle.putParcelable("68", dto)
    }
}
