package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.List;

import callbacks.ValueCallback;

import clicks.ItemClickWrapper;

import databinding.RecyclerItemMapSearchBinding;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Lists pickup points from the list exactly as passed in. Changes to that list show only after the
 * adapter is notified.
 */
public final class SelectPointAdapter extends RecyclerView.Adapter<pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder> {
    public final List<SelectPointDto> items;
    public final ValueCallback<SelectPointDto> onItemClickListener;

    public SelectPointAdapter(List<SelectPointDto> items2, ValueCallback<SelectPointDto> valueCallback) {
        k9_2.g(items2, "items");
        k9_2.g(valueCallback, "onItemClickListener");
        this.items = items2;
        this.onItemClickListener = valueCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder selectPointViewHolder, int i) {
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder selectPointViewHolder2 = selectPointViewHolder;
        k9_2.g(selectPointViewHolder2, "holder");
        List<SelectPointDto> items = this.items;
        if (items.size() >= i) {
            SelectPointDto pointDto = items.get(i);
            k9_2.g(pointDto, "pointDto");
            ValueCallback<SelectPointDto> listener = this.onItemClickListener;
            k9_2.g(listener, "onItemClickListener");
            RecyclerItemMapSearchBinding binding = selectPointViewHolder2.binding;
            binding.setPointDto(pointDto);
            // The wrapper is handed the listener and this row's DTO, not the position.
            binding.pointItem.setOnClickListener(new ItemClickWrapper(2, listener, pointDto));
            // Bindings apply immediately, so a recycled row never briefly shows the previous
            // point.
            binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        k9_2.g(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerItemMapSearchBinding inflate = (RecyclerItemMapSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_map_search, viewGroup, false, null);
        k9_2.f(inflate, "inflate(...)");
        return new pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count follows items directly.
        return this.items.size();
    }
}
