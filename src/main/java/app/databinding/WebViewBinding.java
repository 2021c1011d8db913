/*
 * Binding for a screen with a toolbar and a WebView that binds no data. It locates the two views
 * and accepts a WebViewModel under id 65 without storing it; executeBindings only clears the
 * pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import webview.WebViewModel;

public final class WebViewBinding extends ToolbarWebBinding2 {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray indexMap = new SparseIntArray();
        sViewsWithIds = indexMap;
        indexMap.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public WebViewBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[1], (WebView) bindings[2]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No view is updated; clearing the bits under the lock is all a pass does.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * After construction only this method sets a bit, so hasPendingBindings is true from here
     * until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no field change ever needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object bindable, int i) {
        return false;
    }

    /**
     * Id 65 returns true so the caller treats the variable as set, though the model is not kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            WebViewModel viewModel = (WebViewModel) variable;

            return true;
        }
        return false;
    }
}
