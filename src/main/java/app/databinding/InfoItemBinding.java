package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import app.tags.BindingTags;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Info row whose label, value and icon come from plain String and Integer variables. The whole row
 * is hidden when the subtitle is null.
 */
public final class InfoItemBinding extends InfoRowBinding {
    /**
     * Bit 1 is the subtitle (id 13), bit 2 the title (id 63), bit 4 the icon (id 23), and bit 8 a
     * full rebind. Each view checks its own bit plus 8, e.g. 9 = 8|1 for the value text and row
     * visibility.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public InfoItemBinding(View root) {
        this(root, n(root, 4, null, null));
    }

    private InfoItemBinding(View root, Object[] objArr) {
        super(root, (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[1], null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.i_2
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitleText;
        String title = this.titleText;
        Integer icon = this.iconRes;
        boolean hasSubtitle = false;
        // hasSubtitle is computed under the same mask 9 that applies it, so its false default
        // never reaches the row.
        if ((dirty & 9) != 0 && subtitle != null) {
            hasSubtitle = true;
        }
        if ((dirty & 9) != 0) {
            x9_2.k(this.valueView, subtitle);
            BindingAdaptersKt.setVisibleOrHidden(this.rootLayout, hasSubtitle, null);
        }
        if ((dirty & 12) != 0) {
            BindingAdaptersKt.setImageResourceId(this.iconView, icon);
        }
        if ((dirty & 10) != 0) {
            x9_2.k(this.labelView, title);
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.i_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        q();
    }

    @Override // androidx.databinding.i_2
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.i_2
    public final boolean u(int i, BaseViewModel baseViewModel) {
        if (13 == i) {
            // The cast throws unless a String is passed for ids 13 and 63 and an Integer for id
            // 23.
            this.subtitleText = (String) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            e(13);
            q();
        } else if (63 == i) {
            this.titleText = (String) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            e(63);
            q();
        } else if (23 != i) {
            return false;
        } else {
            this.iconRes = (Integer) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            e(23);
            q();
        }
        return true;
    }
}
