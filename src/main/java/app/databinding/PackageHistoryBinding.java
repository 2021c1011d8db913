/*
 * Binds a history layout to RecyclerBinding, passing up its recycler and separator views from a
 * four-slot array filled by mapBindings. The layout has no bound expressions: invalidateAll sets
 * bit 1, executeBindings clears it, and setVariable reports true for every id without storing the
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageHistoryBinding extends RecyclerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.separator, 1);
        viewIds.put(R.id.package_history_title_tv, 2);
        viewIds.put(R.id.package_history_status_rv, 3);
    }

    public PackageHistoryBinding(@NonNull View object) {
        this(object, ViewDataBinding.mapBindings(null, object, 4, null, viewIds));
    }

    private PackageHistoryBinding(View view, Object[] object) {
        super(null, view, (RecyclerView) object[3], (View) object[1]);
        final TextView titleText = (TextView) object[2];
        ((ConstraintLayout) object[0]).setTag(null);
        // Registers this binding as the tag of its root view; the root layout's own tag is cleared
        // just before.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this class uses; it keeps hasPendingBindings true until the
            // next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true even for ids the layout does not declare, so the result cannot tell a
        // caller that a variable is unknown.
        return true;
    }
}
