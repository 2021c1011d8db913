package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

/**
 * Identity is the random UUID of each ListItem. Rebuilt items with equal data therefore count as
 * new rows, while content compares items with equals.
 */
public final class ShareContactsDiffCallback extends DiffUtil.ItemCallback {
    public static final ShareContactsDiffCallback INSTANCE = new ShareContactsDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem)oldItem;
        ListItem newListItem = (ListItem)newItem;
        return k9_2.a(oldListItem.id, newListItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItem oldListItem = (ListItem)oldItem;
        ListItem newListItem = (ListItem)newItem;
        return k9_2.a(oldListItem, newListItem);
    }
}
