package pickup.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.archive.ArchiveInfo;
import app.databinding.ItemHeaderBinding;
import app.databinding.PackageListItemBinding;

import holder.HolderModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageCardHolder extends RecyclerView.ViewHolder
    implements DtoBindable {

    /**
     * The binding must really be a PackageListItemBinding, or this cast throws ClassCastException.
     */
    @Override
    public void bind(ArchiveInfo data) {
        // Set the binding's dto and listener, marking each dirty, then rebind
        final PackageListItemBinding currentBinding = (PackageListItemBinding) binding;
        // setVariable sets each field's bit under the binding's monitor before notifying and
        // requesting a rebind. The bit values belong to this binding class only.
        currentBinding.setVariable(19, data);
        final HolderModel listener = this.clickListener;
        currentBinding.setVariable(9, listener);
        // This bit is set with no field of its own being assigned.
        currentBinding.setVariable(52, null);
        // executePendingBindings() is called once, after all three bits are set.
        binding.executePendingBindings();
        
    }

    public final ItemHeaderBinding binding;
    public final HolderModel clickListener;
    public static final int ZERO_FLAG = 0;

    public PackageCardHolder(
            ItemHeaderBinding binding,
            HolderModel onPackageCardClickListener,
            final boolean isOverageList
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = onPackageCardClickListener;
    }

    /**
     * Inflates the parcel card of the other statuses (the list's default card). The parent only
     * supplies layout parameters; the list adds item views itself.
     */
    public static PackageCardHolder create(ViewGroup parent, HolderModel onPackageCardClickListener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_item_ready_to_pickup, parent, false);
        return new PackageCardHolder(binding, onPackageCardClickListener, false);
    }
}
