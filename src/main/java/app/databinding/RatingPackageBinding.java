/*
 * Connects a rating view model to the rating form. It observes five LiveData values: submit
 * enabled, selected tip, package data, tip loading and comment. Tip labels and tip payability are
 * read once per view model, and clicks on the three tip cards and the submit button go back to the
 * view model. Dirty bits set by onFieldChange() and setVariable() are taken and cleared under the
 * lock in executeBindings(), which then derives visibility and text for each section. The included
 * courier info binding is invalidated, given the lifecycle owner and flushed together with this
 * one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.rating.adapter.RatingRecyclerAdapter;
import pl.com.lanlalix.mobile.app.rating.data.Tip;
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity;
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the package rating screen: package header, courier info, rating list, comment box, three
 * tip cards and the submit button. Dirty bits record which inputs changed, and executeBindings() redraws only
 * the views those inputs feed.
 */
public final class RatingPackageBinding extends RatingFormBinding implements ActionListener {

  /**
   * Declares one included layout: inside slot 5, the courier info layout fills slot 18, out of 33
   * slots in total.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
  public static final SparseIntArray sViewIds;
  // listeners
  public final LiveDataUpdater commentWatcher = new LiveDataUpdater(this, 2);
  // dirty flags: 0x1-0x10 observed live data fields 0-4, 0x40 viewModel, 0x80 initial binding
  public long mDirtyFlags = -1L;
  // views
  public final TextView smallTipText;
  public final TextView mediumTipText;
  public final TextView largeTipText;
  /**
   * Binding of the included courier info layout; this binding passes invalidation, pending checks,
   * the lifecycle owner, the courier name and the delivery text to it.
   */
  public final CodeBinding courierPackageInfo;
  public final ImageView courierIcon;
  public final ImageView deliveryTypeIcon;
  // click callbacks
  public final BindingCallback mCallback7;
  public final BindingCallback mCallback5;
  public final BindingCallback mCallback8;
  public final BindingCallback mCallback6;

  static {
    String[] includedLayouts = {"courier_package_info"};
    sIncludes.setIncludes(5, includedLayouts, new int[]{18}, new int[]{R.layout.courier_package_info});
    // Slots 19 to 32 hold views found by id that executeBindings() never updates.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.close_image_button, 19);
    sViewIds.put(R.id.info_section, 20);
    sViewIds.put(R.id.fragment_name_text_view_tips, 21);
    sViewIds.put(R.id.rating_section, 22);
    sViewIds.put(R.id.delivery_rate_text_view, 23);
    sViewIds.put(R.id.rating_recycler_view, 24);
    sViewIds.put(R.id.add_comment_label_text_view, 25);
    sViewIds.put(R.id.custom_counter_layout, 26);
    sViewIds.put(R.id.custom_counter_text_view_label, 27);
    sViewIds.put(R.id.custom_counter_text_view, 28);
    sViewIds.put(R.id.custom_counter_max_characters_text_view, 29);
    sViewIds.put(R.id.tips_section_title_text_view, 30);
    sViewIds.put(R.id.tips_button_section, 31);
    sViewIds.put(R.id.tips_bottom_text_view, 32);
  }

  public RatingPackageBinding(View view) {
    // 33 slots, indexes 0 to 32, filled from layout tags, the include table and the id table.
    this(view, ViewDataBinding.mapBindings(null, view, 33, sIncludes, sViewIds));
  }

