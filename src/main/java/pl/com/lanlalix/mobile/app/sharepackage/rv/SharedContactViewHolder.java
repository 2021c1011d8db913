/*
 * Holder for a shared-contact card; it keeps the card binding and the click listener from the
 * adapter, both set once in the constructor.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;

public final class SharedContactViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_SHARED = 0;
    public final CardItemBinding2 binding;
    public final ContactClickListener listener;

    public SharedContactViewHolder(CardItemBinding2 binding, ContactClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
