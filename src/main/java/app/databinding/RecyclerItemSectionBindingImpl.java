/*
 * Writes the header to the row's root TextView on the next binding pass. setHeader stores the
 * string, sets its bit and schedules a rebind. executeBindings takes and clears the flags under
 * the lock, then sets the text when the header bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets the header on the row's root TextView. Bits: 1 header set, 2 full rebind.
 */
public final class RecyclerItemSectionBindingImpl extends RecyclerItemSectionBinding {
    private final TextView mboundView0;
    public long mDirtyFlags = -1L;

    public RecyclerItemSectionBindingImpl(View root) {
        // One slot: the root itself is the TextView.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private RecyclerItemSectionBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void setHeader(String header) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // header.
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The header arrives through setHeader, not setVariable, so every id returns false here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared together, so a setHeader that arrives during the pass sets a fresh
            // bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String header = mHeader;
        // 3 covers both bits. Right after construction the flags are 2, so 2 & 3 = 2 and the text
        // is written even before any header is set.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(mboundView0, header);
        }
    }
}
