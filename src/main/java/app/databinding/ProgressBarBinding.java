/*
 * Binds a progress overlay layout that has no binding expressions. mapBindings locates the root
 * ConstraintLayout and the two views listed in viewIds, and executeBindings only clears the dirty
 * flags. setVariable reports true for every id without storing anything or requesting a rebind,
 * and there are no observable fields. After the constructor's first rebind, the binding has no
 * pending work until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ProgressBarBinding extends EmptyStateBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {

        // Slots 1 and 2 are the progress bar and its background, located by id; slot 0 is the
        // root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar2, 1);
        viewIds.put(R.id.progress_bar_background, 2);
    }

    public ProgressBarBinding(View rootView) {

        super(null, rootView);

        Object[] bindings = ViewDataBinding.mapBindings(null, rootView, 3, null, viewIds);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        return true;
    }
}
