package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * The app's keyboard helper, under the name and package its callers use: a(activity) hides the
 * soft keyboard of the activity's focused view (or its window). A null activity does nothing.
 */
object r8_2 {
    @JvmStatic
    fun a(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
