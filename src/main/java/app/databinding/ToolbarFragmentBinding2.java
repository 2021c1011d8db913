/*
 * Binds a layout holding a toolbar and a fragment container, with no values to push.
 * executeBindings only clears the flag that invalidateAll sets to 2, and hasPendingBindings
 * reports whether that flag is still set. The id map is filled in the static block, which runs
 * when the class is initialized and so before any constructor maps the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailSetupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ToolbarFragmentBinding2 extends ToolbarBinding3 {
    public static final SparseIntArray VIEW_IDS;
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 1);
        ToolbarFragmentBinding2.VIEW_IDS.put(R.id.fragment_container, 2);
    }

    public long dirtyFlags;

    public ToolbarFragmentBinding2(final View view) {
        // Three slots: 0 is the root, 1 is the toolbar and 2 is the fragment container; the last
        // two are found through VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, ToolbarFragmentBinding2.VIEW_IDS));
    }

    private ToolbarFragmentBinding2(final View view, final Object[] bindings) {
        super(
                (Object) null,
                view,
                (ToolbarView) bindings[1]
        );
        final FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        final boolean b = true;
        // Id 65 is accepted after the value is cast to AddEmailSetupViewModel, and the cast throws
        // for another type; any other id returns false.
        if (65 == n) {
            final AddEmailSetupViewModel addEmailSetupViewModel = (AddEmailSetupViewModel) baseViewModel;
        }
        else {
            return false;
        }
        return b;
    }
}
