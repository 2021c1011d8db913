/*
 * Binds an enlarged-photo layout from two variables, a Bitmap and a String, which setVariable
 * stores and executeBindings applies. Dirty bits are 1 for the bitmap (variable id 8), 2 for the
 * string (id 63) and 4 for a full rebind from invalidateAll. Each pass snapshots and clears the
 * bits, then loads the bitmap into the image view and writes the string into the caption, each
 * only when its mask overlaps the pending bits. No observables are registered, so onFieldChange
 * never triggers a rebind.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public
final class ImageEnlargeBinding
        extends PhotoBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views without a binding tag are found by id; this one fills slot 3 of the four-slot
        // array.
        VIEW_IDS.put(R.id.click_to_enlarge, 3);
    }

    public ImageEnlargeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
    }

    private ImageEnlargeBinding(View view, Object[] bindings) {
        // Slot 2 is the image view and slot 1 the caption; slot 0 is the root.
        super(view, (ImageView) bindings[2], (TextView) bindings[1], null);
        TextView photoText = (TextView) bindings[3];
        this.photoImage.setTag(null);
        this.captionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 with bit 4, so the first pass applies both variables.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Bitmap imageBitmap = this.imageBitmap;
        String imageUrl = this.imageUrl;
        // Example: after only setVariable(63), flags is 2, so 2 & 5 is 0 and the image is left
        // alone, while 2 & 6 is 2 and the caption is rewritten.
        long captionFlags = flags & 6L;
        if ((5L & flags) != 0L) {
            BindingAdaptersKt.loadImage(this.photoImage, imageBitmap);
        }

        if (captionFlags != 0L) {
            TextViewBindingAdapter.setText(this.captionText, imageUrl);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (8 == variableId) {
            this.imageBitmap = (Bitmap) (Object) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(8);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
            if (63 == variableId) {
                this.imageUrl = (String) (Object) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                notifyPropertyChanged(63);
                this.requestRebind();
                handled = true;
            }
        }

        return handled;
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
