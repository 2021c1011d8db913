package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel2;

/**
 * Binds the share-package action button. Clicks reach _internalCallbackOnClick(int) through callback and are
 * forwarded to the view model's selectedContacts.
 */
public final class SharePackageBinding5 extends ActionButtonBinding implements ActionListener {
    /** The base's views under the names this binding reads them by. */
    private final View actionButton;
    /**
     * Slots 2 and 3 are looked up by view id only. Slot 0 is the root layout and slot 1 is the
     * action button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingCallback callback;
    /** The view model set through variable 65; clicks read it. */
    public SharePackageViewModel2 viewModel;
    /**
     * Bit 1 means the view model was set, and bit 2 means the click listener needs installing. The
     * invalidateAll() call in the constructor replaces this all-ones start value with 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public SharePackageBinding5(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SharePackageBinding5(View root, Object[] objArr) {
        super(null, root, (MaterialButton) objArr[1], 0);
        this.actionButton = actionView;
        TextView textView = (TextView) objArr[3];
        ImageView imageView = (ImageView) objArr[2];
        ((MaterialButton) actionButton).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        BindingCallback bindingCallback = new BindingCallback(1, 6, this);
        this.callback = bindingCallback;
        invalidateAll();
    }

    @Override // app.listeners.ActionListener
    public final void _internalCallbackOnClick(int i) {
        // A click that arrives before the view model is set is dropped.
        SharePackageViewModel2 selectedContacts = (SharePackageViewModel2) viewModel;
        if (selectedContacts != null) {
            selectedContacts._selectedContacts.setValue(kotlin.Unit.INSTANCE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so bits set during this pass wait for the
        // next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 reinstalls the listener. Bit 1 alone needs nothing here, because _internalCallbackOnClick
        // reads viewModel at click time.
        if ((dirty & 2) != 0) {
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) actionButton, this.callback);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // 65 is the only variable id this binding accepts. Any other id returns false and leaves
        // state untouched.
        if (65 == i) {
            viewModel = (SharePackageViewModel2) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
