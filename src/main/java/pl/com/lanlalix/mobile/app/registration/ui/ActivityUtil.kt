package pl.com.lanlalix.mobile.app.registration.ui

import android.app.Activity

/**
 * Closes a screen through the activity's own exit transition (plain finish when it has none).
 */
object ActivityUtil {
    @JvmStatic
    fun finishActivityWithTransition(activity: Activity) {
        activity.finishAfterTransition()
    }
}
