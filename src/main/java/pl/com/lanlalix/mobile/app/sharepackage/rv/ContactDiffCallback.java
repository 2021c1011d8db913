/*
 * Tells DiffUtil how a list of SharedContact2 entries changed. Two entries are the same item when
 * their id fields are equal, and they have the same contents when the whole objects are equal.
 * Both casts throw for any other item type.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import contacts.SharedContact2;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {

    public static final ContactDiffCallback INSTANCE = new ContactDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SharedContact2 oldListItem = (SharedContact2)oldItem;
        SharedContact2 newListItem = (SharedContact2)newItem;
        // areEqual is null-safe, so two null ids also count as one item.
        return Intrinsics.areEqual(oldListItem.id, newListItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SharedContact2 oldListItem = (SharedContact2)oldItem;
        SharedContact2 newListItem = (SharedContact2)newItem;
        return Intrinsics.areEqual(oldListItem, newListItem);
    }
}
