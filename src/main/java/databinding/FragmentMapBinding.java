/*
 * Holds the map screen's root frame and the container of the map fragment, plus the view model the
 * screen hands over through setViewModel or setVariable. Setting the model raises bit 1 and
 * schedules a pass, but the layout binds no expressions, so a pass reads the flags only to clear
 * them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.PointsOnMapViewModel;

/**
 * Binding for fragment_map: the container that holds the map fragment. viewModel is the points-on-map
 * view model the map shares with the list beside it.
 */
public final class FragmentMapBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 1);
    }

    public final FrameLayout mapContainer;
    public final FragmentContainerView map;
    protected PointsOnMapViewModel mViewModel;
    /** Bits: 1 viewModel, 2 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentMapBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentMapBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Slot 0 is the root, which is the FrameLayout itself; only the map container needed an id
        // entry.
        this.mapContainer = (FrameLayout) bindings[0];
        this.map = (FragmentContainerView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public PointsOnMapViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(PointsOnMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that variable 65 changed, the same id that setVariable
        // takes for the view model.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            setViewModel((PointsOnMapViewModel) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction the flags are 2; a later setViewModel makes them 2 | 1 =
            // 3, and the next pass sets them back to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
