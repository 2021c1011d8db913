/*
 * Holder for the empty-list row; it keeps only the binding's root view, not the binding.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyBinding;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_EMPTY = 0;

    public EmptyStateViewHolder(EmptyBinding binding) {
        super(binding.getRoot());
    }

}
