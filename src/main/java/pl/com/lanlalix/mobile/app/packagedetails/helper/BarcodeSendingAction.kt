/*
 * A no-argument callback that, when invoked, asks the helper to handle the sending-barcode user
 * action code.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode

@Suppress("TYPEPARAM")  internal class BarcodeSendingAction constructor(private val helper : DynamicButtonsHelper) : () -> Unit {

    override fun invoke() {
        helper.handleUserAction(UserActionCode.SENDING_BARCODE)
    }
}
