/*
 * Shows or hides a toolbar screen's included progress overlay from the PickupViewModel's
 * isSendingData LiveData. setVariable() sets bit 2, a change of the observed LiveData arrives
 * through onFieldChange() as bit 1, and invalidateAll() sets bit 4. executeBindings() reacts to
 * any of the three (mask 7) by re-registering the LiveData and toggling the overlay root. The
 * included binding follows this one in invalidation, pending state, lifecycle owner and binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PickupToolbarBinding extends ToolbarBinding5 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public final EmptyStateBinding includedBinding;

    static {

        // Slot 1 of the four-slot view array is filled by inflating layout_progress_overlay inside
        // the root (slot 0); the toolbar and fragment container come from slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayout = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayout;
        includedLayout.setIncludes(0, new String[]{"layout_progress_overlay"}, new int[]{1}, new int[]{R.layout.layout_progress_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.fragment_container, 3);
    }

    public PickupToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, viewsWithIds));
    }

    private PickupToolbarBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[2]);

        this.includedBinding = (EmptyStateBinding) bindings[1];
        EmptyStateBinding include = this.includedBinding;
        if (include != null) {
            setContainedBinding(include);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PickupViewModel vm = this.viewModel;
        boolean visible = false;
        if ((dirty & 7L) != 0L) {
            androidx.lifecycle.LiveData data;
            // With no view model, the registration is cleared with null and safeUnbox(null) yields
            // false, so the overlay is hidden. When isSendingData holds true, the overlay becomes
            // visible.
            if (vm != null) {
                data = vm.isSendingData;
            } else {
                data = null;
            }
            // Index 0 is the localFieldId that onFieldChange() turns back into bit 1.
            updateLiveDataRegistration(0, data);
            visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        }
        if ((dirty & 7L) != 0L) {
            BindingAdaptersKt.setVisible(this.includedBinding.getRoot(), visible);
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Dirty flags in the included overlay also count, so the pair stays pending while either
        // has work left.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0, the id a LiveData value change reports, sets bit 1. Returning
                // true tells the base class to schedule a rebind; other ids return false.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The include is invalidated as well, so both refresh on the next pass.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only id 65 is accepted. The value must be a PickupViewModel or null, otherwise
        // ClassCastException is thrown.
        if (65 == variableId) {
            this.viewModel = (PickupViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(65);
            requestRebind();

            return true;
        }

        return false;
    }
}
