package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receivers.IncludedLayouts;
import tags.BindingTags;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Toolbar screen whose included progress overlay is shown while vm.isSendingData holds true.
 */
public final class PickupToolbarBinding extends ToolbarBinding5 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public final EmptyStateBinding includedBinding;

    static {

        IncludedLayouts includedLayout = new IncludedLayouts(4);
        INCLUDES = includedLayout;
        // Slot 1 receives the included layout_progress_overlay, which the constructor casts to
        // EmptyStateBinding.
        includedLayout.setIncludes(0, new int[]{1}, new int[]{R.layout.layout_progress_overlay}, new String[]{"layout_progress_overlay"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.fragment_container, 3);
    }

    public PickupToolbarBinding(View root) {
        this(root, ViewDataBinding.n(root, 4, INCLUDES, viewsWithIds));
    }

    private PickupToolbarBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[2]);

        this.includedBinding = (EmptyStateBinding) bindings[1];
        EmptyStateBinding include = this.includedBinding;
        if (include != null) {
            include.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.l();
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 means isSendingData changed, bit 2 means the view model was set and bit 4 means
        // the initial pass. Any of them recomputes the overlay's visibility.
        PickupViewModel vm = this.viewModel;
        boolean visible = false;
        if ((dirty & 7L) != 0L) {
            androidx.lifecycle.z_2 data;
            if (vm != null) {
                data = vm.isSendingData;
            } else {
                data = null;
            }
            // Index 0 is the localFieldId that o() turns back into bit 1.
            v(0, data);
            visible = ViewDataBinding.s(data != null ? (Boolean) data.d() : null);
        }
        if ((dirty & 7L) != 0L) {
            BindingAdaptersKt.setVisible(this.includedBinding.progressOverlay, visible);
        }
        // Runs on every pass of this binding, even when none of its own bits were set.
        this.includedBinding.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too.
        if (this.includedBinding.j()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        // Only field id 0 on local field 0 marks a change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;

            default:
                break;
        }

        return false;
    }

    @Override
    public final void t(androidx.lifecycle.s_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        this.includedBinding.t(lifecycleOwner);
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Resets the included binding along with this one.
        this.includedBinding.l();
        q();
    }

    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        // Only id 65 is accepted, and it must be a PickupViewModel.
        if (65 == variableId) {
            this.viewModel = (PickupViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            e(65);
            q();

            return true;
        }

        return false;
    }
}
