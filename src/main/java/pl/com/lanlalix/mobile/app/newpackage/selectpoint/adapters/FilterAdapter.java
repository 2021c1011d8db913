/*
 * Shows a list of FilterDto entries as buttons in a RecyclerView, one list_item_filter row per
 * entry held by FilterViewHolder. The constructor copies the given list into visibleItems, and
 * that copy, not items, drives the row count and binding. A tap on a row's button goes to a
 * FilterItemSelection built from the adapter and the row position. onFilterSelected passes a
 * chosen filter to the callback given at construction.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.FilterBinding;

import kotlin.collections.CollectionsKt;

import pl.com.lanlalix.mobile.app.base.data.dto.FilterDto;
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterPudoType;
import pl.com.lanlalix.mobile.app.release.R;

public final class FilterAdapter extends RecyclerView.Adapter<pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterViewHolder> {
    /**
     * The list as passed in; the methods here only read it once, to build visibleItems.
     */
    public final List<FilterDto> items;
    public final Function1<FilterDto<FilterPudoType>, Unit> clickListener;
    /**
     * Working copy of items, taken once in the constructor; every position used in bind and count
     * indexes this list.
     */
    public final ArrayList<FilterDto> visibleItems;

    public FilterAdapter(List<FilterDto> items, Function1<FilterDto<FilterPudoType>, Unit> valueCallback) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.clickListener = valueCallback;
        // toMutableList builds a new list, so adding to or removing from visibleItems leaves the
        // caller's items untouched.
        this.visibleItems = (ArrayList<FilterDto>) CollectionsKt.toMutableList((Collection) items);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterViewHolder filterViewHolder, int i) {
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterViewHolder filterViewHolder2 = filterViewHolder;
        Intrinsics.checkNotNullParameter(filterViewHolder2, "holder");
        FilterDto filterDto = this.visibleItems.get(i);
        FilterItemSelection onClick = new FilterItemSelection(this, i);
        Intrinsics.checkNotNullParameter(filterDto, "filterText");
        FilterBinding binding = filterViewHolder2.binding;
        // setVariable stores the filter and changes the dirty flag while holding the binding's
        // monitor, before the rebind is requested.
        binding.setVariable(21, filterDto);
        // The listener captures this bind's position and is replaced on every bind, so a recycled
        // row never keeps an older row's position.
        binding.mButton.setOnClickListener(view -> onClick.invoke(i));
        // Applies the new filter to the views now rather than on the next frame, so a reused row
        // does not briefly show the previous filter.
        binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        FilterBinding inflate = (FilterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_filter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterViewHolder(inflate);
    }

    /** The filters as shown, in order; the one the user picked is the enabled one. */
    public final ArrayList<FilterDto> getFilters() {
        // Returns the adapter's own list, not a copy, so a caller's edits change what the rows
        // show once the adapter is notified.
        return this.visibleItems;
    }

    /** Tells the screen which filter is now chosen. The adapter only ever holds point filters. */
    @SuppressWarnings("unchecked")
    public final void onFilterSelected(FilterDto filter) {
        this.clickListener.invoke((FilterDto<FilterPudoType>) filter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.visibleItems.size();
    }
}
