/*
 * Keeps the FilterBinding whose root view becomes the RecyclerView row, so the adapter can rebind
 * that row later.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final FilterBinding binding;

    public FilterViewHolder(FilterBinding filterBinding) {
        super(filterBinding.getRoot());
        this.binding = filterBinding;
    }
}
