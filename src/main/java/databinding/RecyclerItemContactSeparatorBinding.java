/*
 * Binds a layout that has no variables and no expressions. The constructor maps the single root
 * view, registers this binding on it and queues a rebind. After that, each pass only clears the
 * dirty flags. invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under
 * the instance lock.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.EmptyBinding;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for recycler_item_contact_separator, the divider row of the contact list: no variables,
 * so a pass only clears the full-rebind bit 1.
 */
public final class RecyclerItemContactSeparatorBinding extends EmptyBinding {
    public long mDirtyFlags = -1L;

    public RecyclerItemContactSeparatorBinding(View root) {
        // mapBindings fills an array of one slot from the inflated tree; with no id table only the
        // root, slot 0, is filled.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private RecyclerItemContactSeparatorBinding(View root, Object[] bindings) {
        super(root, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static RecyclerItemContactSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.recycler_item_contact_separator, root, attachToRoot, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so callers learn that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
