/*
 * Stores the SendResult's name in a Bundle under key "31", the key SendResultFragment reads and
 * turns back into the constant.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import pl.com.lanlalix.mobile.app.pickup.dto.SendResult

internal class SendResultExtrasWriter(
    private val sendResult: SendResult
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("31", sendResult.name)
    }
}
