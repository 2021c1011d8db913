/*
 * Feeds notifications to a RecyclerView through ListAdapter, which works out row changes between
 * submitted lists with DiffCallback. onCreateViewHolder inflates one data-binding row per holder
 * and keeps its binding in the holder. onBindViewHolder then pushes the item at that position and
 * the one shared listener into the binding and applies them at once.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.NotificationClickListener
import model.NotificationItem
import pl.com.lanlalix.mobile.app.release.R

/**
 * Notification rows (recycler_item_notification). Each row's binding gets the notification as
 * variable 19 and the click host as variable 9; the binding opens the target on a tap.
 */
class NotificationListAdapter(private val listener: NotificationClickListener) :
    ListAdapter<NotificationItem, NotificationListAdapter.NotificationViewHolder>(DiffCallback) {

    class NotificationViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row view itself; parent is
         * passed only so the row's layout parameters are resolved against it.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_notification,
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.binding.setVariable(NOTIFICATION_VARIABLE_ID, getItem(position))
        holder.binding.setVariable(CLICK_HOST_VARIABLE_ID, listener)
        // Applies the new values now instead of on the next frame, so a recycled row never shows
        // the previous item while it is being laid out.
        holder.binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        /**
         * Rows match by id, so a notification whose id stays the same but whose fields change is
         * updated in place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem.id == newItem.id

        /**
         * Equality decides whether a matched row needs rebinding; equal items keep their row
         * untouched.
         */
        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem == newItem
    }

    companion object {
        /**
         * These must equal the ids the row layout's variables were given; the result of
         * setVariable is not checked by the adapter.
         */
        const val NOTIFICATION_VARIABLE_ID = 19
        const val CLICK_HOST_VARIABLE_ID = 9
    }
}
