/*
 * Shows one LockerSizeEnum value as a title, an icon and a price text. setLockerSize, called
 * directly or through setVariable, stores the value and sets dirty bit 0x1, and invalidateAll()
 * sets 0x2 for a full rebind. When either bit is set, executeBindings() resolves the enum's three
 * resource ids through the root's context and writes all three views together. Nothing is
 * observed, so only a new value passed to setLockerSize, or a full rebind, refreshes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class LockerSizeBinding2 extends LockerSizeBinding {

    /**
     * Bit 0x1 marks a new lockerSize and bit 0x2 a full rebind; the constructor's invalidateAll()
     * replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    private LockerSizeBinding2(View root, Object[] bindings) {
        // bindings[5] is max_size_text_view from viewIdMap and becomes priceView; the other views
        // here come from their binding tags.
        super(null, root, (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public LockerSizeBinding2(View root) {
        // 6 slots cover indices 0 to 5, the highest being max_size_text_view in viewIdMap.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LockerSizeEnum lockerSize = this.lockerSize;
        // Mask 3 joins both bits, so title, icon and price are always refreshed together; after
        // setLockerSize only 0x1 is set, and 1 & 3 is nonzero.
        long dirtyLockerSize = dirtyFlagsLocal & 3;

        int titleRes = 0;
        int iconRes = 0;
        String titleViewContextGetString = null;
        String priceViewContextGetString = null;
        if (dirtyLockerSize != 0) {
            int priceRes = 0;
            // With a null lockerSize, all three ids stay 0 and are still passed on to getString
            // and setImageResourceId.
            if (lockerSize != null) {

                iconRes = lockerSize.getIconRes();

                titleRes = lockerSize.getTitleRes();

                priceRes = lockerSize.getPriceRes();
            }

            titleViewContextGetString = getRoot().getContext().getString(titleRes);

            priceViewContextGetString = getRoot().getContext().getString(priceRes);

        }

        if (dirtyLockerSize != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewContextGetString);
            BindingAdaptersKt.setImageResourceId(iconView, iconRes);
            TextViewBindingAdapter.setText(this.priceView, priceViewContextGetString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable is ever registered here, so no field change can call for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 is the same id that setLockerSize passes to notifyPropertyChanged.
        if (33 == variableId) {
            setLockerSize((LockerSizeEnum) (Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLockerSize(LockerSizeEnum lockerSize) {
        // Marks only bit 0x1, which is enough because executeBindings() tests 3.
        this.lockerSize = lockerSize;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Declared after the instance code, but class initialization fills it before any constructor
     * can hand it to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_size_layout, 4);
        viewIdMap.put(R.id.max_size_text_view, 5);
    }
}
