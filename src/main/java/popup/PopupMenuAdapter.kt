/*
 * Adapts a fixed list of popup menu items to a list view: positions serve as ids, and getView
 * binds each item into one text row whose tap goes to the listener.
 */
package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import listener.PopupMenuClickListener
import model.PopupMenuItem

/** Shows popup menu items as plain text rows and reports a tapped row to the listener. */
class PopupMenuAdapter(
    private val context: Context,
    private val items: List<PopupMenuItem>,
    private val listener: PopupMenuClickListener
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PopupMenuItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused; a new one comes from the platform's single-TextView layout, so
        // the cast holds.
        val row = (convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val item = getItem(position)
        row.setText(item.titleRes)
        // Set on every bind, so a recycled row reports its current item.
        row.setOnClickListener { listener.onPopupMenuItemClicked(item) }
        return row
    }
}
