package pl.com.lanlalix.mobile.app.rating.adapter;

import androidx.recyclerview.widget.b2_2;

import app.databinding.RatingStateBinding;

/**
 * Keeps the inflated binding so rows can be rebound without inflating again.
 */
public final class RatingViewHolder extends b2_2 {
    public final RatingStateBinding binding;

    public RatingViewHolder(RatingStateBinding binding) {
        super(binding.d);
        this.binding = binding;
    }
}
