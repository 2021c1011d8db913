package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for recycler_item_send_in_machine, a card row whose layout has no views of its own to look up or bind.
 */
public final class RecyclerItemSendInMachineBinding extends ViewDataBinding {
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public RecyclerItemSendInMachineBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private RecyclerItemSendInMachineBinding(View root, Object[] bindings) {
        super(null, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expressions to its views, so a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
