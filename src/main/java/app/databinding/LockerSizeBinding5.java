/*
 * Binds a layout that wraps one included locker-size layout and forwards a LockerSizeEnum variable
 * into it. setVariable(33) stores the value and sets bit 2, invalidateAll sets bit 4, and a
 * whole-object change on local field 0 sets bit 1. executeBindings hands the value to the include
 * when bit 2 or 4 is pending, then runs the include's own pass. Lifecycle owner, invalidation and
 * pending checks are passed through to the include.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public
final class LockerSizeBinding5
        extends LockerSizeBinding4
{
    public final static ViewDataBinding.IncludedLayouts VIEW_IDS;
    public long dirtyFlags = -1L;

    static
    {
        String[] includedLayouts = new String[] { "locker_size_layout"};
        VIEW_IDS = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, contains an include of locker_size_layout whose binding goes into slot
        // 1 of the two-slot array.
        VIEW_IDS.setIncludes(0, includedLayouts, new int[] { 1 }, new int[] { R.layout.locker_size_layout });
    }

    public
    LockerSizeBinding5(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 2, VIEW_IDS, null));
    }

    private
    LockerSizeBinding5(View view, Object[] bindings)
    {
        super(null, view, (ConstraintLayout) bindings[0], (LockerSizeBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.sizeInfoView != null)
        {
            // Makes the include a child of this binding, so its rebind requests are routed through
            // this one.
            setContainedBinding(this.sizeInfoView);
        }

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        LockerSizeEnum lockerSize = this.lockerSize;
        boolean lockerSizeChanged = false;
        // 6 = 4 | 2, so the include gets the size on a full rebind or after setVariable() sets it. Bit 1
        // alone never re-sends it.
        long lockerSizeFlags = flags & 6L;
        if (lockerSizeFlags != 0L)
        {
            lockerSizeChanged = true;
        }

        if (lockerSizeChanged)
        {
            this.sizeInfoView.setLockerSize(lockerSize);
        }

        // Runs after setLockerSize, so the include applies the new size in this same pass.
        executeBindingsOn(this.sizeInfoView);

    }

    @Override
    public
    final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // Also pending when only the include has work, for example after its own invalidation.
        return this.sizeInfoView.hasPendingBindings();
    }

    @Override
    public
    final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }

        // Invalidates the include too, so its next pass rebinds everything, not just what changed
        // in it.
        this.sizeInfoView.invalidateAll();

        requestRebind();
    }

    @Override
    public
    final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed;
        changed = false;

        if (localFieldId != 0)
        {
            return false;
        }
        else if (fieldId != 0)
        {
            return changed;
        }
        else
        {
            synchronized (this)
            {
                dirtyFlags |= 0x00000001;
            }
            return true;
        }
    }

    @Override
    public
    final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.sizeInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public
    final boolean setVariable(int variableId, Object variable)
    {
        boolean handled;

        handled = false;

        if (33 == variableId)
        {
            lockerSize = (LockerSizeEnum) (Object) variable;
            synchronized (this)
            {
                dirtyFlags |= 0x00000002;
            }

            notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
            return handled;
        }
        else
        {
            return handled;
        }
    }
}
