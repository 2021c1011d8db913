/*
 * Builds a popup menu anchored to the activity's three-dot image button, which is looked up by its
 * view id each time the factory is invoked.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.widget.PopupMenu
import pl.com.lanlalix.mobile.app.release.R

@Suppress("TYPEPARAM")  internal class ThreeDotPopupMenuFactory constructor(private val helper : DynamicButtonsHelper) : () -> PopupMenu {
    override fun invoke(): PopupMenu {
        return helper.activity.let { activity ->
            PopupMenu(activity,activity.findViewById(R.id.three_dot_image_button))
        }
    }
}
