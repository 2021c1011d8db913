package pl.com.lanlalix.mobile.app.packagedetails.helper

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Layout params for the views the details helper builds: they go into the action containers
 * (ConstraintLayouts, and LinearLayouts, which convert the margin params).
 */
internal object p0 {
    /** Full width, as tall as the content. */
    fun n_2(): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

    /** The given width, as tall as the content. */
    fun d_2(width: Int): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(width, WRAP_CONTENT)
}
