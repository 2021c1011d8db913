package pl.com.lanlalix.mobile.app.sharepackage.rv.diff

import androidx.recyclerview.widget.DiffUtil
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactsRecyclerItem
import pl.com.lanlalix.mobile.app.sharepackage.rv.ShareContactsDiffCallback as ShareContactsDiffCallbackClass

/**
 * The contact list's diff callback (ShareContactsDiffCallback.INSTANCE), typed for
 * ContactsRecyclerAdapter, which names it as a value.
 */
@Suppress("UNCHECKED_CAST")
val ShareContactsDiffCallback: DiffUtil.ItemCallback<ContactsRecyclerItem> =
    ShareContactsDiffCallbackClass.INSTANCE as DiffUtil.ItemCallback<ContactsRecyclerItem>
