/*
 * Maps fragment_size_confirmation's single root container and keeps the models the screen passes
 * in. setVariable handles only id 65: it stores the view model, sets bit 1 and schedules a rebind.
 * sharedViewModel has no variable id here and is set directly as a field. executeBindings only
 * clears the flags, since neither model feeds a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Binding of fragment_size_confirmation, a plain container; no view is bound to an expression. The screen hands
 * over its view model (variable 65) and the size-confirmation view model it shares with its dialog.
 */
public final class SizeConfirmationBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;
    public BaseViewModel viewModel;
    public ViewModel sharedViewModel;
    public long mDirtyFlags = -1L;

    public SizeConfirmationBinding(View root) {
        // One slot: the root FrameLayout.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SizeConfirmationBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1 is set when the view model is set.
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
        if (65 == variableId) {
            // A value that is not a BaseViewModel throws ClassCastException here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
