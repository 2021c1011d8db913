/*
 * Fills a point card from a SelectPointDto. setDto(), or setVariable() with id 19, stores the DTO
 * and marks bit 0, and invalidateAll() marks bit 1. When either bit is set, executeBindings()
 * clears the flags, reads the name, icon, three address lines, distance and opening info from the
 * DTO, and writes text, color and visibility to the views. A null DTO yields null text and a zero
 * icon and color, and hides the distance, status and details views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.data.dto.OpeningInfo;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.enum_.OpeningStatus;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Binds one select-point DTO onto a card of nine views. No live data is observed, so every value
 * comes from the DTO and onFieldChange() never reports a change.
 */
public final class StateLayoutBindingImpl extends StateLayoutBinding {
    // bit 0: dto changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public StateLayoutBindingImpl(View view) {
        this(view, bindViews(view));
    }

    private static Object[] bindViews(View view) {
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, null);
        return objArr;
    }

    private StateLayoutBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (ImageView) objArr[2], (TextView) objArr[1], (CardView) objArr[0]);
        this.distanceText.setTag(null);
        this.openingStatusText.setTag(null);
        this.openingDetailsText.setTag(null);
        this.addressFirstLineText.setTag(null);
        this.addressSecondLineText.setTag(null);
        this.addressThirdLineText.setTag(null);
        this.pointTypeIcon.setTag(null);
        this.nameText.setTag(null);
        this.cardView.setTag(null);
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
        SelectPointDto selectPointDto = this.dto;
        // Mask 3 is the DTO bit or the full-rebind bit; with neither set, nothing is read or
        // written.
        long dtoFlags = j & 3L;
        boolean hasDistance = false;
        int drawableForPointType;
        String name;
        boolean hasOpeningInfo;
        boolean showThirdLine;
        String openingDetails;
        String addressThirdLine;
        String addressSecondLine;
        String distance;
        String addressFirstLine;
        int color;
        String status;
        if (dtoFlags != 0L) {
            OpeningInfo openingInfo;
            if (selectPointDto != null) {
                addressFirstLine = selectPointDto.getAddressFirstLine();
                openingInfo = selectPointDto.getOpeningInfo();
                distance = selectPointDto.getDistance();
                drawableForPointType = selectPointDto.getDrawableForPointType();
                addressSecondLine = selectPointDto.getAddressSecondLine();
                addressThirdLine = selectPointDto.getAddressThirdLine();
                name = selectPointDto.getName();
            } else { // selectPointDto == null
                drawableForPointType = 0;
                name = null;
                addressFirstLine = null;
                openingInfo = null;
                distance = null;
                addressSecondLine = null;
                addressThirdLine = null;
            }
            OpeningStatus openingStatus;
            if (openingInfo != null) {
                openingDetails = openingInfo.getOpeningDetails();
                openingStatus = openingInfo.getOpeningStatus();
            } else { // openingInfo == null
                openingDetails = null;
                openingStatus = null;
            }
            hasOpeningInfo = openingInfo != null;
            hasDistance = distance != null;
            // A null third line counts as not empty, so it stays visible; only "" hides it. For
            // example, null gives thirdLineEmpty false and showThirdLine true, while "" gives true
            // and false.
            boolean thirdLineEmpty = addressThirdLine != null ? addressThirdLine.isEmpty() : false;
            if (openingStatus != null) {
                // Status text and color are resolved with the root view's context; with no status
                // the color stays 0.
                status = openingStatus.getStatusText(getRoot().getContext());
                color = openingStatus.getStatusColor(getRoot().getContext());
            } else { // openingStatus == null
                color = 0;
                status = null;
            }
            showThirdLine = !thirdLineEmpty;
        } else {
            color = 0;
            hasOpeningInfo = false;
            drawableForPointType = 0;
            showThirdLine = false;
            name = null;
            status = null;
            addressFirstLine = null;
            distance = null;
            addressSecondLine = null;
            addressThirdLine = null;
            openingDetails = null;
        }
        if (dtoFlags != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distance);
            // The distance view is visible only when the DTO has a distance.
            BindingAdaptersKt.setVisibleOrHidden(this.distanceText, hasDistance, null);
            TextViewBindingAdapter.setText(this.openingStatusText, status);
            this.openingStatusText.setTextColor(color);
            // Status and details share one flag: both show whenever the DTO has opening info, even
            // if that info has no status.
            BindingAdaptersKt.setVisibleOrHidden(this.openingStatusText, hasOpeningInfo, null);
            TextViewBindingAdapter.setText(this.openingDetailsText, openingDetails);
            BindingAdaptersKt.setVisibleOrHidden(this.openingDetailsText, hasOpeningInfo, null);
            TextViewBindingAdapter.setText(this.addressFirstLineText, addressFirstLine);
            TextViewBindingAdapter.setText(this.addressSecondLineText, addressSecondLine);
            TextViewBindingAdapter.setText(this.addressThirdLineText, addressThirdLine);
            BindingAdaptersKt.setVisibleOrHidden(this.addressThirdLineText, showThirdLine, null);
            BindingAdaptersKt.setImageResourceId(this.pointTypeIcon, drawableForPointType);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the mask 3 check, so the next pass rewrites every view even when the
            // DTO is null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i11) {
        return false;
    }

    @Override
    public final void setDto(SelectPointDto dto) {
        this.dto = dto;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 19 is the same variable id that setVariable() accepts for the DTO.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Routes through setDto() so both paths mark bit 0 and notify; any other id returns false.
        if (19 == variableId) {
            setDto((SelectPointDto) (Object) value);
        } else {
            return false;
        }
        return true;
    }
}
