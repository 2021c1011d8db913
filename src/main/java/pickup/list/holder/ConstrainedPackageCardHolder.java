package pickup.list.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.archive.ArchiveInfo;
import app.databinding.BaseLayoutBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PackageItemBinding2;

import holder.HolderModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ConstrainedPackageCardHolder extends RecyclerView.ViewHolder
        implements DtoBindable {
    public final BaseLayoutBinding binding;
    public final HolderModel clickListener;
    private final ConstraintSet defaultConstraints;
    public static final int ZERO_FLAG = 0;

    /**
     * dto must be non-null, since its status decides the constraint change below.
     */
    @Override
    public void bind(final ArchiveInfo dto) {
        // Set the binding's dto and listener, marking each dirty, then rebind
        final BaseLayoutBinding baseLayout = binding;
        defaultConstraints.applyTo(baseLayout.rootLayout);
        PackageItemBinding2 currentBinding = (PackageItemBinding2) baseLayout;
        currentBinding.setVariable(19, dto);
        HolderModel listener = this.clickListener;
        currentBinding.setVariable(9, listener);
        baseLayout.executePendingBindings();

        // Without a status, attach the end of the actions view to the start of the icon
        // (no courier name: the status card then shows its icon instead of the courier info)
        if (dto.getCourierName() == null) {
            ConstraintSet constraint = new ConstraintSet();
            // Copying first keeps every existing constraint and changes only this one connection.
            // The sides 7 and 6 are the end and start named above.
            constraint.clone(baseLayout.rootLayout);
            constraint.connect( baseLayout.sharedActions.getRoot().getId(), 7,  baseLayout.icon.getId(), 6);
            ConstraintLayout   parent =   baseLayout.rootLayout;
            constraint.applyTo(parent);
            // The stored set is cleared after applyTo, and a new layout pass is requested so the
            // change takes effect.
            parent.setConstraintSet(null);
            parent.requestLayout();
        }
    }

    public ConstrainedPackageCardHolder(final BaseLayoutBinding binding, final HolderModel onPackageCardClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = onPackageCardClickListener;
        this.defaultConstraints = new ConstraintSet();
        this.defaultConstraints.clone(binding.rootLayout);
    }

    /**
     * Inflates the status card with an icon. The parent only supplies layout parameters; the list
     * adds item views itself.
     */
    public static ConstrainedPackageCardHolder create(ViewGroup parent, HolderModel onPackageCardClickListener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_item_status_with_icon, parent, false);
        return new ConstrainedPackageCardHolder(binding, onPackageCardClickListener);
    }
}
