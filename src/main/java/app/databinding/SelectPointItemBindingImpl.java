/*
 * Binds a SelectPointDto into a list row of distance, pudo id and three address lines.
 * setSelectPoint stores the point, marks a dirty bit and requests a rebind. executeBindings then
 * takes a locked snapshot of the bits and, when bit 2 or 4 is set, copies the strings into their
 * views and sets the distance and third-line visibility flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.TextView;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds one selectable point into a list row. Bit 2 marks a new point and bit 4 is the full-rebind
 * bit set by invalidateAll().
 */
public final class SelectPointItemBindingImpl extends SelectPointItemBinding {
    /**
     * Starts at -1 so every bit is set and the first executeBindings() binds all views.
     */
    public long dirtyFlags = -1;
    /**
     * Maps the locker icon's id to slot 6 so that mapBindings also finds this view by id; that
     * slot is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.locker_icon, 6);
    }

    public SelectPointItemBindingImpl(View view) {
        // Uses seven slots: 0 is the root, 1 to 5 are the text views and 6 is the locker icon.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SelectPointItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[5], (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);

        // Clears the binding tags that mapBindings matched on, now that the views are held in
        // fields.
        this.distanceView.setTag(null);
        this.nameView.setTag(null);
        this.pudoIdView.setTag(null);
        this.addressFirstLineView.setTag(null);
        this.addressSecondLineView.setTag(null);
        this.addressThirdLineView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshots and clears the bits under the lock, so a setter running meanwhile keeps its
        // bit for the next pass.
        synchronized (this) {

            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectPointDto selectPointDto = this.mSelectPoint;
        long pointFlags = flags & 6;
        String distance = null;
        String address = null;
        String postcode = null;
        String pudoId = null;
        String address2 = null;
        boolean showDistance = false;
        boolean isThirdLineEmpty = false;
        boolean showThirdLine = false;
        // Without bit 2 or 4, nothing is read or written in this pass.
        if (pointFlags != 0) {
            // A null point leaves all strings null: the texts clear, the distance visibility flag
            // is false and the third-line flag is true.
            if (selectPointDto != null) {
                address = selectPointDto.getAddressSecondLine();
                postcode = selectPointDto.getAddressThirdLine();
                // getDistance is read into pudoId and getPudoId into distance; below, distanceView
                // receives getDistance and pudoIdView receives getPudoId.
                pudoId = selectPointDto.getDistance();
                distance = selectPointDto.getPudoId();
                address2 = selectPointDto.getAddressFirstLine();
            }
            boolean hasDistance = pudoId != null;
            // Only a non-null empty third line turns its flag false: "" gives false, while null
            // leaves showThirdLine true with no text.
            if (postcode != null) {
                isThirdLineEmpty = postcode.isEmpty();
            }
            showThirdLine = !isThirdLineEmpty;
            showDistance = hasDistance;
        }
        if (pointFlags != 0) {
            TextViewBindingAdapter.setText(this.distanceView, pudoId);
            // The distance flag is true for any non-null distance, even an empty one.
            BindingAdaptersKt.setVisibleOrHidden(this.distanceView, showDistance, null);
            TextViewBindingAdapter.setText(this.pudoIdView, distance);
            TextViewBindingAdapter.setText(this.addressFirstLineView, address2);
            TextViewBindingAdapter.setText(this.addressSecondLineView, address);
            TextViewBindingAdapter.setText(this.addressThirdLineView, postcode);
            BindingAdaptersKt.setVisibleOrHidden(this.addressThirdLineView, showThirdLine, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {

        if (25 == variableId) {
            Boolean mIsFavourite = (Boolean) (Object) baseViewModel;
        } else {
            // Ids other than 25 and 19 return false; 19 goes through setSelectPoint, so it marks
            // bit 2 and requests a rebind.
            if (19 != variableId) {
                return false;
            }
            setSelectPoint((SelectPointDto) (Object) baseViewModel);
        }
        return true;
    }

    @Override
    public final void setSelectPoint(SelectPointDto selectPointDto) {

        this.mSelectPoint = selectPointDto;
        synchronized (this) {

            // Bit 2 lies inside mask 6, so the next executeBindings() rebinds every view in the row.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
}
