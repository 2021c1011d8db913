package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import verification.VerificationArgs

// Writes the registration data into the fragment's arguments
internal class EmailVerificationFragmentNewInstance1(private val dto: VerificationArgs) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Whoever reads these arguments must use the same "68" key.
        bundle.putParcelable(
            "68",
            dto
        )
    }
}
