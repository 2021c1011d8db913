/*
 * Binds a three-view status card. A Boolean switches the card's stroke width and the subtitle's
 * background colour between a highlighted look and a plain look, and two strings fill the title
 * and subtitle. setVariable stores a value, marks its dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views whose
 * bits are set. invalidateAll marks bit 8, which is included in every mask in executeBindings, so
 * a full rebind touches all three views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class CardStatusBinding extends ProgressBinding  {

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 8. Bit 1
     * is the highlight flag, bit 2 the title, bit 4 the subtitle and bit 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView card;
    public final TextView title;
    public final TextView subtitle;

    public CardStatusBinding(View rootView) {

        super(rootView, null);

        // Three bound views and no id map: slot 0 is the card, slot 1 the title and slot 2 the
        // subtitle.
        Object[] bindings = ViewDataBinding.mapBindings(null, rootView, 3, null, null);

        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        title = (TextView) bindings[1];
        title.setTag(null);
        subtitle = (TextView) bindings[2];
        subtitle.setTag(null);
        // Registers this binding on the root view so data binding can find it from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        int backgroundColor;
        long dirtyFlags;

        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setVariable that runs meanwhile
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean highlighted = false;
        Boolean containerLayout = (Boolean) this.containerLayout;

        String labelText = (String) this.labelText;

        String progressView = (String) this.progressView;

        // Mask 9 is bit 1 or bit 8: either the highlight flag changed or everything is
        // invalidated.
        final long scopedDirtyFlags = dirtyFlags & 9L;
        int strokeWidth = 0;

        if (scopedDirtyFlags != 0L) {
            // A null flag unboxes to false, which gives the plain look.
            highlighted = ViewDataBinding.safeUnbox(containerLayout);

            if (scopedDirtyFlags != 0L) {
                long flagBits;
                if (highlighted) {
                    dirtyFlags |= 0x20L;
                    flagBits = 128L;
                } else {
                    dirtyFlags |= 0x10L;
                    flagBits = 64L;
                }
                dirtyFlags |= flagBits;
            }

            // When highlighted, the stroke is spacing_small_lesser and the background is accent;
            // otherwise the stroke is zero_dp and the background is color_aluminium.
            strokeWidth = (int) card.getResources().getDimension(highlighted ? R.dimen.spacing_small_lesser : R.dimen.zero_dp);
            backgroundColor = ViewDataBinding.getColorFromResource(subtitle, highlighted ? R.color.accent : R.color.color_aluminium);
        } else backgroundColor = 0;

        // Mask 10 is bit 2 or 8, and mask 12 is bit 4 or 8. For example, after only
        // setVariable(22, ...) the flags are 2, so only the title is set.
        long labelFlags = dirtyFlags & 10L;
        long progressFlags = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {

            card.setStrokeWidth(strokeWidth);

            subtitle.setBackground(new ColorDrawable(backgroundColor));
        }

        if (labelFlags != 0L) {

            TextViewBindingAdapter.setText(title, labelText);
        }
        if (progressFlags != 0L) {

            TextViewBindingAdapter.setText(subtitle, progressView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Ids 29, 22 and 43 map to the highlight flag, the title and the subtitle. Any other id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (29 == variableId) {

            this.containerLayout = (Boolean) (Object) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(29);

            requestRebind();
        } else if (22 == variableId) {
            this.labelText = (String) (Object) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);

            requestRebind();
        } else if (43 == variableId) {
            this.progressView = (String) (Object) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(43);

            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
