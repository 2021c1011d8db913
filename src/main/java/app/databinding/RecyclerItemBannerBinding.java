/*
 * Maps the banner row's pager and indicator and hands them to OnboardingPagerBinding's
 * constructor, so the banner reuses that binding type's fields. The layout has no variables:
 * setVariable rejects every id, and the single dirty bit only marks the first pass, which
 * executeBindings clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding of recycler_item_banner, the banner carousel on top of the pickup list: a pager and its circle indicator,
 * which CarouselHolder fills. Nothing in the layout is bound to a variable.
 */
public final class RecyclerItemBannerBinding extends OnboardingPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Pager in slot 1, indicator in slot 2; the root is slot 0.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public static RecyclerItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, as the other bindings here do.
        return inflateInternal(inflater, R.layout.recycler_item_banner, root, attachToRoot, null);
    }

    public RecyclerItemBannerBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private RecyclerItemBannerBinding(View root, Object[] bindings) {
        // The superclass takes the indicator before the pager, which is why slot 2 is passed
        // before slot 1.
        super(null, root, (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit, set by invalidateAll alone.
            mDirtyFlags = 1L;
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
        // Every id is rejected, so the call always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
