/*
 * Lists SelectPointDto entries in a RecyclerView, one recycler_item_map_search row per entry, held
 * by SelectPointViewHolder. The adapter keeps the caller's list by reference, so the row count
 * follows that list, and the caller must notify the adapter after changing it. On each bind, the
 * row gets its point and a click listener on pointItem built from the adapter's listener and that
 * point.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import clicks.ItemClickWrapper;

import databinding.RecyclerItemMapSearchBinding;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.release.R;

public final class SelectPointAdapter extends RecyclerView.Adapter<pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder> {
    /**
     * Held as passed in, not copied.
     */
    public final List<SelectPointDto> items;
    public final Function1<SelectPointDto, Unit> onItemClickListener;

    public SelectPointAdapter(List<SelectPointDto> items2, Function1<SelectPointDto, Unit> valueCallback) {
        Intrinsics.checkNotNullParameter(items2, "items");
        Intrinsics.checkNotNullParameter(valueCallback, "onItemClickListener");
        this.items = items2;
        this.onItemClickListener = valueCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder selectPointViewHolder, int i) {
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder selectPointViewHolder2 = selectPointViewHolder;
        Intrinsics.checkNotNullParameter(selectPointViewHolder2, "holder");
        List<SelectPointDto> items = this.items;
        // Binds nothing when the position is past the end, which can happen if the list shrinks
        // before the adapter is notified; the row then keeps what it showed before.
        if (items.size() > i) {
            SelectPointDto pointDto = items.get(i);
            Intrinsics.checkNotNullParameter(pointDto, "pointDto");
            Function1<SelectPointDto, Unit> listener = this.onItemClickListener;
            Intrinsics.checkNotNullParameter(listener, "onItemClickListener");
            RecyclerItemMapSearchBinding binding = selectPointViewHolder2.binding;
            binding.setPointDto(pointDto);
            // A new listener on every bind ties the click to this row's current point, so a
            // recycled row does not carry an older point.
            binding.pointItem.setOnClickListener(new ItemClickWrapper(2, listener, pointDto));
            // Pushes the point into the views at once rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        RecyclerItemMapSearchBinding inflate = (RecyclerItemMapSearchBinding) DataBindingUtil.inflate(inflater, R.layout.recycler_item_map_search, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
