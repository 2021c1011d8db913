package pl.com.lanlalix.mobile.app.base.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the activity's focused view (or its window); a null activity does nothing.
 */
fun hideKeyboard(activity: Activity?) {
    if (activity == null) return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
