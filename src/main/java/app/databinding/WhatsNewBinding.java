/*
 * Binds a what's-new screen whose only bound value is the title, filled on each full invalidation
 * with a fixed version string through the app_version resource. Seven view slots are mapped, three
 * go to the base class, and nothing is observed, so invalidateAll is the only source of dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class WhatsNewBinding extends WebViewBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public WhatsNewBinding(View view) {
        // Seven slots: 0 is the root, 1 the title, and 2 to 6 the views listed in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private WhatsNewBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (MaterialButton) bindings[6], (WebView) bindings[5]);
        // These three views are cast but kept only in locals.
        ScrollView scrollLayout = (ScrollView) bindings[2];
        ImageView whatsNewImage = (ImageView) bindings[3];
        TextView whatsNewTitle = (TextView) bindings[4];

        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.whats_new_image_view, 3);
        sViewsWithIds.put(R.id.whats_new_title, 4);
        sViewsWithIds.put(R.id.whats_new_web_view, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, which the constructor calls, so the title is set on
        // the first pass and after each later invalidation.
        if ((dirtyFlags & 1) != 0) {
            TextView textView = this.title;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.app_version, "2.5.2-RELEASE"));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observable is registered, so there is never a field to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every id returns true and the value is ignored.
        return true;
    }
}
