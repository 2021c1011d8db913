/*
 * Fills the pickup-point card from a SelectPointDto. setSelectPoint, called directly or through
 * setVariable with id 19, stores the point, raises bit 1, announces the change and schedules a
 * pass; executeBindings then takes and clears the flags under the lock and, if either bit was set,
 * copies the point's name, three address lines and distance into the five texts.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.SelectPointBinding2;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

/**
 * Binding for layout_pickup_station, the card of the chosen pickup point that the summary and the locker reservation
 * include. Its five texts show, in layout order, the point's name, its three address lines and its distance; a null
 * point empties them.
 */
public final class LayoutPickupStationBinding extends SelectPointBinding2 {
    /** Bits: 1 selectPoint, 2 a full rebind. */
    public long mDirtyFlags = -1L;

    public LayoutPickupStationBinding(View root) {
        // Six slots: the root layout and the five texts; with no id table, mapBindings finds the
        // views by the tags the layout gives them.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private LayoutPickupStationBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // The lookup tags have done their work once the views are held in fields, so they are
        // cleared.
        this.nameView.setTag(null);
        this.root.setTag(null);
        this.addressView.setTag(null);
        this.hoursView.setTag(null);
        this.phoneView.setTag(null);
        this.distanceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSelectPoint(SelectPointDto selectPoint) {
        this.mSelectPoint = selectPoint;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setSelectPoint((SelectPointDto) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them in one locked step means a setSelectPoint that runs
        // during the pass sets bit 1 again and brings another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectPointDto selectPoint = mSelectPoint;
        String name = null;
        String firstLine = null;
        String secondLine = null;
        String thirdLine = null;
        String distance = null;
        // Mask 3 tests both bits. Example: after construction the flags are 2; setSelectPoint
        // makes them 3; the pass reads 3, and 3 & 3 = 3, so the texts are rewritten.
        if ((dirtyFlags & 3L) != 0L && selectPoint != null) {
            name = selectPoint.getName();
            firstLine = selectPoint.getAddressFirstLine();
            secondLine = selectPoint.getAddressSecondLine();
            thirdLine = selectPoint.getAddressThirdLine();
            distance = selectPoint.getDistance();
        }
        // Kept apart from the null check, so a pass with a null point still reaches the setters,
        // with null values.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.addressView, firstLine);
            // hoursView shows the second address line and phoneView the third, as the view names
            // stand.
            TextViewBindingAdapter.setText(this.hoursView, secondLine);
            TextViewBindingAdapter.setText(this.phoneView, thirdLine);
            TextViewBindingAdapter.setText(this.distanceView, distance);
        }
    }
}
