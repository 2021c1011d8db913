package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import contacts.SharedContact2;

/**
 * Items match by SharedContact2.id, and contents compare whole objects with equals. Any other item
 * type throws ClassCastException.
 */
public final class ContactDiffCallback extends DiffUtil.ItemCallback {

    public static final ContactDiffCallback INSTANCE = new ContactDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SharedContact2 oldListItem = (SharedContact2)oldItem;
        SharedContact2 newListItem = (SharedContact2)newItem;
        return k9_2.a(oldListItem.id, newListItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SharedContact2 oldListItem = (SharedContact2)oldItem;
        SharedContact2 newListItem = (SharedContact2)newItem;
        return k9_2.a(oldListItem, newListItem);
    }
}
