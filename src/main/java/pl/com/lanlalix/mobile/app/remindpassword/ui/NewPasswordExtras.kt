/*
 * Writes a reset key and user id into a Bundle under the keys that
 * NewPasswordRemindPasswordFragment reads back.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle

internal class NewPasswordExtras(
    private val key: String,
    private val userId: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("7", key)
        bundle.putString("8", userId)
    }
}
