package pl.com.lanlalix.mobile.app.list.adapter

import androidx.recyclerview.widget.DiffUtil

/** Packages are matched by their waybill, other rows by equality. */
object ListItemDiffCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        if (oldItem is Item.Package<*> && newItem is Item.Package<*>) oldItem.dto.waybill == newItem.dto.waybill
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
