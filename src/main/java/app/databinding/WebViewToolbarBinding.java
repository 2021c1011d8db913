/*
 * Binding for a layout with a root ConstraintLayout, a ToolbarView and a WebView, the last two
 * handed to the superclass. No expressions are bound, so executeBindings only clears dirtyFlags
 * and onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;

import webview.WebViewModel;

public final class WebViewToolbarBinding extends WebViewToolbarBinding2 {

    /**
     * Slots 1 and 2 hold the toolbar and the web view in the 3-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.web_view, 2);
    }

    public WebViewToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    private WebViewToolbarBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[1], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 2, replacing the starting -1, and requests a rebind that resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No live data is ever registered, so no field change is reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean result;
        // Only variable id 65 is accepted; other ids return false.
        // The web shop's screen (activity_salesbar) binds its own view model under the same id.
        if (65 == variableId && viewModel instanceof viewmodel.SalesbarViewModel) return true;
        // A SalesbarViewModel has already returned true above. Any other non-null object under id
        // 65 must be a WebViewModel or the cast throws ClassCastException, while null passes the
        // cast. The value is not stored in either case.
        if (65 == variableId) {
            WebViewModel webViewModel = (WebViewModel) viewModel;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
