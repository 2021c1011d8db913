package pickup.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.v9_2;

import app.archive.ArchiveInfo;
import app.databinding.ItemHeaderBinding;
import app.databinding.PackageListItemBinding;

import pickup.list.listener.HolderModel;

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

    static {
        new v9_2();
    }

    public PackageCardHolder(
            ItemHeaderBinding binding,
            HolderModel onPackageCardClickListener,
            final boolean isOverageList
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = onPackageCardClickListener;
    }
}
