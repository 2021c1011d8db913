/*
 * Binds a barcode layout. The constructor maps five views by index (root 0, title 1, subtitle 2,
 * image 3, close button 4), hands the button, image and subtitle to the ActionBinding base, tags
 * the root with this binding and requests a first rebind. One dirty value, y, is set by
 * invalidateAll(), read by hasPendingBindings() and cleared by executeBindings(), each under this
 * object's lock; executeBindings() does nothing beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import barcode.BarcodeRenderer;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class BarcodeBindingImpl extends ActionBinding {
    /**
     * Maps the four id'd views to their slots in the array mapBindings() returns; the root takes
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as pending even before the constructor's invalidateAll()
     * sets it to 2.
     */
    public long y = -1L;

    static {
        sViewsWithIds.put(R.id.barcode_title, 1);
        sViewsWithIds.put(R.id.barcode_subtitle, 2);
        sViewsWithIds.put(R.id.barcode_image, 3);
        sViewsWithIds.put(R.id.barcode_close_button, 4);
    }

    public BarcodeBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private BarcodeBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[4], (ImageView) objArr[3], (TextView) objArr[2]);
        MaterialButton closeButton = (MaterialButton) objArr[4];
        ImageView barcodeImage = (ImageView) objArr[3];
        TextView subtitle = (TextView) objArr[2];
        TextView title = (TextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings() false until invalidateAll() sets the flag again.
        synchronized (this) {
            this.y = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.y != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.y = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i11) {
        // No observable slot is ever registered, so no change is reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 65 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (65 == variableId) {
            BarcodeRenderer renderer = (BarcodeRenderer) value;
        } else {
            return false;
        }
        return true;
    }
}
