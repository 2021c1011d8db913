/*
 * Stores the server error text in a Bundle under KEY_ERROR, which GeneralErrorDialog appends below
 * its generic message.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog

import android.os.Bundle

class ServerErrorBundleSetter(private val serverError: String?) : (Bundle) -> Unit {

    override fun invoke(p1: Bundle) {
        p1.putString(KEY_ERROR, serverError)

        return Unit
    }

}
