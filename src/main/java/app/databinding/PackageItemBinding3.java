/*
 * Binds one package row. setVariable stores a pickup item and a selected flag and sets dirty bits.
 * executeBindings later copies the pickup's title, date, type, status and latest-status icon into
 * the views. It shows the icon view only for a selected item that is delivered or picked up. Bits
 * 0x1, 0x2 and 0x4 follow the three accepted variables and 0x8 marks a full rebind.
 * executeBindings sets 0x10 or 0x20 to record whether the selected flag was false or true.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import callback.BindingCallback;
import listener.ActionListener;
import kotlin.Unit;
import androidx.databinding.library.R;
import androidx.core.content.res.ResourcesCompat;
import pl.com.lanlalix.mobile.app.base.api.models.responses.StatusKt;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;

public final class PackageItemBinding3 extends PackageItemBindingBase implements ActionListener {
  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final CardView card;

  public final ImageView icon;

  public final BindingCallback clickHandler;

  public PackageItemBinding3(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
  }

  private PackageItemBinding3(View view, Object[] bindings) {
    // The base class gets the image in slot 6 and the text views in slots 2, 1, 3 and 4. The lines
    // that follow clear the layout tags that mapBindings used to find each view.
    super(view, (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], null);
    this.dateView.setTag(null);
    this.iconView.setTag(null);
    this.priceView.setTag(null);
    this.statusView.setTag(null);
    this.titleView.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.icon = (ImageView) bindings[5];
    this.icon.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Created before invalidateAll, so the first executeBindings, which carries bit 0x8, can
    // attach it to the card.
    clickHandler = new BindingCallback(1, 6, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is set only here, so the card's click handler is attached on the first bind and
        // after each full invalidation, not on every variable change.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 19 stores the pickup under bit 0x1, id 9 flags bit 0x2, and id 28 stores the selected
    // flag under bit 0x4. Each of them notifies and schedules a rebind.
    if (19 == variableId) {
        this.mPickup = (PackageDto.Pickup) (Object) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    else if (9 == variableId) {
        // A null value throws here, before any dirty bit is set.
        Intrinsics.checkNotNull(variable);
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    else {
        // Any other id returns false and leaves the flags untouched.
        if (28 != variableId) {
            return false;
        }
        this.mSelected = (Boolean) (Object) variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and reset under the lock. A setVariable that arrives during the
        // bind therefore sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PackageDto.Pickup value = mPickup;
    Boolean isSelected = mSelected;
    String pickupType;
    String title;
    String pickupStatus;
    List statuses;
    String pickupDate;
    boolean hasPickupDate;
    boolean hasTitle;
    boolean hasPickupStatus;
    boolean hasStatuses;
    // 0x9 tests the pickup bit or the full-rebind bit. When neither is set, the pickup-derived
    // values stay null or false and are not applied below.
    if ((dirtyFlags & 0x9L) != 0) {
      if (value != null) {
        pickupType = value.getPickupType();
        title = value.getTitle();
        pickupStatus = value.getPickupStatus();
        statuses = value.getStatuses();
        pickupDate = value.getPickupDate();
      } else {
        pickupType = null;
        title = null;
        pickupStatus = null;
        statuses = null;
        pickupDate = null;
      }
      hasPickupDate = pickupDate != null;
      hasTitle = title != null;
      hasPickupStatus = pickupStatus != null;
      hasStatuses = statuses != null;
    } else {
      pickupType = null;
      title = null;
      pickupStatus = null;
      statuses = null;
      pickupDate = null;
      hasPickupDate = false;
      hasTitle = false;
      hasPickupStatus = false;
      hasStatuses = false;
    }
    // 0xd adds the selected bit 0x4 to the pickup and full-rebind bits, because icon visibility
    // depends on both values.
    long selectedDirtyFlags = dirtyFlags & 0xdL;
    boolean selectedBoolean;
    if (selectedDirtyFlags != 0) {
      // safeUnbox turns a null selected flag into false.
      selectedBoolean = ViewDataBinding.safeUnbox(isSelected);
      if (selectedDirtyFlags != 0) {
        if (selectedBoolean) {
          // Records which branch was taken, 0x20 for selected and 0x10 for not, so the delivered
          // check below runs only for a selected item.
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      selectedBoolean = false;
    }
    // Example: a selected, delivered pickup has 0x20 set and gives true. An unselected item leaves
    // 0x20 clear, so isDeliveredOrPickedUp is never called and the result is false. A null pickup
    // also gives false.
    boolean deliveredOrPickedUp = (dirtyFlags & 0x20L) != 0 && value != null ? value.isDeliveredOrPickedUp() : false;
    long iconDirtyFlags = dirtyFlags & 0xdL;
    // True only when the 0xd group changed, the item is selected and it is delivered or picked up.
    boolean showIcon = iconDirtyFlags != 0 ? selectedBoolean ? deliveredOrPickedUp : false : false;
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
      BindingAdaptersKt.setVisibleOrHidden(this.titleView, hasTitle, null);
      ImageView statusIcon = this.icon;
      PackageStatus latestStatus;
      Unit result;
      // The drawable comes from the latest status in the list. A null list or no latest status
      // clears the image and leaves result null.
      if (statuses != null && (latestStatus = StatusKt.getLatestStatusNewEnum(statuses)) != null) {
        Resources resources = statusIcon.getResources();
        int iconRes = BindingAdaptersKt.getStatusIconRes(latestStatus);
        statusIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, iconRes, null));
        result = Unit.INSTANCE;
      } else {
        statusIcon.setImageDrawable(null);
        result = null;
      }
      if (result == null) {
        // 8 is View.GONE, which hides the status icon when no drawable was set.
        statusIcon.setVisibility(8);
      }
      BindingAdaptersKt.setVisibleOrHidden(this.icon, hasStatuses, null);
      TextViewBindingAdapter.setText(this.dateView, pickupDate);
      BindingAdaptersKt.setVisibleOrHidden(this.dateView, hasPickupDate, null);
      TextViewBindingAdapter.setText(this.priceView, pickupType);
      TextViewBindingAdapter.setText(this.statusView, pickupStatus);
      BindingAdaptersKt.setVisibleOrHidden(this.statusView, hasPickupStatus, null);
    }
    // Runs only on a full rebind, so clickHandler is attached once per invalidation and not on
    // each variable change.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdaptersKt.setOnClickThrottled(this.card, clickHandler);
    }
    // Uses the 0xd result, so iconView visibility updates when either the pickup or the selected
    // flag changes.
    if (iconDirtyFlags != 0) {
      BindingAdaptersKt.setVisibleOrHidden(this.iconView, showIcon, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
  }
}
