/*
 * Finds the barcode image and the close button in the inflated layout and exposes them as fields
 * for the screen to fill and wire; no variables are bound, so setVariable refuses every id and
 * each binding pass only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for activity_send_barcode: the barcode image and the button that closes the screen.
 */
public final class ActivitySendBarcodeBinding extends ViewDataBinding {
    /**
     * Slot 0 of the bindings array is the root, so the image takes slot 1 and the button slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_send_barcode, 1);
        sViewsWithIds.put(R.id.button_close_send_barcode, 2);
    }

    public final ImageView imageViewSendBarcode;
    public final MaterialButton buttonCloseSendBarcode;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public ActivitySendBarcodeBinding(View root) {
        // Three slots: the root and the two mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivitySendBarcodeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.imageViewSendBarcode = (ImageView) bindings[1];
        this.buttonCloseSendBarcode = (MaterialButton) bindings[2];
        // Tagging the root with this binding lets the data binding library return this same
        // binding later for the view instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expressions to its views, so a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        // Reads and writes of a plain long are not guaranteed atomic in Java, so the methods here
        // touch the flag only under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
