/*
 * Binds one package row to a PackageDetailsDto and an isExpanded flag. The title shows the package
 * name, the value text a waybill line built from the grouped package number, and the footer the
 * new status. The content layout appears only when the row is expanded and the package is
 * expandable. setVariable stores either input, sets its dirty bit and requests a rebind;
 * executeBindings reads the bits, adds a derived branch bit and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.packagedetails.PackageDetailsDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.extensions.TextExtensionsKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageItemBinding4 extends PackageDetailsBinding5 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: isExpanded, bit 1: viewModel, bit 2: invalidateAll
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.package_number_and_status, 5);
        viewIds.put(R.id.accessibility_indicator_icon, 6);
        viewIds.put(R.id.accessibility_indicator_text, 7);
        viewIds.put(R.id.primaryActionButtonsLinearLayout, 8);
    }

    public PackageItemBinding4(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
    }

    private PackageItemBinding4(View view, Object[] object) {
        super(null, view, (ConstraintLayout) object[4], (ConstraintLayout) object[0], (TextView) object[2], (LinearLayout) object[5], (TextView) object[1], (LinearLayoutCompat) object[8], (TextView) object[3]);
        final ImageView accessibilityIcon = (ImageView) object[6];
        final TextView accessibilityText = (TextView) object[7];
        contentLayout.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        footerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized(this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean expanded = isExpanded;
        PackageDetailsDto packageDetailsDto = viewModel;
        // Mask 7 covers both inputs and a full rebind, because the content visibility depends on
        // both inputs.
        long expandedFlag = flag & 7L;
        boolean allDetails = false;
        boolean expanded0;
        if(expandedFlag != 0L) {
            // A null isExpanded unboxes to false.
            expanded0 = ViewDataBinding.safeUnbox(expanded);
            if(expandedFlag != 0L) {
                // Bits 16 and 8 exist only in this local copy: 16 marks the expanded branch and 8
                // the collapsed one. Bit 16 decides below whether the expandable field is read at
                // all.
                if(expanded0) {
                    flag |= 16L;
                } else {
                    flag |= 8L;
                }
            }
        } else {
            expanded0 = false;
        }
        long modelFlag = 6L & flag;
        String name;
        String newStatus;
        boolean nameVisible;
        String waybill;
        boolean statusVisible;
        // Mask 6 means a new view model or a full rebind; a change of isExpanded alone (bit 1)
        // leaves the texts untouched.
        if(modelFlag != 0L) {
            String number;
            if(packageDetailsDto != null) {
                name = packageDetailsDto.name;
                newStatus = packageDetailsDto.newStatus;
                number = packageDetailsDto.number;
            } else {
                number = null;
                name = null;
                newStatus = null;
            }
            // A missing name or status hides its view instead of showing an empty one.
            nameVisible = name != null;
            statusVisible = newStatus != null;
            String formattedNumber = TextExtensionsKt.formatGroupedNumber(number);
            // The grouped number is inserted into the pickup_list_item_waybill string; with no
            // view model, a null number is passed to formatGroupedNumber.
            waybill = String.format(valueText.getResources().getString(R.string.pickup_list_item_waybill), formattedNumber);
        } else {
            statusVisible = false;
            nameVisible = false;
            waybill = null;
            name = null;
            newStatus = null;
        }
        // Read only on the expanded branch; a null dto or a null expandable gives false. Example:
        // isExpanded true with expandable true shows the content, while isExpanded true with
        // expandable null, or isExpanded false with any dto, hides it.
        boolean expandablePackage = (flag & 16L) != 0L ? ViewDataBinding.safeUnbox(packageDetailsDto != null ? packageDetailsDto.expandable : null) : false;
        long visibilityFlag = flag & 7L;
        if(visibilityFlag != 0L && expanded0) {
            allDetails = expandablePackage;
        }
        if(visibilityFlag != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(contentLayout, allDetails, null);
        }

        if(modelFlag != 0L) {
            TextViewBindingAdapter.setText(titleText, name);
            BindingAdaptersKt.setVisibleOrHidden(titleText, nameVisible, null);
            TextViewBindingAdapter.setText(valueText, waybill);
            TextViewBindingAdapter.setText(footerText, newStatus);
            BindingAdaptersKt.setVisibleOrHidden(footerText, statusVisible, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 58 is isExpanded and id 18 the PackageDetailsDto. Each sets its own bit so
        // executeBindings redoes only the work that depends on it; any other id returns false.
        if(58 == variableId) {
            isExpanded = (Boolean) (Object) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(58);
            requestRebind();
        } else {
            if(18 != variableId) {
                return false;
            }
            viewModel = (PackageDetailsDto) (Object) variable;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        return true;
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
