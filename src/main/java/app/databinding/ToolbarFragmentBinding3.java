/*
 * Binds a layout holding a toolbar and a fragment container to ToolbarBinding7, passing only the
 * toolbar up from a three-slot array filled by mapBindings. No expression is bound, so
 * executeBindings just clears the dirty bits that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SharedPrefsViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ToolbarFragmentBinding3 extends ToolbarBinding7 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.fragment_container, 2);
    }

    public ToolbarFragmentBinding3(@NonNull View object) {
        this(object, ViewDataBinding.mapBindings(null, object, 3, null, viewIds));
    }

    private ToolbarFragmentBinding3(View view, Object[] object) {
        super(null, view, (ToolbarView) object[1]);
        final FragmentContainerView fragmentContainerView0 = (FragmentContainerView) object[2];
        ((ConstraintLayout) object[0]).setTag(null);
        // Registers this binding on its root view after clearing the root layout's tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            // Bit 2 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 65 is recognised. Its SharedPrefsViewModel is cast, which throws
        // ClassCastException for another type, and is not stored; other ids return false.
        if(65 == variableId) {
            SharedPrefsViewModel sharedPrefsViewModel = (SharedPrefsViewModel) variable;
        } else {
            return false;
        }
        return true;
    }
}
