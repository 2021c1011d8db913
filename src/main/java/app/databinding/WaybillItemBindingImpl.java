/*
 * Shows a title and a subtitle in a row. Each setter stores a string, sets a dirty bit and
 * requests a rebind. executeBindings snapshots the bits under the lock, binds the title when bit 1
 * or 32 is set, and binds the subtitle when bit 2, 8 or 32 is set. The subtitle is the footer
 * text, or a formatted waybill label built from bodyText when the footer is null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Title and subtitle pair. Bits: 1 headerText, 2 footerText, 8 bodyText, 32 full rebind. executeBindings() sets
 * 64 and 128 on its own snapshot only to choose the subtitle source.
 */
public final class WaybillItemBindingImpl extends TextPairBinding {
    /**
     * The constructor's invalidateAll call overwrites this with 32.
     */
    public long dirtyFlags = -1;

    public WaybillItemBindingImpl(View view) {
        // Collects the root and the two text views into three slots.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private WaybillItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[1], (TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String headerText = this.headerText;
        String subtitleText = this.footerText;
        String bodyText = this.bodyText;
        // The title's visibility flag is true only when headerText is non-null; for example,
        // setBodyText(null) clears the title and passes false.
        boolean showTitle = (flags & 33) != 0 && headerText != null;
        // Mask 42 is bits 2, 8 and 32, so a footer change, a bodyText change or a full rebind each
        // rebuilds the subtitle.
        long subtitleFlags = flags & 42;
        boolean isSubtitleMissing = false;
        if (subtitleFlags != 0) {
            boolean isSubtitleEmpty = subtitleText == null;
            if (subtitleFlags != 0) {
                if (isSubtitleEmpty) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            isSubtitleMissing = isSubtitleEmpty;
        }

        // Without footer text the subtitle falls back to the formatted waybill label
        String subtitle = (flags & 128) != 0
                ? String.format(this.subtitleView.getResources().getString(R.string.pickup_list_item_waybill), bodyText)
                : null;
        // For example, footerText "A" keeps "A", while footerText null with bodyText "123" yields
        // the label resource formatted with "123".
        if (subtitleFlags != 0) {
            if (isSubtitleMissing) {
                subtitleText = subtitle;
            }
        } else {
            subtitleText = null;
        }

        if ((flags & 33) != 0) {
            TextViewBindingAdapter.setText(this.titleView, headerText);
            BindingAdaptersKt.setVisibleOrHidden(this.titleView, showTitle, null);
        }
        // When no subtitle bit is set, the subtitle view keeps its current text.
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ids 34, 3 and 66 route through their setters; 54 stores items without setting a dirty
        // bit or requesting a rebind; unhandled ids return false.
        if (34 == variableId) {
            setBodyText((String) (Object) baseViewModel);
        } else if (3 == variableId) {
            setFooterText((String) (Object) baseViewModel);
        } else if (54 == variableId) {
            this.items = (List) baseViewModel;
        } else if (66 == variableId) {
            setHeaderText((String) (Object) baseViewModel);
        } else {
            if (16 != variableId) {
                return false;
            }
            Integer num = (Integer) (Object) baseViewModel;
        }
        return true;
    }

    @Override
    public final void setFooterText(String str) {
        this.footerText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setBodyText(String str) {
        this.headerText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setHeaderText(String str) {
        this.bodyText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

}
