/*
 * Binds the share-to-user screen to its view model through one expression: the progress bar's
 * visibility follows acceptingLive. setVariable with id 65 and onFieldChange for that LiveData
 * each set their own dirty bit. executeBindings then reads the view model again and re-registers
 * acceptingLive as local field 0, so later changes come back through onFieldChange. The other
 * mapped views get no expression here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel;

/**
 * Binding of activity_share_to_user: the back button, the accept (share) and cancel buttons, three texts and the
 * progress bar, which shows while the view model (variable 65) is accepting. The screen sets the buttons' clicks.
 * Bits: 1 accepting changed, 2 view model set, 4 full rebind.
 */
public final class SharePackageBinding4 extends SharePackageBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 5 to 13 are found by id. Slots 0 to 4 are the tagged views (root, progress bar and
        // three texts), whose tags the constructor clears.
        sViewsWithIds.put(R.id.activity_title_layout, 5);
        sViewsWithIds.put(R.id.back_image_button, 6);
        sViewsWithIds.put(R.id.activity_name_text_view, 7);
        sViewsWithIds.put(R.id.share_package_info_layout, 8);
        sViewsWithIds.put(R.id.icon_image_view, 9);
        sViewsWithIds.put(R.id.primary_texy_view, 10);
        sViewsWithIds.put(R.id.share_package_button_layout, 11);
        sViewsWithIds.put(R.id.accept_button, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
    }

    public SharePackageBinding4(View root) {
        // 14 slots, covering slots 0 through 13.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private SharePackageBinding4(View root, Object[] bindings) {
        // The superclass takes the views in its own order: accept 12, back 6, cancel 13, progress
        // bar 1, texts 2 to 4.
        super(null, root, (MaterialButton) bindings[12], (ImageButton) bindings[6], (MaterialButton) bindings[13],
                (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.linkText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and covers all the bindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            this.viewModel = (ShareToUserViewModel) variable;
            synchronized (this) {
                // Bit 2 makes the next pass read acceptingLive from the new view model.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the acceptingLive registered in executeBindings, and LiveData changes
        // arrive with field id 0. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShareToUserViewModel viewModel = this.viewModel;
        boolean accepting = false;
        // 7 covers all three bits, so any of them refreshes the progress bar.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData acceptingData = viewModel != null ? viewModel.acceptingLive : null;
            // Moves observation to the current LiveData, or drops it when there is no view model.
            updateLiveDataRegistration(0, acceptingData);
            // safeUnbox gives false for null, so with no view model, no LiveData or no value yet
            // the bar is hidden.
            accepting = safeUnbox(acceptingData != null ? (Boolean) acceptingData.getValue() : null);
            BindingAdaptersKt.setVisible(this.progressBar, accepting);
        }
    }
}
