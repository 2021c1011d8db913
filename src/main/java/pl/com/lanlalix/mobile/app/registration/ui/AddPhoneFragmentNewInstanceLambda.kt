package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle

// Fills the AddPhoneFragment arguments; key "5" tells whether the step can be skipped
internal class AddPhoneFragmentNewInstanceLambda(private val isSkipable: Boolean) : Function1<Bundle, Unit> {
    /**
     * Writes only key "5"; other entries already in the bundle stay as they are.
     */
    override fun invoke(args: Bundle) {
        args.putBoolean("5", isSkipable)
    }
}
