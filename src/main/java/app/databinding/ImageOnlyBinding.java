/*
 * Binds a layout that holds one image view and no variables, so the binding keeps only a
 * pending-work flag. The constructor resolves the root and the image from mapBindings, and
 * invalidateAll sets bit 1 and requests a rebind. executeBindings only clears the flags, which
 * makes hasPendingBindings false until the next invalidateAll.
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

public final class ImageOnlyBinding extends ImageViewBinding {
    public long dirtyFlags;
    /**
     * The two-slot array puts the root layout at slot 0 and imageView at slot 1.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
    }

    public ImageOnlyBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    private ImageOnlyBinding(View view, Object[] mapBindings) {
        super(null, view, (ImageView) mapBindings[1]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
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
     * Any variable id is reported as handled, and nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        return true;
    }
}
