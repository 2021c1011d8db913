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
        currentBinding.dto=data;
        // Each field's bit is set under the binding's monitor before e() and q() are called for
        // it. The bit values belong to this binding class only.
        synchronized (currentBinding) {
            currentBinding.dirtyFlags |= 8L;
        }
        currentBinding.e(19);
        currentBinding.q();
        final HolderModel listener = this.clickListener;
        currentBinding.holderModel=listener;
        synchronized (currentBinding) {
            currentBinding.dirtyFlags |= 0x40L;
        }
        currentBinding.e(9);
        currentBinding.q();
        // This bit is set with no field of its own being assigned.
        synchronized (currentBinding) {
            currentBinding.dirtyFlags |= 0x20L;
        }
        currentBinding.e(52);
        currentBinding.q();
        // h() is called once, after all three bits are set.
        binding.h();
        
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
        super(binding.d);
        this.binding = binding;
        this.clickListener = onPackageCardClickListener;
    }
}
