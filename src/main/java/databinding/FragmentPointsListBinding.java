/*
 * Exposes the pickup-point list and carries the view model shared with the map. setViewModel,
 * reached directly or through setVariable with id 65, stores the model, raises bit 1, announces
 * the change and schedules a pass; since no expressions are bound, the pass only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.PointsOnMapViewModel;

/**
 * Binding for fragment_points_list: the list of pickup points. viewModel is the points-on-map view model
 * the list shares with the map.
 */
public final class FragmentPointsListBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list takes slot 1; slot 0 is the root and has no field here.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public final RecyclerView recycler;
    protected PointsOnMapViewModel mViewModel;
    /** Bits: 1 viewModel, 2 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentPointsListBinding(View root) {
        // Two slots: the root and the list.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentPointsListBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.recycler = (RecyclerView) bindings[1];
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
        // Listeners registered on this binding hear of the new model under id 65 before the
        // scheduled rebind runs.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // If id 65 arrives with a value that is not a PointsOnMapViewModel, the cast throws; every
        // other id is refused with false.
        if (65 == variableId) {
            setViewModel((PointsOnMapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
