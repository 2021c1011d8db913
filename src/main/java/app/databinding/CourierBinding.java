/*
 * Binds a card layout with a title view and a code view to two values: a title string, and an
 * Integer passed to setTextResource. Each setter stores its value, raises a dirty bit, notifies
 * its property id and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set. The bits are 0x1 for the title, 0x2 for the
 * Integer and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class CourierBinding extends CodeBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    public CourierBinding(final View view) {
        // Maps five slots. 0 is the card, 1 the code view and 2 the title; 3 and 4 are the photo
        // and text container, found through VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, CourierBinding.VIEW_IDS));
    }

    private CourierBinding(final View view, final Object[] bindings) {
        super(
                (Object) null,
                view,
                (TextView) bindings[2],
                (CardView) bindings[0],
                (TextView) bindings[1]
        );
        final ShapeableImageView courierPhoto = (ShapeableImageView) bindings[3];
        final LinearLayoutCompat textContainer = (LinearLayoutCompat) bindings[4];
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 0x4.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.codeView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String codeTitle = this.codeTitle;
        final Integer codeTitleColor = this.codeTitleColor;
        final long n = dirtyFlags & 0x6L;
        // 0x5 covers the title bit plus invalidation, and 0x6 covers the Integer bit plus
        // invalidation. After setCodeTitle alone the flags are 0x1: 0x1 & 0x5 sets the title,
        // while 0x1 & 0x6 is 0, so codeView is left as it is.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, codeTitle);
        }
        if (n != 0L) {
            BindingAdaptersKt.setTextResource(this.codeView, codeTitleColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        // Ids 14 and 17 are the same ones the setters notify. The value arrives typed as
        // Object and is cast, so a wrong type throws ClassCastException.
        if (14 == n) {
            this.setCodeTitle((String) (Object) baseViewModel);
        }
        else {
            if (17 != n) {
                return false;
            }
            this.setCodeTitleColor((Integer) (Object) baseViewModel);
        }
        return true;
    }

    @Override
    public final void setCodeTitle(final String codeTitle) {
        this.codeTitle = codeTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setCodeTitleColor(final Integer codeTitleColor) {
        this.codeTitleColor = codeTitleColor;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.courier_photo, 3);
        CourierBinding.VIEW_IDS.put(R.id.text, 4);
    }
}
