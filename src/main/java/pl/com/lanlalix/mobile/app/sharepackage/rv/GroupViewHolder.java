/*
 * Holder for a group title row; it keeps the TitleTextBinding so bind code can set the title on
 * it.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTextBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_GROUP = 0;
    public final TitleTextBinding binding;

    public GroupViewHolder(TitleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
