package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import sg.WebViewModel;

/**
 * Binds a layout of a toolbar and a web view. No value is bound to either.
 */
public final class WebViewBinding extends ToolbarWebBinding2 {

    public long dirtyFlags;

    /**
     * Root at slot 0, toolbar at 1 and web view at 2, matching the 3 slots and the casts in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray indexMap = new SparseIntArray();
        sViewsWithIds = indexMap;
        indexMap.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public WebViewBinding(View root) {
        this(root, n(root, 3, null, sViewsWithIds));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarView) bindings[1], (WebView) bindings[2]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(p1.a_2.dataBinding, this);
        l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean o(int index, int i, Object bindable) {
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        if (65 == variableId) {
            WebViewModel viewModel = (WebViewModel) variable;

            return true;
        }
        return false;
    }
}
