package country;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import app.databinding.CountryItemBinding;
import app.databinding.CountryRadioBinding;
import countrylistener.CountryItemListener;

import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment;
import pl.com.lanlalix.mobile.app.release.R;

public final class CountryAdapter extends ListAdapter {
    public final CountryItemListener listener;

    public CountryAdapter(SelectCountryFragment selectCountryFragment) {
        super(CountryDiffCallback.INSTANCE);
        this.listener = selectCountryFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        k9_2.g(countryViewHolder, "holder");
        Object item = getItem(position);
        k9_2.f(item, "getItem(...)");
        CountryDto countryDto = (CountryDto) item;
        ViewDataBinding binding = countryViewHolder.binding;
        CountryItemBinding countryItemBinding = (CountryItemBinding) binding;
        countryItemBinding.item = countryDto;
        synchronized (countryItemBinding) {
            countryItemBinding.dirtyFlags |= 1L;
        }
        countryItemBinding.e(19);
        countryItemBinding.q();
        CountryItemListener countryItemListener = countryViewHolder.listener;
        countryItemBinding.listener = countryItemListener;
        synchronized (countryItemBinding) {
            countryItemBinding.dirtyFlags |= 2L;
        }
        countryItemBinding.e(9);
        countryItemBinding.q();
        binding.h();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        k9_2.g(viewGroup, "parent");
        int holderViewType = CountryViewHolder.VIEW_TYPE;
        CountryItemListener countryItemListener = this.listener;
        k9_2.g(countryItemListener, "listener");
        CountryRadioBinding countryRadioBinding = (CountryRadioBinding) ViewDataBinding.k(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_item_country, viewGroup, false, null);
        k9_2.f(countryRadioBinding, "inflate(...)");
        return new CountryViewHolder(countryRadioBinding, countryItemListener);
    }
}
