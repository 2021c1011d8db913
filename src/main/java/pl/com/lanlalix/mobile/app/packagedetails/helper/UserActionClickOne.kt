/*
 * A click callback holding one user action; invoking it passes that action's code to the helper's
 * handleUserAction.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction

@Suppress("TYPEPARAM")  internal class UserActionClickOne constructor(
    private val helper: DynamicButtonsHelper,
    private val userAction: UserAction
) : () -> Unit {
    override fun invoke() {
        helper.handleUserAction(userAction.code)
    }
}
