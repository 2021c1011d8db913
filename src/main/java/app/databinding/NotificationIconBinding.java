/*
 * Binds a notification icon layout that has no variables. The constructor hands the count text
 * view (slot 3), its background image (slot 2) and the root ConstraintLayout (slot 0) to the
 * superclass. It then calls invalidateAll(), which sets bit 1 to request one pass.
 * executeBindings() only clears the flags, so hasPendingBindings() is true until that pass runs
 * and false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class NotificationIconBinding extends TitleIconBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.notification_icon, 1);
        idMap.put(R.id.notification_count_text_background, 2);
        idMap.put(R.id.notification_count_text, 3);
    }

    public NotificationIconBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, idMap));
    }

    private NotificationIconBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        ConstraintLayout root2 = rootLayout;
        root2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and value and returns true while ignoring the value, since
     * executeBindings() reads nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
