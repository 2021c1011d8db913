/*
 * Binding for a layout whose only mapped views are a root ConstraintLayout and a ToolbarView. It
 * binds no expressions, so each executeBindings pass only clears dirtyFlags, and onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel;
import pl.com.lanlalix.mobile.app.release.R;


public final class ToolbarBinding extends ToolbarBinding2 {

    /**
     * Slot 1 holds the toolbar in the 2-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
    }

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_IDS));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the starting -1 in dirtyFlags with 2 and requests the rebind that resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view reads any variable, so a pass only resets the mask.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean result;
        // Id 65 is accepted and the object is cast to LoginViewModel, but nothing is stored; a
        // non-null object of another type throws ClassCastException. Other ids return false.
        if (65 == variableId) {
            LoginViewModel loginViewModel = (LoginViewModel) viewModel;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
