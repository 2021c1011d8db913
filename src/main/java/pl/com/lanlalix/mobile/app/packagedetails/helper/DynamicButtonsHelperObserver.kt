package pl.com.lanlalix.mobile.app.packagedetails.helper

import androidx.lifecycle.f_2
import androidx.lifecycle.s_2

/**
 * Assigns the popup menu's dismiss and menu item click listeners on the lifecycle callback.
 */
class DynamicButtonsHelperObserver constructor(private val helper : DynamicButtonsHelper) : f_2 {

    /**
     * Wires both popup listeners on this callback; each listener gets the helper to act on.
     */
    override fun c(owner: s_2) {
        with(helper) {
            popupMenu.setOnDismissListener(PackageDetailsDismissListener(this))
            popupMenu.setOnMenuItemClickListener(PackageDetailsMenuItemClickListener(this))
        }
    }
}
