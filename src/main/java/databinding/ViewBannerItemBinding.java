/*
 * Gives code the banner page's ImageView to load a picture into and binds nothing else. The
 * constructor takes the root and imageView from a two-slot array mapped through the id table, then
 * registers the binding on the root and queues a rebind. invalidateAll sets mDirtyFlags to 1 and
 * executeBindings clears it, both under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for view_banner_item, one banner page: the ImageView (id imageView) the banner's picture is
 * loaded into. The layout binds no expressions.
 */
public final class ViewBannerItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with id imageView into slot 1, and the constructor reads it
        // back from that index, so the two numbers must match.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public final ImageView imageView;
    private final ConstraintLayout mboundView0;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public ViewBannerItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ViewBannerItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_banner_item, root, attachToRoot, null);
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
            // Nonzero flags, as after construction, mean a rebind is still pending.
            return mDirtyFlags != 0L;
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
