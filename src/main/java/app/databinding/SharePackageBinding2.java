/*
 * Binds the share package screen (a search field, a contact list and a progress bar) to a
 * SharePackageViewModel. Text typed in the search field reaches onTextChanged through textWatcher
 * and is passed to filterContacts. The view model's isLoading2 LiveData is observed as local field
 * 0. Its changes, or a new view model, raise dirty bits, and executeBindings then disables the
 * search field and shows the progress bar while loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.TextChangeCallback;
import callback.TextChangeHandler;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel;

public final class SharePackageBinding2 extends SharePackageBinding implements TextChangeCallback
{
    /** The base's views under the names this binding reads them by. */
    private final TextInputLayout searchInputLayout;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final TextChangeHandler textWatcher;

    public SharePackageBinding2(final View view) {
        // Six slots: 0 is the root, 1 to 4 are the search layout, the edit text, the list and the
        // progress bar, and 5 is the toolbar from VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, SharePackageBinding2.VIEW_IDS));
    }

    private SharePackageBinding2(final View view, final Object[] bindings) {
        super(
                (Object)null,
                view,
                (RecyclerView)bindings[3],
                (TextInputEditText)bindings[2],
                (TextInputLayout)bindings[1],
                (ProgressBar)bindings[4],
                (ToolbarView)bindings[5]
        );
        this.searchInputLayout = searchLayout;
        this.dirtyFlags = -1L;
        this.recyclerView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.searchEditText.setTag((Object)null);
        this.searchInputLayout.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first pass, which handles bit 0x4, can attach
        // it to the edit text.
        this.textWatcher = new TextChangeHandler(this);
        this.invalidateAll();
    }

    /**
     * Does nothing while no view model is set.
     */
    @Override
    public final void onTextChanged(final CharSequence charSequence) {
        final SharePackageViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.filterContacts(charSequence);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SharePackageViewModel viewModel = super.viewModel;
        // 0x7 covers the LiveData bit 0x1, a new view model (0x2) and invalidation (0x4).
        final long n = dirtyFlags & 0x7L;
        boolean enabled = false;
        boolean loading;
        if (n != 0L) {
            androidx.lifecycle.LiveData isLoading2 = null;
            if (viewModel != null) {
                isLoading2 = viewModel.isLoading2;
            }
            // 0 matches the only index onFieldChange accepts, which raises 0x1.
            this.updateLiveDataRegistration(0, isLoading2);
            loading = ViewDataBinding.safeUnbox(isLoading2 != null ? (Boolean) isLoading2.getValue() : null);
            // enabled is the inverse of loading. With isLoading2 holding TRUE, the search layout
            // is disabled and the progress bar shown; with FALSE or null, safeUnbox gives false,
            // so the layout is enabled and the bar hidden.
            enabled = ViewDataBinding.safeUnbox(!loading);
        }
        else {
            loading = false;
        }
        // Only invalidation sets 0x4, so the list animator, list visibility and text watcher are
        // set once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            super.recyclerView.setItemAnimator(null);
            BindingAdaptersKt.setVisibleOrHidden(super.recyclerView, true, null);
            TextViewBindingAdapter.setTextWatcher(super.searchEditText, null, this.textWatcher, null, null);
        }
        if (n != 0L) {
            super.searchLayout.setEnabled(enabled);
            BindingAdaptersKt.setVisibleOrHidden(super.progressBar, loading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0, the loading LiveData, is handled; a whole-object change (n2 is 0) raises
     * 0x1 and returns true.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        // Id 65 stores the view model and raises 0x2. The next pass then switches the loading
        // registration to the new view model's LiveData.
        if (65 == n) {
            super.viewModel = (SharePackageViewModel)baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(65);
            this.requestRebind();
            return true;
        }
        return false;
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 5);
    }
}
