/*
 * Binds a layout made of a single root view and no variables. executeBindings only clears the flag
 * that invalidateAll sets to 1, and hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import androidx.databinding.library.R;

public final class SingleViewBinding extends EmptyBinding {
    public long dirtyFlags;

    public SingleViewBinding(final View view) {
        // One slot, the root view, with no includes and no id map.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private SingleViewBinding(final View view, final Object[] bindings) {
        super(view, null);
        // -1 marks the binding dirty until invalidateAll narrows the flag to 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        return true;
    }
}
