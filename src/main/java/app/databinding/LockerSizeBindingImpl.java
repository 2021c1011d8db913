/*
 * Binds a locker-size screen that includes locker_size_layout as a nested binding. The constructor
 * maps three views (root 0, included binding 1, selected icon 2), links the included binding as a
 * child and requests a full rebind. setVariable() stores the locker size and marks bit 1.
 * executeBindings() then pushes the size down to the included binding and runs that binding's own
 * pending work, so changes in either one reach the screen in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class LockerSizeBindingImpl extends LockerSizeBinding3 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included layout changed, bit 1: locker size changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"locker_size_layout"};
        // Root slot 0 contains one include, whose binding is placed into slot 1 of the mapped
        // array.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.locker_size_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locker_selected_icon, 2);
    }

    public LockerSizeBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private LockerSizeBindingImpl(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[2], (ConstraintLayout) objArr[0], (LockerSizeBinding) objArr[1]);
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding included = this.lockerSizeView;
        if (included != null) {
            // Registers this as the child's containing binding, so the child's rebind requests go
            // through this binding.
            setContainedBinding(included);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LockerSizeEnum lockerSizeEnum = this.lockerSize;
        // Mask 6 means bit 1 or bit 2. After setVariable() the flags are 2, so the size is pushed.
        // After only an included-layout change the flags are 1, 1 & 6 is 0, and the size is not
        // pushed again.
        if ((j & 6) != 0) {
            this.lockerSizeView.setLockerSize(lockerSizeEnum);
        }
        // Runs whatever the flags are, so the included layout's own changes are still applied.
        executeBindingsOn(this.lockerSizeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        return this.lockerSizeView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The child is invalidated too, so a full rebind also refreshes every value in the
        // included layout.
        this.lockerSizeView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Slot 0, holding the included binding, is the only slot handled; fieldId 0 marks a
        // whole-object change.
        if (localFieldId != 0) {
            return false;
        }
        LockerSizeBinding lockerSizeLayoutBinding = (LockerSizeBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included layout observes with the same owner.
        this.lockerSizeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (33 == variableId) {
            this.lockerSize = (LockerSizeEnum) (Object) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
