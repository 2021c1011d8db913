/*
 * A click callback that keeps one user action and, when invoked, sends its code to the helper's
 * handleUserAction.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction

@Suppress("TYPEPARAM")  internal class UserActionClickTwo constructor(
    private val helper: DynamicButtonsHelper,
    private val userAction: UserAction
) : () -> Unit {
    override fun invoke() {
        helper.handleUserAction(userAction.code)
    }
}
