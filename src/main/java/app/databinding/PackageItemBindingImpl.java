/*
 * Binds one sent package into a card row. setVariable stores the item, marks a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and copies company, serial
 * number, note and latest status into the views. Bit 1 marks a new item and bit 4, set by
 * invalidateAll, forces a full pass that also attaches the click listener. The bits are read and
 * written under the instance lock, so a setter on another thread does not lose its update.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.api.models.responses.StatusKt;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import listener.ActionListener;
import callback.BindingCallback;
import androidx.databinding.library.R;

public final class PackageItemBindingImpl extends RecyclerItemSendBinding implements ActionListener {
    public final CardView cardView;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces the value with
     * 4, which lies inside both masks that executeBindings reads.
     */
    public long dirtyFlags = -1;
    /**
     * Built with this binding passed as its ActionListener, so its events reach _internalCallbackOnClick.
     */
    public final BindingCallback clickListener;

    public PackageItemBindingImpl(View view) {
        // Looks up six tagged views under the root into an array whose slots feed the private
        // constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private PackageItemBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[3], null);
        // Clears the tags that mapBindings matched on, now that each view is held in a field.
        this.companyView.setTag(null);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        this.serialNumberView.setTag(null);
        this.statusTextView.setTag(null);
        this.statusIconView.setTag(null);
        this.noteView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        PackageDto.Send send;
        String receiverCompany;
        String note;
        List statuses;
        String serialNumber;
        // Takes and clears the pending bits in one locked step; bits set afterwards by another
        // thread stay for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        send = this.packageItem;
        // Mask 5 covers bit 1 (new item) and bit 4 (full rebind); only these bits cause the text
        // and status views to be touched.
        long itemFlags = flags & 5;
        receiverCompany = null;
        note = null;
        statuses = null;
        serialNumber = null;

        boolean hasSerialNumber = false;
        boolean isNoteNotEmpty = false;
        boolean hasStatuses = false;

        if (itemFlags != 0) {
            // A null item leaves all four values null, so every text is cleared and every
            // visibility call gets false.
            if (send != null) {
                receiverCompany = send.getReceiverCompany();
                note = send.getNote();
                statuses = send.getLabels();
                serialNumber = send.getSerialNumber();
            }
            // Company visibility depends only on receiverCompany being non-null, so an empty
            // string still counts as present; the serial number is handled the same way.
            boolean isCompanyNotEmpty = receiverCompany != null;
            if (statuses != null) hasStatuses = true;
            isNoteNotEmpty = serialNumber != null;
            hasSerialNumber = isCompanyNotEmpty;
        }

        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.companyView, receiverCompany);
            BindingAdaptersKt.setVisibleOrHidden(this.companyView, hasSerialNumber, null);
            TextViewBindingAdapter.setText(this.serialNumberView, serialNumber);
            BindingAdaptersKt.setVisibleOrHidden(this.serialNumberView, isNoteNotEmpty, null);

            TextView statusTextView = this.statusTextView;
            Intrinsics.checkNotNullParameter(statusTextView, "view");
            PackageStatus latestStatus;
            Unit unit;
            // The status text comes from getLatestStatus on the label list; unit stays null when
            // the list is null or yields no latest status.
            if (statuses != null && (latestStatus = StatusKt.getLatestStatus(statuses)) != null) {
                BindingAdaptersKt.setStatusText(statusTextView, latestStatus);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Hide the status text when there is no latest status to show
            if (unit == null) {
                statusTextView.setText(null);
                statusTextView.setVisibility(View.GONE);
            }
            // This call runs after the GONE above, and its flag depends only on the label list
            // being non-null, not on whether a latest status was found.
            BindingAdaptersKt.setVisibleOrHidden(this.statusTextView, hasStatuses, null);
            ImageView statusIconView = this.statusIconView;
            Intrinsics.checkNotNullParameter(statusIconView, "view");
            PackageStatus latestStatusByEnum;
            Unit unit2;
            // The icon uses getLatestStatusNewEnum, a separate lookup from the text, and
            // getStatusIconRes maps that status to a drawable resource.
            if (statuses != null && (latestStatusByEnum = StatusKt.getLatestStatusNewEnum(statuses)) != null) {
                Resources resources = statusIconView.getResources();
                int statusIconRes = BindingAdaptersKt.getStatusIconRes(latestStatusByEnum);
                statusIconView.setImageDrawable(ResourcesCompat.getDrawable(resources, statusIconRes, null));
                unit2 = Unit.INSTANCE;
            } else {
                unit2 = null;
            }

            // With no status for the icon, the drawable is dropped and the view set GONE before
            // the visibility call below.
            if (unit2 == null) {
                statusIconView.setImageDrawable(null);
                statusIconView.setVisibility(View.GONE);
            }

            BindingAdaptersKt.setVisibleOrHidden(this.statusIconView, hasStatuses, null);
            TextViewBindingAdapter.setText(this.noteView, note);
        }

        // The click listener is a final field, so it is attached only on a full rebind (bit 4) and
        // not on each item change.
        if ((flags & 4) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.cardView, this.clickListener);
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
        // Variable 19 is the package item: it marks bit 1, notifies observers of property 19 and
        // schedules a rebind.
        if (19 == variableId) {
            this.packageItem = (PackageDto.Send) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(19);
            requestRebind();
        } else {
            if (9 != variableId) {
                return false;
            }
            BaseViewModel viewModel = (BaseViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {}
}
