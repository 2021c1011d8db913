/*
 * A click callback that forwards the code of its given user action to the helper's
 * handleUserAction when invoked.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction

@Suppress("TYPEPARAM")  internal class SectionedUserActionClick constructor(private val helper : DynamicButtonsHelper,private val action : UserAction) : () -> Unit {

    override fun invoke() {
        helper.handleUserAction(action.code)
    }
}
