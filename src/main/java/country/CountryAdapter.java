/*
 * Shows a list of CountryDto items in a RecyclerView through data binding. ListAdapter diffs each
 * submitted list with CountryDiffCallback. onCreateViewHolder inflates the row layout and pairs it
 * with the listener given at construction. onBindViewHolder then writes the item and that listener
 * into the row's binding.
 */
package country;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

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
        // The selecting fragment is stored as the listener that every view holder created here
        // receives.
        this.listener = selectCountryFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CountryDto countryDto = (CountryDto) item;
        ViewDataBinding binding = countryViewHolder.binding;
        CountryItemBinding countryItemBinding = (CountryItemBinding) binding;
        // setVariable applies nothing and returns false when the layout has no variable with the
        // given id, so these ids must match the row layout's variables.
        countryItemBinding.setVariable(19, countryDto);
        CountryItemListener countryItemListener = countryViewHolder.listener;
        countryItemBinding.setVariable(9, countryItemListener);
        // Runs the pending bindings now rather than on the next frame, so a reused row shows the
        // new item at once.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int holderViewType = CountryViewHolder.VIEW_TYPE;
        CountryItemListener countryItemListener = this.listener;
        Intrinsics.checkNotNullParameter(countryItemListener, "listener");
        // attachToParent is false because RecyclerView attaches the row itself. viewType is
        // ignored, so every row uses this one layout.
        CountryRadioBinding countryRadioBinding = (CountryRadioBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_item_country, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(countryRadioBinding, "inflate(...)");
        return new CountryViewHolder(countryRadioBinding, countryItemListener);
    }
}
