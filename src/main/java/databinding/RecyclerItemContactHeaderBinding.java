/*
 * Shows one group title in the contact list. The text arrives through setVariable, which stores
 * it, raises bit 1, announces the change and schedules a pass; executeBindings takes and clears
 * the flags under the lock and writes the stored text into the TextView whenever either bit is
 * set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TitleTextBinding;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for recycler_item_contact_header: the group title row of the contact list, its root TextView
 * showing text (variable 59). Bits: 1 text set, 2 full rebind.
 */
public final class RecyclerItemContactHeaderBinding extends TitleTextBinding {
    public long mDirtyFlags = -1L;

    public RecyclerItemContactHeaderBinding(View root) {
        // One slot: the root, which is itself the TextView, so no id table is needed.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private RecyclerItemContactHeaderBinding(View root, Object[] bindings) {
        super(null, root, (android.widget.TextView) bindings[0]);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static RecyclerItemContactHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.recycler_item_contact_header, root, attachToRoot, null);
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
        if (59 == variableId) {
            // The cast throws for any value that is not a String; a null is stored and later
            // clears the title.
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(59);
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
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so a text set during the pass raises bit 1 again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        // Example: a new binding holds 2, setVariable makes it 3, and 3 & 3 is nonzero, so the
        // title is written.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
