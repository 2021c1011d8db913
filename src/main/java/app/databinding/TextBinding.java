package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import app.tags.BindingTags;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Binds a single String variable, id 59, to one TextView.
 */
public final class TextBinding extends TitleTextBinding {

    public long dirtyFlags = -1L;

    public TextBinding(View root) {
        // The bindings array has one slot, and slot 0 is the TextView.
        super(null, root, (android.widget.TextView) androidx.databinding.i_2.n(root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 2 is the full-rebind bit. The 0x3 mask in f() covers it together with the variable
            // bit 0x1.
            dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet;
        // Only id 59 is accepted. Other ids return false and leave the text unchanged.
        if (59 == variableId) {
            this.text = (String) (Object) variable;
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            e(59);
            q();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            x9_2.k(this.textView, text);
        }
    }
}
