/*
 * Binds a splash layout that holds one image and no variables, so the only state is the
 * pending-work flag. invalidateAll sets bit 1 and requests a rebind, and executeBindings clears
 * the flag without touching any view, which makes hasPendingBindings false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class SplashBinding extends SingleViewBinding2 {
    public long dirtyFlags;
    /**
     * Slot 1 of the two-slot array is SplashScreenImage; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.SplashScreenImage, 1);
    }

    public SplashBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    private SplashBinding(View view, Object[] mapBindings) {
        // The base receives null as its third argument.
        super(view, (ImageView) mapBindings[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Every variable id is reported as handled, and nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        return true;
    }
}
