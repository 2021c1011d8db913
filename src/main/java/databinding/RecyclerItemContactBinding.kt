/*
 * Inflates the contact row with data binding and returns its binding instead of a bare view.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CardItemBinding
import pl.com.lanlalix.mobile.app.release.R

/** recycler_item_contact, the share screen's contact row, binds to CardItemBinding. */
object RecyclerItemContactBinding {
    /**
     * With attachToRoot true the row is added to parent at once, as with LayoutInflater.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): CardItemBinding =
        DataBindingUtil.inflate(inflater, R.layout.recycler_item_contact, parent, attachToRoot)
}
