/*
 * A predicate that reports whether a given view is a MaterialButton, usable as a view filter.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.view.View
import com.google.android.material.button.MaterialButton

@Suppress("TYPEPARAM")  internal object ViewIsMaterialButton : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view is MaterialButton
    }
}
