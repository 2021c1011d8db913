/*
 * Row holder whose itemView is the root of the given RatingStateBinding; the binding is kept so
 * onBindViewHolder can set variables on it.
 */
package pl.com.lanlalix.mobile.app.rating.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RatingStateBinding;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final RatingStateBinding binding;

    public RatingViewHolder(RatingStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
