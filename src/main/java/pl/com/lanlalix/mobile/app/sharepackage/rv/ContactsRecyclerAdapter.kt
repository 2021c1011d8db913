/*
 * Shows a list of contact headers, contacts and separators. Each item class maps to a negative
 * view type, which onCreateViewHolder turns into the matching binding holder. Binding fills
 * headers with their name, and fills contacts with their data and a click listener wrapping
 * onContactClick; separators get nothing bound. List diffing goes through
 * ShareContactsDiffCallback.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.RecyclerItemContactBinding
import databinding.RecyclerItemContactHeaderBinding
import databinding.RecyclerItemContactSeparatorBinding
import model.CardItem
import pl.com.lanlalix.mobile.app.sharepackage.rv.diff.ShareContactsDiffCallback

class ContactsRecyclerAdapter(
    val onContactClick: (CardItem) -> Unit,
) : ListAdapter<ContactsRecyclerItem, RecyclerView.ViewHolder>(ShareContactsDiffCallback) {

    // View types: -1 header, -2 contact, -3 separator
    override fun getItemViewType(position: Int) = when(getItem(position)) {
        is ContactsRecyclerItem.Header -> -1
        is ContactsRecyclerItem.Contact -> -2
        is DividerItem -> -3
        else -> throw ClassCastException("Unknown item: ${getItem(position)}")
    }

    /**
     * This relies on getItemViewType having chosen the holder, so the cast in each branch matches
     * the item at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is GroupViewHolder -> { holder.binding.apply {
                text = (getItem(position) as ContactsRecyclerItem.Header).name
                executePendingBindings()
            } }
            is ContactViewHolder -> { holder.binding.apply {
                item = (getItem(position) as ContactsRecyclerItem.Contact).dto
                // A new listener is made on each bind, wrapping the same onContactClick callback.
                clickListener = ContactClickListener(onContactClick)
                executePendingBindings()
            } }
            else -> Unit
        }
    }

    /**
     * Unknown types throw, so any new item class needs a view type both here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        -3 ->  EmptyStateViewHolder(RecyclerItemContactSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        -2 ->  ContactViewHolder(RecyclerItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        -1 -> GroupViewHolder(RecyclerItemContactHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw ClassCastException("Unknown view type: $viewType")
    }

}
