package pl.com.lanlalix.mobile.app.packagedetails.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Assigns the popup menu's dismiss and menu item click listeners on the lifecycle callback.
 */
class DynamicButtonsHelperObserver constructor(private val helper : DynamicButtonsHelper) : DefaultLifecycleObserver {

    /**
     * Wires both popup listeners on this callback; each listener gets the helper to act on.
     */
    override fun onCreate(owner: LifecycleOwner) {
        with(helper) {
            popupMenu.setOnDismissListener(PackageDetailsDismissListener(this))
            popupMenu.setOnMenuItemClickListener(PackageDetailsMenuItemClickListener(this))
        }
    }
}
