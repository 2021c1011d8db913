/*
 * Binds a share-package screen to three LiveData values on a ShareToUserViewModel. loading sets
 * whether errorProgress is visible, hidden sets the visibility of positiveTextView, and the parcel
 * item supplies the text for negativeTextView and linkText. Each LiveData is observed under its
 * own registration id, and a change sets that value's dirty bit, so executeBindings updates only
 * the views that depend on it. The bits are 1 for hidden, 2 for loading, 4 for parcel, 8 for the
 * view model and 16 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import model.PackageItem;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.ViewBindingAdapters;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel;


public final class SharePackageBindingImpl extends SharePackageBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.activity_title_layout, 5);
        sparseIntArray.put(R.id.back_image_button, 6);
        sparseIntArray.put(R.id.activity_name_text_view, 7);
        sparseIntArray.put(R.id.share_package_info_layout, 8);
        sparseIntArray.put(R.id.icon_image_view, 9);
        sparseIntArray.put(R.id.primary_texy_view, 10);
        sparseIntArray.put(R.id.share_package_button_layout, 11);
        sparseIntArray.put(R.id.accept_button, 12);
        sparseIntArray.put(R.id.cancel_button, 13);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the flags are taken, so every branch of this pass uses the same view
        // model.
        ShareToUserViewModel shareToUserViewModel = this.viewModel;
        boolean z = false;
        boolean z2 = false;
        String str = null;
        String str2 = null;
        // 31 covers every bit. Each mask below combines one LiveData bit with 8 and 16, so a new
        // view model or invalidateAll refreshes all three values. For example, a change to loading
        // sets only bit 2, so only the mask 26 branches run and only errorProgress is updated.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData hidden = shareToUserViewModel != null ? shareToUserViewModel.hidden : null;
                // Registration id 0 must match the branch in onFieldChange that sets bit 1. Ids 1 and 2 pair
                // with bits 2 and 4 the same way.
                updateLiveDataRegistration(0, hidden);
                // safeUnbox turns null into false, so a missing or null hidden value gives z =
                // true; hidden = true gives false.
                z = safeUnbox(!safeUnbox(hidden != null ? (Boolean) hidden.getValue() : null));
            }
            if ((j & 26) != 0) {
                LiveData loading = shareToUserViewModel != null ? shareToUserViewModel.loading : null;
                updateLiveDataRegistration(1, loading);
                z2 = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            if ((j & 28) != 0) {
                LiveData parcel = shareToUserViewModel != null ? shareToUserViewModel.parcel : null;
                updateLiveDataRegistration(2, parcel);
                PackageItem packageItem = parcel != null ? (PackageItem) parcel.getValue() : null;
                // With no parcel item both strings stay null, and both text views are then set to
                // null.
                if (packageItem != null) {
                    str2 = packageItem.title;
                    str = packageItem.subtitle;
                }
            }
        }
        // These checks repeat the masks above, so a view is written only when its source value was
        // read again in this pass.
        if ((j & 26) != 0) {
            ViewBindingAdapters.bindVisible(this.errorProgress, z2);
        }
        if ((25 & j) != 0) {
            ViewBindingAdapters.bindVisibility(this.positiveTextView, z, null);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.negativeTextView, str2);
            TextViewBindingAdapter.setText(this.linkText, str);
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
            // Bit 16 is part of every mask, so the next pass reads all three LiveData values
            // again.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    z = true;
                }
                return z;
            }
            LiveData liveData2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                z = true;
            }
            return z;
        }
        LiveData liveData3 = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (65 != i) {
            return false;
        }
        // Sets bit 8, which every mask includes, so the requested rebind registers and reads all
        // three LiveData values again from the new view model.
        this.viewModel = (ShareToUserViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    public SharePackageBindingImpl(View view) {
        // Fills 14 slots: slots 0 to 4 hold the root and the four bound views, found by their
        // binding tags, and slots 5 to 13 come from idMap.
        this(view, mapBindings(null, view, 14, null, idMap));
    }

    private SharePackageBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[12], (ImageButton) bindings[6], (MaterialButton) bindings[13], (ProgressBar) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Mapped views that are not bound; cast to check their types.
        TextView activityNameTextView = (TextView) bindings[7];
        ConstraintLayout activityTitleLayout = (ConstraintLayout) bindings[5];
        ImageView iconImageView = (ImageView) bindings[9];
        TextView primaryTextView = (TextView) bindings[10];
        ConstraintLayout buttonLayout = (ConstraintLayout) bindings[11];
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[8];
        // invalidateAll below replaces this with 16, so the first pass fills every bound view.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorProgress.setTag(null);
        this.positiveTextView.setTag(null);
        this.negativeTextView.setTag(null);
        this.linkText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
