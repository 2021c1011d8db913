/*
 * Binds a dialog layout with an icon, a text and an OK button, where no view takes a value from a
 * variable. The binding only tracks whether a pass is pending. The constructor maps the views and
 * calls invalidateAll, and executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageEmptyViewModel;


public final class InfoDialogBinding extends ButtonBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.icon_image_view, 1);
        sparseIntArray.put(R.id.primary_text_view, 2);
        sparseIntArray.put(R.id.ok_button, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (65 != i) {
            return false;
        }
        // The layout does not use this variable; only its type is checked.
        SharePackageEmptyViewModel sharePackageEmptyViewModel = (SharePackageEmptyViewModel) baseViewModel;
        return true;
    }

    public InfoDialogBinding(View view) {
        // Fills four slots: slot 0 is the root, found by its binding tag, and slots 1 to 3 come
        // from idMap.
        this(view, mapBindings(null, view, 4, null, idMap));
    }

    private InfoDialogBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[3]);
        // Mapped views that are not bound; cast to check their types.
        ImageView iconImageView = (ImageView) bindings[1];
        TextView primaryTextView = (TextView) bindings[2];
        // invalidateAll below replaces this with 2, which marks a pass as pending.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
