/*
 * Holds one country row: the inflated binding, whose root becomes the item view, and the listener
 * that CountryAdapter writes into that binding on each bind.
 */
package country;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryRadioBinding;
import countrylistener.CountryItemListener;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CountryRadioBinding binding;
    public final CountryItemListener listener;

    public CountryViewHolder(CountryRadioBinding countryRadioBinding, CountryItemListener countryItemListener) {
        super(countryRadioBinding.getRoot());
        this.binding = countryRadioBinding;
        this.listener = countryItemListener;
    }
}
