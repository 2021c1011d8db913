package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tags.BindingTags;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * This binding has no variables, so binding only clears the flags.
 */
public final class NotificationIconBinding extends TitleIconBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Slots 1 to 3 of the 4-slot array. Slot 0 is the root layout.
        sparseIntArray.put(R.id.notification_icon, 1);
        idMap.put(R.id.notification_count_text_background, 2);
        idMap.put(R.id.notification_count_text, 3);
    }

    public NotificationIconBinding(View root) {
        this(root, ViewDataBinding.n(root, 4, null, idMap));
    }

    private NotificationIconBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        ConstraintLayout root2 = rootLayout;
        root2.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Bit 1 only records that one binding pass is pending.
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        return true;
    }
}
