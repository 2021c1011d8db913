/*
 * Shows one ArchiveInfo row on the plain pickup card. create inflates the layout without attaching
 * it and wraps it in a holder. bind passes the item and the shared click listener into the
 * binding, then flushes it.
 */
package pickup.list.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.archive.ArchiveInfo;
import app.databinding.LoadingBaseBinding;
import app.databinding.PackageSummaryBinding2;

import holder.HolderModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class SimplePackageCardHolder extends RecyclerView.ViewHolder
        implements DtoBindable {

    @Override
    public void bind(final ArchiveInfo data) {
        // Set the binding's dto and listener, marking each dirty, then rebind
        final LoadingBaseBinding  currentBinding = binding;
        // The inflated binding must be a PackageSummaryBinding2 at runtime, or this cast throws
        // ClassCastException.
        PackageSummaryBinding2  summary = (PackageSummaryBinding2) currentBinding;
        summary.setVariable(19, data);
        final HolderModel listener = this.clickListener;
        summary.setVariable(9, listener);
        // Flushes the bindings now instead of on the next frame, so a recycled view never shows
        // the previous row's data.
        currentBinding.executePendingBindings();
    }

    public final LoadingBaseBinding binding;
    public final HolderModel clickListener;
    public static final int ZERO_FLAG = 0;

    /**
     * The listener is kept for every later bind; the constructor binds no data itself.
     */
    public SimplePackageCardHolder(LoadingBaseBinding binding, HolderModel onPackageCardClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = onPackageCardClickListener;
    }

    /**
     * Inflates the plain pickup card (waiting, completed, cancelled and scanned parcels). The
     * parent only supplies layout parameters; the list adds item views itself.
     */
    public static SimplePackageCardHolder create(ViewGroup parent, HolderModel onPackageCardClickListener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LoadingBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_item_default_pickup, parent, false);
        return new SimplePackageCardHolder(binding, onPackageCardClickListener);
    }
}
