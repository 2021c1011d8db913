/*
 * Binds a summary row from three variables. A text sets the title view and also decides whether
 * the whole row is visible. A Boolean shows or hides the icon, and an Integer is passed to the
 * subtitle as a text resource. setVariable() raises one bit per variable (1 text, 2 selected, 4
 * badgeCount), and executeBindings() updates only the views whose bit, or the full-rebind bit 8,
 * is set.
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

public final class SummaryItemBinding extends CardTextBinding {

    /**
     * Slots 4 and 5 hold the two title views that have no binding expressions.
     */
    public static final SparseIntArray sViewIds;
    public final ConstraintLayout rootLayout;
    // bit mask of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewIds = sparseintarray;
        sparseintarray.put(R.id.cod_title, 4);
        sparseintarray.put(R.id.cod_amount_title, 5);
    }

    public SummaryItemBinding(final View view) {
        this(view, bindViews(view));
    }

    private static Object[] bindViews(View view) {
        // Six slots, 0 to 5; the constructor's casts rely on this order.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewIds);
        return bindings;
    }

    private SummaryItemBinding(View view, Object[] bindings) {
        // The superclass receives slot 2 as the icon and slots 3 and 1 as text views; its last
        // argument is null.
        super(view, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], null);
        TextView valueText = (TextView) bindings[3];
        TextView labelText = (TextView) bindings[1];
        TextView codAmountTitle = (TextView) bindings[5];
        TextView codTitle = (TextView) bindings[4];

        titleView.setTag(null);
        subtitleView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        iconView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 8, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        String label = this.text;
        Boolean selected = this.selected;
        Integer badgeCount = this.badgeCount;

        long flagLabel = dirty & 9L;
        // A null text both clears the title and hides the whole row.
        boolean hasLabel = flagLabel != 0 && label != null;

        long flagSelected = dirty & 10L;
        boolean isSelected = false;
        if (flagSelected != 0) {
            // A null Boolean unboxes to false and hides the icon.
            isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }

        long flagBadge = dirty & 12L;

        if (flagLabel != 0) {
            TextViewBindingAdapter.setText(titleView, label);
            BindingAdaptersKt.setVisibleOrHidden(rootLayout, hasLabel, null);
        }

        if (flagBadge != 0) {
            BindingAdaptersKt.setTextResource(subtitleView, badgeCount);
        }

        if (flagSelected != 0) {
            BindingAdaptersKt.setVisibleOrHidden(iconView, isSelected, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 8, which every mask in executeBindings() includes. Overwriting drops any pending variable
     * bits, but the full rebind covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedId, Object obj, int viewDataBinding) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object viewModel) {
        boolean result = true;

        if (5 == variableId) {
            text = (String) (Object) viewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (30 == variableId) {
            selected = (Boolean) (Object) viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (59 == variableId) {
            badgeCount = (Integer) (Object) viewModel;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(59);
            requestRebind();
        } else {
            result = false;
        }

        return result;
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
