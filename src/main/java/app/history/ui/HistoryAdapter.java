/*
 * Shows a list of Status items in a RecyclerView, one data-bound history row each. ListAdapter
 * diffs each submitted list with StatusDiffCallback. onCreateViewHolder inflates the row binding
 * into a HistoryViewHolder. onBindViewHolder pushes the row's Status and a selected flag into that
 * binding.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.release.R;

public final class HistoryAdapter extends ListAdapter {

    public HistoryAdapter() {
        // The diff callback matches rows by date and redraws a row only when its Status differs by
        // equals.
        super(StatusDiffCallback.INSTANCE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int layoutMarker = StatusBaseBinding.NO_STATE;
        // attachToParent is false because the RecyclerView attaches the row view itself when it
        // adds the holder.
        final StatusBaseBinding inflate = (StatusBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.package_history_item,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HistoryViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");

        final Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        final Status status = (Status) item;

        // Only the row at adapter position 0 is flagged; for example, in a three-item list the
        // first row gets true and the other two get false.
        final Boolean selected = historyViewHolder.getBindingAdapterPosition() == 0;
        final ViewDataBinding binding = historyViewHolder.binding;

        // Set each variable, mark it dirty, notify its property id and request a rebind
        binding.setVariable(26, selected);

        binding.setVariable(50, status);

        // The pending bindings run now instead of on the next frame, so a recycled row shows the
        // new item's values as soon as it is laid out.
        binding.executePendingBindings();
    }
}
