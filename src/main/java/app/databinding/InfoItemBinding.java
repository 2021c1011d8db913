/*
 * Binds an info row from three variables that setVariable() accepts by id: a subtitle string, a
 * title string and an icon resource id. Each setter ORs its bit into dirtyFlags and requests a
 * rebind. executeBindings() then takes the flags under the lock and rewrites only the views whose
 * bit, or the full-rebind bit 8, is set. The subtitle also decides, through setVisibleOrHidden(),
 * whether rootLayout is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.library.R;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class InfoItemBinding extends InfoRowBinding {
    /**
     * Starts at all ones, and the constructor's invalidateAll() then sets it to 8. Bit 1 is the
     * subtitle (id 13), 2 the title (id 63), 4 the icon (id 23) and 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public InfoItemBinding(View root) {
        // mapBindings() fills a 4-slot array from the tagged views: slot 0 is the root layout,
        // slot 3 the icon, and slots 1 and 2 the two text views.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private InfoItemBinding(View root, Object[] objArr) {
        super(root, (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[1], null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitleText;
        String title = this.titleText;
        Integer icon = this.iconRes;
        boolean hasSubtitle = false;
        // Each variable bit is paired with bit 8: 9 = 8|1, 10 = 8|2, 12 = 8|4. Setting only the
        // title gives dirty 2, so only the 10 block runs and labelView alone is rewritten.
        // hasSubtitle stays false for a null subtitle.
        if ((dirty & 9) != 0 && subtitle != null) {
            hasSubtitle = true;
        }
        if ((dirty & 9) != 0) {
            TextViewBindingAdapter.setText(this.valueView, subtitle);
            BindingAdaptersKt.setVisibleOrHidden(this.rootLayout, hasSubtitle, null);
        }
        if ((dirty & 12) != 0) {
            BindingAdaptersKt.setImageResourceId(this.iconView, icon);
        }
        if ((dirty & 10) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (13 == i) {
            this.subtitleText = (String) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (63 == i) {
            this.titleText = (String) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        } else if (23 != i) {
            return false;
        } else {
            this.iconRes = (Integer) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
