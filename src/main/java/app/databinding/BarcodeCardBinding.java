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

/**
 * Binds an image and a caption text, each of which can be set on its own.
 */
public final class BarcodeCardBinding extends ImageCaptionBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.barcode_card_view, 3);
        idMap.put(R.id.click_to_enlarge, 4);
    }

    public BarcodeCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, idMap));
    }

    private BarcodeCardBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        ImageView imageView = this.imageView;
        imageView.setTag(null);
        TextView textView = this.captionView;
        textView.setTag(null);
        ConstraintLayout root2 = this.rootLayout;
        root2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 means image set, bit 2 means description set and bit 4 means the initial pass.
        // Mask 5 covers the image or the initial pass, and mask 6 covers the description or the
        // initial pass, so invalidateAll() refreshes both views.
        Bitmap bitmap = this.image;
        String description = this.contentDescription;
        long j = dirty & 6L;
        if ((dirty & 5L) != 0L) {
            BindingAdaptersKt.setImageBitmap(this.imageView, bitmap);
        }
        if (j != 0L) {
            TextViewBindingAdapter.setText(this.captionView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 4, which both masks in executeBindings() include.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The parameter is declared as Object but is cast to Bitmap for id 8 and to String
        // for id 63. A value of any other type throws ClassCastException. Any other id returns
        // false.
        if (8 == variableId) {
            this.image = (Bitmap) (Object) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (63 != variableId) {
            return false;
        } else {
            this.contentDescription = (String) (Object) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
