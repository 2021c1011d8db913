/*
 * Shows a titled progress row: five values from StatusInfoBinding (header and body text, hint and
 * error resource ids, and button text) feed two texts, a counter text, a progress bar's level and
 * tint, and the visibility of several views. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies and requests a rebind; executeBindings then takes and clears the bits and
 * updates only the views they cover.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import androidx.databinding.library.R;

/**
 * Bits in mDirtyFlags: 0x1 headerText, 0x2 bodyText, 0x4 hintResId, 0x8 errorResId, 0x10
 * buttonText, 0x20 full rebind. executeBindings() updates a view when its own bit or 0x20 is set.
 */
public final class ProgressInfoBinding extends app.databinding.StatusInfoBinding {

    /**
     * After construction, every read and write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final TextView titleView2;

    public ProgressInfoBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null));
    }
    private ProgressInfoBinding(View root, Object[] bindings) {
        // Slots 2, 1, 5 and 4 go to the superclass; slot 3 is kept here as titleView2 and slot 0
        // is the root container.
        super(null, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.counterView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with just the 0x20 bit, so the first executeBindings() updates every view
        // once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes each known id to its setter, so the bit and the notification are handled in one
        // place; unknown ids return false and leave the flags alone. A value of the wrong type
        // throws ClassCastException.
        if (15 == variableId) {
            setHeaderText((String) (Object) variable);
        }
        else if (20 == variableId) {
            setBodyText((String) (Object) variable);
        }
        else if (61 == variableId) {
            setHintResId((Integer) (Object) variable);
        }
        else if (62 == variableId) {
            setErrorResId((Integer) (Object) variable);
        }
        else {
            if (60 != variableId) {
                return false;
            }
            setButtonText((String) (Object) variable);
        }
        return true;
    }

    /**
     * For example, setHeaderText("A") sets 0x1; in the next executeBindings only the 0x21 test
     * passes, so only messageView changes.
     */
    @Override
    public final void setHeaderText(String HeaderText) {
        this.headerText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public final void setBodyText(String BodyText) {
        this.bodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setHintResId(Integer HintResId) {
        this.hintResId = HintResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public final void setErrorResId(Integer ErrorResId) {
        this.errorResId = ErrorResId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
    @Override
    public final void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together means a setter running during this pass marks a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String headerText = this.headerText;
        String bodyText = this.bodyText;
        Integer hintResId = this.hintResId;
        Integer errorResId = this.errorResId;
        String buttonText = this.buttonText;
        boolean buttonTextNotNull = false;
        // errorResId is unboxed only when its bit or the full-rebind bit is set; safeUnbox maps
        // null to 0, so a null errorResId sets the progress to 0.
        int errorResIdIntUnbox = (dirtyFlags & 0x28L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(errorResId) : 0;

        // buttonText decides visibility: when it is non-null and bit 0x10 or 0x20 is set, true
        // goes to setVisibleOrHidden, while a null buttonText passes false for titleView,
        // progressBar and mboundView0.
        if ((dirtyFlags & 0x30L) != 0L && buttonText != null) {
            buttonTextNotNull = true;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.titleView, buttonTextNotNull, null);
            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, buttonTextNotNull, null);
            BindingAdaptersKt.setVisibleOrHidden(this.mboundView0, buttonTextNotNull, null);
            // counterView receives buttonText unchanged, null included.
            TextViewBindingAdapter.setText(this.counterView, buttonText);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, headerText);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.progressBar.setProgress(errorResIdIntUnbox);
        }
        // A null hintResId leaves the previous tint in place.
        if ((dirtyFlags & 0x24L) != 0L) {
            ProgressBar progressBar = this.progressBar;
            // tint the progress with the given color resource, if any
            if (hintResId != null) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBar.getContext().getColor(hintResId)));
            }
        }
        // bodyText goes to titleView2, the view this class keeps for itself.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView2, bodyText);
        }
    }
}
