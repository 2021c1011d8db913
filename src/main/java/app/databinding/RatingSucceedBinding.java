/*
 * Fills the rating-succeeded views from plain fields of a RatingArgsViewModel: a title text, an
 * icon chosen by delivery method, a rating bar value and a formatted tip line. Every field is read
 * whenever bit 1 or 2 is pending, and every view is rewritten in the same step. Because no
 * observables are registered, later changes to the view model's fields show only after setVariable
 * or invalidateAll runs another pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingArgsViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the rating-succeeded screen from a RatingArgsViewModel. Stored bits: 1 view model, 2 full
 * rebind. Bits 4 through 128 are set only on the local copy in executeBindings() to record branch choices.
 */
public final class RatingSucceedBinding
        extends RatingBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.half_screen_guideline, 5);
        VIEW_IDS.put(R.id.close_image_button, 6);
        VIEW_IDS.put(R.id.acknowledgement_label_text_view, 7);
        VIEW_IDS.put(R.id.confirm_button, 8);
    }

    public RatingSucceedBinding(View view) {
        // Nine slots, none from includes; VIEW_IDS places the guideline, close button, label and
        // confirm button in slots 5 to 8 by id.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_IDS));
    }

    private RatingSucceedBinding(View view, Object[] bindings) {
        super(null,
                view,
                (ImageButton) bindings[6],
                (MaterialButton) bindings[8],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (RatingBar) bindings[3],
                (TextView) bindings[4]
        );

        TextView acknowledgementLabelTextView = (TextView) bindings[7];
        ImageButton closeImageButton = (ImageButton) bindings[6];
        Guideline halfScreenGuideline = (Guideline) bindings[5];
        this.ratingTitleText.setTag(null);
        this.ratingIcon.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.ratingDescriptionText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 2, so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RatingArgsViewModel viewModel = this.viewModel;
        // 3 covers bit 1 (view model set) and bit 2 (full rebind); both lead to the same full
        // read.
        long viewModelFlags = flags & 3L;
        boolean titleVisible = false;
        EDeliveryMethod deliveryMethod;
        boolean tipInfoVisible;
        int rating;
        String titleText;
        boolean isSydatix;
        String tipInfoText;
        boolean hasTitleText;
        if (viewModelFlags != 0L) {
            String tipInfoValue;
            // With no view model, tipInfoVisible is false, the rating is 0, and the title and
            // method are null; the null method later picks the courier icon.
            if (viewModel != null) {
                deliveryMethod = viewModel.deliveryMethod;
                tipInfoVisible = viewModel.cardPaymentAvailable;
                rating = viewModel.tipAmount;
                tipInfoValue = viewModel.formattedTipAmount;
                titleText = viewModel.deliveryLabel;
            } else {
                tipInfoVisible = false;
                rating = 0;
                titleText = null;
                tipInfoValue = null;
                deliveryMethod = null;
            }

            isSydatix = deliveryMethod == EDeliveryMethod.SP;

            // Formatted even when the view model is null, with null passed as the argument.
            tipInfoText = String.format(this.ratingDescriptionText.getResources().getString(R.string.rating_succeed_tip_info), tipInfoValue);
            hasTitleText = titleText != null;

            if (viewModelFlags != 0L) {
                // Bit 8 marks the sydatix branch and bit 4 every other method. Only bit 4 is read
                // again below.
                if (isSydatix) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            // Bit 32 records that a title is present and bit 16 that it is absent; only bit 32 is
            // read, by isCourier.
            if ((flags & 3L) != 0L) {
                if (hasTitleText) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
        } else {
            isSydatix = false;
            hasTitleText = false;
            tipInfoVisible = false;
            rating = 0;
            titleText = null;
            tipInfoText = null;
            deliveryMethod = null;
        }

        // Example: COURIER with a non-null label gives true, so the title is shown; PUDO with a
        // label, or COURIER without one, gives false.
        boolean isCourier = (flags & 32L) != 0L && deliveryMethod == EDeliveryMethod.COURIER;
        long defaultIconFlags = 4L & flags;
        Drawable ratingIconDrawable;
        // For non-sydatix methods, PUDO gets its own icon and everything else, including a null
        // method, gets the courier icon. A sydatix method overrides the icon below.
        if (defaultIconFlags != 0L) {
            boolean isPudo = deliveryMethod == EDeliveryMethod.PUDO;

            if (defaultIconFlags != 0L) {
                flags |= isPudo ? 128L : 64L;
            }

            int ratingIconRes = isPudo ? R.drawable.ic_pudo_rating_succeed : R.drawable.ic_courier_rating_succeed;
            ratingIconDrawable = AppCompatResources.getDrawable(this.ratingIcon.getContext(), ratingIconRes);
        } else {
            ratingIconDrawable = null;
        }

        // Equals viewModelFlags, because every branch bit set since then lies above bit 2.
        long bindFlags = flags & 3L;
        if (bindFlags != 0L) {
            // Example: SP sets bit 8, not 4, so the block above left the drawable null and this
            // line supplies the sydatix icon.
            if (isSydatix) {
                ratingIconDrawable = AppCompatResources.getDrawable(this.ratingIcon.getContext(), R.drawable.ic_sydatix_rating_succeed);
            }

            if (hasTitleText) {
                titleVisible = isCourier;
            }
        } else {
            // With neither the view-model bit nor the rebind bit set, nothing below is written.
            ratingIconDrawable = null;
        }

        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.ratingTitleText, titleText);
            BindingAdaptersKt.setVisibleOrHidden(this.ratingTitleText, titleVisible, Boolean.FALSE);
            this.ratingIcon.setImageDrawable(ratingIconDrawable);

            RatingBar ratingBar = this.ratingBar;
            // The int widens to float, so 4 becomes 4.0f; setRating is skipped when the bar
            // already shows that value.
            float ratingValue = rating;
            if (ratingBar.getRating() != ratingValue) {
                ratingBar.setRating(ratingValue);
            }

            TextViewBindingAdapter.setText(this.ratingDescriptionText, tipInfoText);
            BindingAdaptersKt.setVisibleOrHidden(this.ratingDescriptionText, tipInfoVisible, null);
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
            // Assigned rather than ORed; bit 2 is inside the 3 mask, so a full pass follows either
            // way.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist here, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;

        // Only id 65 is accepted, and it sets bit 1; other ids return false and change nothing.
        if (65 == variableId) {
            this.viewModel = (RatingArgsViewModel) variable;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(65);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
