/*
 * DiffUtil callback for ListItem rows: two rows are the same item when their ids match, and the
 * same contents when equals holds. Ids are random per instance, so a freshly built row counts as a
 * new item even if it is equal.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ShareContactsDiffCallback extends DiffUtil.ItemCallback {
    public static final ShareContactsDiffCallback INSTANCE = new ShareContactsDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem)oldItem;
        ListItem newListItem = (ListItem)newItem;
        return Intrinsics.areEqual(oldListItem.id, newListItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem)oldItem;
        ListItem newListItem = (ListItem)newItem;
        return Intrinsics.areEqual(oldListItem, newListItem);
    }
}
