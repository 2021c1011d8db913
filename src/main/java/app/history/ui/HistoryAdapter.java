package app.history.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.p0_2;

import app.databinding.StatusBaseBinding;
import app.databinding.StatusTextBinding;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * List adapter whose updates are diffed by StatusDiffCallback; each row shows one Status.
 */
public final class HistoryAdapter extends p0_2 {

    public HistoryAdapter() {
        super(StatusDiffCallback.INSTANCE);
    }

    @Override
    public final b2_2 onCreateViewHolder(final ViewGroup parent, final int viewType) {
        k9_2.g(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int layoutMarker = StatusBaseBinding.layoutMarker;
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // attachToRoot is false because the RecyclerView attaches row views itself.
        final StatusBaseBinding inflate = (StatusBaseBinding) i_2.k(
                inflater,
                R.layout.package_history_item,
                parent,
                false,
                null);
        k9_2.f(inflate, "inflate(...)");
        return new HistoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(final b2_2 holder, final int position) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        k9_2.g(historyViewHolder, "holder");

        final Object item = this.getItem(position);
        k9_2.f(item, "getItem(...)");

        final Status status = (Status) item;

        // Only the row at binding adapter position 0 is marked selected; every other row gets
        // false.
        final Boolean selected = historyViewHolder.getBindingAdapterPosition() == 0;
        final i_2 binding = historyViewHolder.binding;

        // Set each variable, mark it dirty, notify its property id and request a rebind
        final StatusTextBinding selectedBinding = (StatusTextBinding) binding;
        selectedBinding.selected = selected;
        synchronized (selectedBinding) {
            // Bit 2 marks selected as dirty and bit 1 marks status; the two bits must stay
            // distinct.
            selectedBinding.dirtyFlags |= 2L;
        }
        selectedBinding.e(26);
        selectedBinding.q();

        final StatusTextBinding statusBinding = (StatusTextBinding) binding;
        statusBinding.status = status;
        synchronized (statusBinding) {
            statusBinding.dirtyFlags |= 1L;
        }
        statusBinding.e(50);
        statusBinding.q();

        binding.h();
    }
}
