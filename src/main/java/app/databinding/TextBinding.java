/*
 * Writes one String variable, id 59, into a single TextView. setVariable() stores the value and
 * sets bit 0x1, and executeBindings() sets the text when that bit or the full-rebind bit is
 * present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.library.R;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class TextBinding extends TitleTextBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public TextBinding(View root) {
        // The layout maps to a one-entry binding array whose index 0 is this TextView.
        super(null, root, (android.widget.TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The 0x3 mask in executeBindings() covers it together with the variable
            // bit 0x1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (59 == variableId) {
            // A null value is accepted and passed on to setText(). Any type other than String
            // throws ClassCastException.
            this.text = (String) (Object) variable;
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setVariable() call made during the pass keeps its bit for the next pass. Example:
            // setVariable(59, "Hi") gives 0x1, which meets 0x3, so the view shows Hi.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
