/*
 * Keeps the RecyclerItemMapSearchBinding whose root is a map-search row, so SelectPointAdapter can
 * rebind it, and fixes VIEW_TYPE at 0.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RecyclerItemMapSearchBinding;

public final class SelectPointViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RecyclerItemMapSearchBinding binding;

    public SelectPointViewHolder(RecyclerItemMapSearchBinding recyclerItemMapSearchBinding) {
        super(recyclerItemMapSearchBinding.getRoot());
        this.binding = recyclerItemMapSearchBinding;
    }
}
