/*
 * Binds the package list screen to a list view model. Its loading and empty LiveData decide which
 * of contentLayout, recyclerView and emptyView are shown, and a throttled click on refreshButton
 * sets sendTrigger. setVariable() stores the view model and marks bit 4. executeBindings()
 * registers the LiveData it needs under indices 0 and 1 and reads their values. Later LiveData
 * changes come back through onFieldChange(), which marks bit 1 or 2 so the next pass redoes just
 * that part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import callback.BindingCallback;
import listener.ActionListener;

public final class PackageListBinding extends ListFragmentBinding implements ActionListener {
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 10 of the array
     * mapBindings() fills, so the constructor can reach them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingCallback callback;
    public final LinearLayout contentLayout;
    /**
     * Bit 1 is loading data changed, bit 2 is empty data changed, bit 4 is view model set, and bit
     * 8 is a full rebind from invalidateAll(). Mask 13 = 8|4|1 drives the loading views, 14 = 8|4|2 drives the
     * empty view, and 15 covers any of them.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.package_list_swipe_refresh, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.empty_state_card_view, 8);
        sViewsWithIds.put(R.id.add_profile_data_layout, 9);
        sViewsWithIds.put(R.id.add_profile_data_text_view, 10);
    }

    public PackageListBinding(View root) {
        // 11 slots: 0 to 4 come from tagged views, and 5 to 10 come from sViewsWithIds.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private PackageListBinding(View root, Object[] objArr) {
        // Slots are passed in the base binding's parameter order: button 4, list 1, swipe refresh
        // 5, empty view 2, root 0.
        super(null, root, (MaterialButton) objArr[4], (RecyclerView) objArr[1], (SwipeRefreshLayout) objArr[5], (View) objArr[2], (ConstraintLayout) objArr[0]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[9];
        TextView textView = (TextView) objArr[10];
        ImageView imageView = (ImageView) objArr[6];
        CardView cardView = (CardView) objArr[8];
        TextView textView2 = (TextView) objArr[7];
        this.refreshButton.setTag(null);
        this.contentLayout = (LinearLayout) objArr[3];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        BindingCallback bindingCallback = new BindingCallback(1, 6, this);
        this.callback = bindingCallback;
        invalidateAll();
    }

    @Override // app.listeners.ActionListener
    public final void _internalCallbackOnClick(int i) {
        SendListViewModel sendListViewModel = this.viewModel;
        // Without a view model the click does nothing. setValue() must run on the main thread,
        // where view click callbacks are delivered.
        if (sendListViewModel != null) {
            sendListViewModel.sendTrigger.setValue(kotlin.Unit.INSTANCE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        LiveData emptyData;
        LiveData loadingData;
        boolean loading = false;
        boolean notLoading;
        boolean empty = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setVariable() only stores a SendListViewModel, which is read here through its
        // BaseListViewModel type for loading and empty.
        BaseListViewModel baseListViewModel = this.viewModel;
        // Example: setting the view model gives dirty 4. That passes masks 13 and 14, so both
        // LiveData are registered and both view groups updated, but it fails mask 8, so the click
        // listener is left as installed. A loading change alone gives dirty 1, which skips the
        // empty block.
        if ((dirty & 15) != 0) {
            if ((dirty & 13) != 0) {
                // A null view model registers null, which drops any LiveData held at this index
                // before. LiveData is only observed once a LifecycleOwner has been set on the
                // binding.
                if (baseListViewModel != null) {
                    loadingData = baseListViewModel.loading;
                } else {
                    loadingData = null;
                }
                // Index 0 here pairs with localFieldId 0 in onFieldChange(), which sets bit 1. Keep the two
                // aligned.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox() turns a null LiveData or a null value into false. Example: loading
                // true gives contentLayout true and recyclerView false, and loading false gives
                // the reverse.
                loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = safeUnbox(!loading);
            } else {
                notLoading = false;
            }
            if ((dirty & 14) != 0) {
                if (baseListViewModel != null) {
                    emptyData = baseListViewModel.empty;
                } else {
                    emptyData = null;
                }
                // Index 1 here pairs with localFieldId 1 in onFieldChange(), which sets bit 2.
                updateLiveDataRegistration(1, emptyData);
                empty = safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
            }
        } else {
            notLoading = false;
        }
        if ((dirty & 8) != 0) {
            // The listener is installed only on a full rebind. A new view model needs no
            // reinstall, because _internalCallbackOnClick reads viewModel at click time.
            BindingAdaptersKt.setOnClickThrottled(this.refreshButton, this.callback);
        }
        if ((dirty & 13) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.contentLayout, loading, null);
            BindingAdaptersKt.setVisibleOrHidden(this.recyclerView, notLoading, null);
        }
        if ((dirty & 14) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.emptyView, empty, Boolean.TRUE);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a changed value. Returning true makes
        // the library request a rebind, and the bit set here limits which views that pass touches.
        // Any other index or field id returns false and requests nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData emptyData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        MutableLiveData loadingData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // The cast throws ClassCastException unless a SendListViewModel is passed. Other ids
        // return false, telling the caller this binding has no such variable.
        if (65 == i) {
            this.viewModel = (SendListViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