  private RatingPackageBinding(View view, Object[] bindings) {
    super(null, view, (ImageButton) bindings[19], (MaterialButton) bindings[17], (LinearLayout) bindings[5],
        (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[27], (CardView) bindings[15],
        (CardView) bindings[13], (TextView) bindings[4], (TextView) bindings[3], (ProgressBar) bindings[1],
        (View) bindings[2], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8],
        (RecyclerView) bindings[24], (CardView) bindings[11], (ConstraintLayout) bindings[10]);
    TextView addCommentLabelTextView = (TextView) bindings[25];
    LinearLayout customCounterLayout = (LinearLayout) bindings[26];
    TextView deliveryRateTextView = (TextView) bindings[23];
    TextView fragmentNameTextViewTips = (TextView) bindings[21];
    ConstraintLayout infoSection = (ConstraintLayout) bindings[20];
    ConstraintLayout ratingSection = (ConstraintLayout) bindings[22];
    TextView tipsBottomTextView = (TextView) bindings[32];
    LinearLayout tipsButtonSection = (LinearLayout) bindings[31];
    TextView tipsSectionTitleTextView = (TextView) bindings[30];
    submitButton.setTag(null);
    courierInfoLayout.setTag(null);
    largeTipCard.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.smallTipText = (TextView) bindings[12];
    this.smallTipText.setTag(null);
    this.mediumTipText = (TextView) bindings[14];
    this.mediumTipText.setTag(null);
    this.largeTipText = (TextView) bindings[16];
    this.largeTipText.setTag(null);
    this.courierPackageInfo = (CodeBinding) bindings[18];
    // setContainedBinding makes the included binding a child of this one.
    if (this.courierPackageInfo != null) {
      setContainedBinding(this.courierPackageInfo);
    }
    this.courierIcon = (ImageView) bindings[6];
    this.courierIcon.setTag(null);
    this.deliveryTypeIcon = (ImageView) bindings[7];
    this.deliveryTypeIcon.setTag(null);
    mediumTipCard.setTag(null);
    packageNumberText.setTag(null);
    footerText.setTag(null);
    progressBar.setTag(null);
    divider.setTag(null);
    commentInput.setTag(null);
    commentLayout.setTag(null);
    smallTipCard.setTag(null);
    tipsLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback7 = new BindingCallback(3, 6, this);
    // The ids 1 to 4 given to these callbacks match the cases of _internalCallbackOnClick(): 1
    // small tip, 2 medium tip, 3 large tip, 4 submit.
    mCallback5 = new BindingCallback(1, 6, this);
    mCallback8 = new BindingCallback(4, 6, this);
    mCallback6 = new BindingCallback(2, 6, this);
    // Replaces the -1 field default with the initial-binding bit alone, so the first pass of executeBindings()
    // redraws every section.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId) {
    // Each case reads mViewModel at click time and does nothing while it is null.
    switch (callbackId) {
      case 1: {
        RatingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toggleTip(Tip.SMALL_TIP);
        }
        break;
      }
      case 2: {
        RatingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toggleTip(Tip.MEDIUM_TIP);
        }
        break;
      }
      case 3: {
        RatingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.toggleTip(Tip.LARGE_TIP);
        }
        break;
      }
      case 4: {
        RatingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Submit takes the selected count from the rating list's adapter and the comment's
          // current value and hands both to confirmRating(). The adapter is cast to
          // RatingRecyclerAdapter, so any other adapter type throws ClassCastException. With no
          // adapter or no comment LiveData the click does nothing, while a null comment value is
          // still passed on.
          RecyclerView ratingList = ratingRecyclerView;
          if (ratingList != null) {
            ratingList.getAdapter();
            if ((RatingRecyclerAdapter) ratingList.getAdapter() != null) {
              ((RatingRecyclerAdapter) ratingList.getAdapter()).getSelectedCount();
              LiveData commentLive = viewModel.commentLive;
              if (commentLive != null) {
                String comment = (String) commentLive.getValue();
                viewModel.confirmRating(((RatingRecyclerAdapter) ratingList.getAdapter()).getSelectedCount(), comment);
              }
            }
          }
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // The rest of the pass works on this local copy. Bits 0x100 and up are set only on the copy,
    // each pair recording which side of a choice was taken; for example, 0x8000 means courier and
    // 0x4000 not courier.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RatingViewModel viewModel = mViewModel;
    boolean tipPayable;
    String courierName;
    boolean hasCourierName;
    Drawable smallTipBackground;
    String packageNumber;
    String comment;
    Drawable largeTipBackground;
    String smallTipLabel;
    Integer deliveryTextRes;
    boolean submitEnabled;
    boolean isCourier;
    String sender;
    String largeTipLabel;
    Drawable mediumTipBackground;
    String mediumTipLabel;
    boolean notCourier;
    Integer deliveryTypeIconRes;
    boolean tipLoading;
    // 0xdf covers every field bit; when none is set all values keep their defaults, no section is
    // drawn, and only the included binding is still flushed at the end.
    if ((0xdfL & dirtyFlags) != 0L) {
      // Mask 0xc1 means the submit LiveData changed, the view model changed or this is the initial
      // pass. Example: a new view model sets 0x40 and so enters every branch below.
      if ((dirtyFlags & 0xc1L) != 0L) {
        LiveData submitEnabledLive;
        if (viewModel != null) {
          submitEnabledLive = viewModel.submitEnabled;
        } else {
          submitEnabledLive = null;
        }
        // The slot numbers passed to updateLiveDataRegistration match the localFieldId cases in
        // onFieldChange() and the low bits: slot 0 is bit 0x1, up to slot 4 as bit 0x10.
        updateLiveDataRegistration(0, submitEnabledLive);
        submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLive != null ? (Boolean) submitEnabledLive.getValue() : null);
      } else {
        submitEnabled = false;
      }
      // Tip labels and tipPayable are read directly, not observed, so they refresh only when the
      // view model is set or everything is invalidated.
      if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
        smallTipLabel = viewModel.getTipLabel(Tip.SMALL_TIP);
        tipPayable = viewModel.tipPayable;
        mediumTipLabel = viewModel.getTipLabel(Tip.MEDIUM_TIP);
        largeTipLabel = viewModel.getTipLabel(Tip.LARGE_TIP);
      } else {
        tipPayable = false;
        mediumTipLabel = null;
        smallTipLabel = null;
        largeTipLabel = null;
      }
      // Mask 0xc2: the selected tip changed, a new view model was set or this is the initial pass.
      long tipFlags = dirtyFlags & 0xc2L;
      if (tipFlags != 0L) {
        LiveData selectedTipState;
        if (viewModel != null) {
          selectedTipState = viewModel.selectedTipState;
        } else {
          selectedTipState = null;
        }
        updateLiveDataRegistration(1, selectedTipState);
        Tip tip;
        if (selectedTipState != null) {
          tip = (Tip) selectedTipState.getValue();
        } else {
          tip = null;
        }
        // Tips are compared by identity; a null selection leaves all three cards unselected.
        boolean largeSelected = tip == Tip.LARGE_TIP;
        boolean smallSelected = tip == Tip.SMALL_TIP;
        boolean mediumSelected = tip == Tip.MEDIUM_TIP;
        if (tipFlags != 0L) {
          dirtyFlags |= largeSelected ? 131072L : 65536L;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
          dirtyFlags |= smallSelected ? 524288L : 262144L;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
          dirtyFlags |= mediumSelected ? 8192L : 4096L;
        }
        // Each card gets the selected background only when it is the current tip and the
        // not-selected one otherwise, so at most one card looks selected.
        if (largeSelected) {
          largeTipBackground = AppCompatResources.getDrawable(largeTipCard.getContext(),
              R.drawable.background_tip_selected);
        } else {
          largeTipBackground = AppCompatResources.getDrawable(largeTipCard.getContext(),
              R.drawable.background_tip_not_selected);
        }
        if (smallSelected) {
          smallTipBackground = AppCompatResources.getDrawable(smallTipCard.getContext(), R.drawable.background_tip_selected);
        } else {
          smallTipBackground = AppCompatResources.getDrawable(smallTipCard.getContext(),
              R.drawable.background_tip_not_selected);
        }
        mediumTipBackground = mediumSelected
            ? AppCompatResources.getDrawable(mediumTipCard.getContext(), R.drawable.background_tip_selected)
            : AppCompatResources.getDrawable(mediumTipCard.getContext(), R.drawable.background_tip_not_selected);
      } else {
        mediumTipBackground = null;
        largeTipBackground = null;
        smallTipBackground = null;
      }
      // Mask 0xc4: the package data changed, a new view model was set or this is the initial pass.
      long packageFlags = dirtyFlags & 0xc4L;
      if (packageFlags != 0L) {
        LiveData packageRatingLive;
        if (viewModel != null) {
          packageRatingLive = viewModel.packageRatingLive;
        } else {
          packageRatingLive = null;
        }
        updateLiveDataRegistration(2, packageRatingLive);
        PackageRatingDto dto;
        if (packageRatingLive != null) {
          dto = (PackageRatingDto) packageRatingLive.getValue();
        } else {
          dto = null;
        }
        String waybill;
        String senderName;
        EDeliveryMethod deliveryMethod;
        if (dto != null) {
          waybill = dto.getWaybill();
          courierName = dto.getCourierName();
          deliveryTypeIconRes = dto.getDeliveryTypeIconRes();
          deliveryTextRes = dto.getDeliveryTextRes();
          senderName = dto.getSenderName();
          deliveryMethod = dto.getDeliveryMethod();
        } else {
          deliveryMethod = null;
          waybill = null;
          courierName = null;
          deliveryTypeIconRes = null;
          deliveryTextRes = null;
          senderName = null;
        }
        // The package number and sender lines come from resource format strings; with no package
        // data, null is passed as the argument.
        packageNumber = String.format(packageNumberText.getResources()
            .getString(R.string.package_no_rating_layout), waybill);
        hasCourierName = courierName != null;
        sender = String.format(footerText.getResources()
            .getString(R.string.package_from_rating_layout), senderName);
        // isCourier and notCourier are exact opposites, and a missing delivery method counts as
        // not courier.
        EDeliveryMethod courierMethod = EDeliveryMethod.COURIER;
        isCourier = deliveryMethod == courierMethod;
        notCourier = deliveryMethod != courierMethod;
        if (packageFlags != 0L) {
          // Records hasCourierName as 0x200 or 0x100 for the visibility step after the main block.
          dirtyFlags |= hasCourierName ? 512L : 256L;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
          if (isCourier) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        notCourier = false;
        hasCourierName = false;
        isCourier = false;
        sender = null;
        courierName = null;
        deliveryTypeIconRes = null;
        deliveryTextRes = null;
        packageNumber = null;
      }
      // Mask 0xc8 covers tip loading, and 0xd0 below covers the comment, each also triggered by a
      // new view model or the initial pass.
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData tipLoadingLive;
        if (viewModel != null) {
          tipLoadingLive = viewModel.tipLoadingLive;
        } else {
          tipLoadingLive = null;
        }
        updateLiveDataRegistration(3, tipLoadingLive);
        tipLoading = ViewDataBinding.safeUnbox(tipLoadingLive != null ? (Boolean) tipLoadingLive.getValue() : null);
      } else {
        tipLoading = false;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        LiveData commentLive;
        if (viewModel != null) {
          commentLive = viewModel.commentLive;
        } else {
          commentLive = null;
        }
        updateLiveDataRegistration(4, commentLive);
        if (commentLive != null) {
          comment = (String) commentLive.getValue();
        } else {
          comment = null;
        }
      } else {
        comment = null;
      }
    } else {
      notCourier = false;
      hasCourierName = false;
      submitEnabled = false;
      tipPayable = false;
      tipLoading = false;
      isCourier = false;
      smallTipLabel = null;
      largeTipLabel = null;
      smallTipBackground = null;
      mediumTipLabel = null;
      deliveryTextRes = null;
      deliveryTypeIconRes = null;
      largeTipBackground = null;
      mediumTipBackground = null;
      courierName = null;
      comment = null;
      sender = null;
      packageNumber = null;
    }
    // courier without a name: candidate for the generic courier icon
    boolean courierWithoutName = (dirtyFlags & 0x8000L) != 0L && courierName == null;
    // The courier info block needs changed package data, a courier name and a delivery text
    // resource. Example: a name and a text resource give true; a null name gives false whatever
    // the text resource.
    boolean courierInfoVisible = (dirtyFlags & 0x200L) != 0L && deliveryTextRes != null;
    long packageFlags = dirtyFlags & 0xc4L;
    if (packageFlags != 0L) {
      if (!hasCourierName) {
        courierInfoVisible = false;
      }
      if (!isCourier) {
        courierWithoutName = false;
      }
      if (packageFlags != 0L) {
        if (courierWithoutName) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    } else {
      courierInfoVisible = false;
      courierWithoutName = false;
    }
    // The generic courier icon shows only for a courier with neither a name nor a delivery text
    // resource; for example, method COURIER with name null and text null gives true, and any other
    // method gives false.
    boolean courierIconVisible = (dirtyFlags & 0x800L) != 0L && deliveryTextRes == null;
    long packageChanged = dirtyFlags & 0xc4L;
    if (packageChanged == 0L || !courierWithoutName) {
      courierIconVisible = false;
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      submitButton.setEnabled(submitEnabled);
    }
    // Click listeners, the fixed courier icon drawable, the comment watcher and the 280-character
    // limit for the comment input and its counter are set only on the initial pass.
    if ((dirtyFlags & 0x80L) != 0L) {
      BindingAdaptersKt.setOnClickThrottled(submitButton, mCallback8);
      BindingAdaptersKt.setOnClickThrottled(largeTipCard, mCallback7);
      ImageView icon = courierIcon;
      icon.setImageDrawable(AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_courier_round));
      BindingAdaptersKt.setOnClickThrottled(mediumTipCard, mCallback6);
      TextViewBindingAdapter.setMaxLength(commentInput, 280);
      TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentWatcher);
      commentLayout.setCounterMaxLength(280);
      BindingAdaptersKt.setOnClickThrottled(smallTipCard, mCallback5);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      largeTipCard.setBackground(largeTipBackground);
      mediumTipCard.setBackground(mediumTipBackground);
      smallTipCard.setBackground(smallTipBackground);
    }
    if ((0xc0L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(smallTipText, smallTipLabel);
      TextViewBindingAdapter.setText(mediumTipText, mediumTipLabel);
      TextViewBindingAdapter.setText(largeTipText, largeTipLabel);
      // The whole tips layout shows only when tipPayable is true.
      BindingAdaptersKt.setVisible(tipsLayout, tipPayable, null);
    }
    if (packageChanged != 0L) {
      // The courier info block uses the visible-or-gone adapter, while the delivery type icon is
      // shown for every non-courier method.
      BindingAdaptersKt.setVisibleOrGone(courierPackageInfo.infoLayout, courierInfoVisible);
      courierPackageInfo.setCourierName(courierName);
      courierPackageInfo.setDeliveryTextRes(deliveryTextRes);
      BindingAdaptersKt.setVisible(courierIcon, courierIconVisible, null);
      BindingAdaptersKt.loadDrawableFromResId(deliveryTypeIcon, deliveryTypeIconRes);
      BindingAdaptersKt.setVisible(deliveryTypeIcon, notCourier, null);
      TextViewBindingAdapter.setText(packageNumberText, packageNumber);
      TextViewBindingAdapter.setText(footerText, sender);
    }
    if ((0xc8L & dirtyFlags) != 0L) {
      // The tip loading flag drives both the progress bar and the divider.
      BindingAdaptersKt.setLoading(progressBar, tipLoading);
      BindingAdaptersKt.setVisible(divider, tipLoading, null);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      // The text is written back whenever the comment LiveData changes; androidx's setText adapter
      // skips text equal to what the field holds, so edits echoed through the watcher do not
      // rewrite the field.
      TextViewBindingAdapter.setText(commentInput, comment);
    }
    // Runs the included binding's pending pass every time, after its courier name and delivery
    // text were set above.
    executeBindingsOn(courierPackageInfo);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included courier binding counts as pending here too.
    if (courierPackageInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Resets to the initial-binding bit alone and does the same for the included layout before
    // calling requestRebind().
    synchronized (this) {
      mDirtyFlags = 128L;
    }
    courierPackageInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10: submit enabled, selected tip, package
    // data, tip loading and comment. Any other slot returns false, and only field id 0 marks a
    // bit.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4) {
              return false;
            }
            MutableLiveData commentLive = (MutableLiveData) object;
            if (fieldId == 0) {
              synchronized (this) {
                mDirtyFlags |= 0x10L;
                changed = true;
              }
            }
            return changed;
          }
          MutableLiveData tipLoadingLive = (MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        LiveData packageRatingLive = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      LiveData selectedTipState = (LiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    MutableLiveData submitEnabled = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe its LiveData with the same lifecycle.
    this.courierPackageInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 1 and 65 both return true, and a value of the wrong type for either throws
    // ClassCastException; any other id returns false.
    if (1 == variableId) {
      // the listener variable is accepted but not stored
      RatingActivity listener = (RatingActivity) (Object) variable;
    } else if (65 == variableId) {
      mViewModel = (RatingViewModel) variable;
      synchronized (this) {
        // 0x40 makes the next pass reread every LiveData and the unobserved tip fields from the
        // new model.
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(65);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
