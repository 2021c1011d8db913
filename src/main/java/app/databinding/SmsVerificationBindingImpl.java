/*
 * The screen's binding records which changes wait for a pass. setVariable and invalidateAll set
 * bits under the instance lock and request a rebind; executeBindings clears them, after which
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Keeps the view model of fragment_sms_verification; no view is bound to an expression. Bits: 1 view model set,
 * 2 full rebind.
 */
public final class SmsVerificationBindingImpl extends SmsVerificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Puts the sms view in slot 1 of the array mapBindings fills, the index the constructor
        // casts to EditText.
        sViewsWithIds.put(R.id.sms, 1);
    }

    public SmsVerificationBindingImpl(View root) {
        // Two slots: the root layout at 0 and sms at 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SmsVerificationBindingImpl(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so a first pass is pending.
        invalidateAll();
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (65 == variableId) {
            this.viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change starts a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads the view model, so a pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }
}
