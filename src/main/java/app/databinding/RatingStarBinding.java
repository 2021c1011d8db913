/*
 * Shows one rating star whose drawable follows the RatingState in mRatingState. SELECTED gives the
 * selected star, INACTIVE gives the inactive one, and any other value, null included, gives the
 * unselected one. setVariable stores a new state and marks it dirty, and executeBindings then
 * recomputes the drawable whenever a new state or a full rebind is pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.rating.RatingState;
import pl.com.lanlalix.mobile.app.release.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class RatingStarBinding extends RatingStateBinding {
    public final ImageView starImage;

    public long mDirtyFlags;
    public RatingStarBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    private RatingStarBinding(View root, Object[] bindings) {
        super(root, null
            );
        // Replaced by invalidateAll() below, which leaves only the full-rebind bit 0x4.
        this.mDirtyFlags = -1;
        this.starImage = (ImageView) bindings[0];
        this.starImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a state set while this pass runs stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        RatingState viewModel = mRatingState;
        // Mask 0x6 covers a new state (0x2) and a full rebind (0x4); bits 0x8 and above are only
        // added to the local copy to pick a branch.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelIsSelected = (viewModel) == (RatingState.SELECTED);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        boolean viewModeliCInactiveViewModel = false;
        Drawable inactiveOrUnselectedDrawable = null;
        // The inactive or unselected drawable is loaded only when the star is not selected.
        if ((dirtyFlags & 0x8L) != 0) {
            viewModeliCInactiveViewModel = (viewModel) == (RatingState.INACTIVE);
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModeliCInactiveViewModel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            inactiveOrUnselectedDrawable = AppCompatResources.getDrawable(starImage.getContext(),
                    viewModeliCInactiveViewModel ? R.drawable.ic_rating_star_inactive : R.drawable.ic_rating_star_unselected);
        }
        Drawable starDrawable = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: INACTIVE is not SELECTED, so bit 0x8 is added, the inactive check is true
            // and ic_rating_star_inactive is set; with a null state both checks are false, so
            // ic_rating_star_unselected is used.
            starDrawable = viewModelIsSelected
                    ? AppCompatResources.getDrawable(starImage.getContext(), R.drawable.ic_rating_star_selected)
                    : inactiveOrUnselectedDrawable;
        }
            if ((dirtyFlags & 0x6L) != 0) {
                    this.starImage.setImageDrawable(starDrawable);
            }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        if (29 == variable) {
            Boolean isSelected = (Boolean) (Object) variableValue;
        }
        else if (42 == variable) {
            // A value that is not a RatingState throws ClassCastException at this cast; null is
            // accepted and shows the unselected star.
            this.mRatingState = (RatingState) (Object) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
