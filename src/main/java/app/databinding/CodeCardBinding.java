/*
 * Binds a card with an icon and a title to three variables: an enabled flag, a label string and a
 * badge colour resource. setVariable and the setters each set one dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * overlaps them. The badge drives the card background and whether the icon is visible, the enabled
 * flag picks the icon drawable, and the label fills the title.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Dirty bits: 0x1 enabled, 0x2 label, 0x4 badge, 0x8 full refresh from invalidateAll(). Masks in executeBindings: 0x9 for
 * the icon image, 0xc for badge colour and icon visibility, 0xa for the title text.
 */
public final class CodeCardBinding extends ImageCardBinding {

  /**
   * Maps the cod_title view id to slot 4 of the array that mapBindings builds, a slot for a view
   * that has an id but no bound expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final TextView codTitle;

  static {
    sViewsWithIds.put(R.id.cod_title, 4);
  }

  public CodeCardBinding(View root) {
    // Five slots, read by the private constructor as 0 root layout, 1 card, 2 icon, 3 bound title
    // and 4 the id-only title view.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private CodeCardBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[2], (CardView) bindings[1]);
    ImageView iconImageView = (ImageView) bindings[2];
    TextView codTitleView = (TextView) bindings[4];
    this.iconView.setTag(null);
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.codTitle = (TextView) bindings[3];
    this.codTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Variable ids: 27 enabled, 11 label, 7 badge; any other id returns false. The parameter type
   * is Object, so a value of the wrong type throws
   * ClassCastException at runtime.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (27 == variableId) {
      this.enabled = (java.lang.Boolean) (Object) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(27);
      requestRebind();
    }
    else if (11 == variableId) {
      setLabel((java.lang.String) (Object) variable);
    }
    else {
      if (7 != variableId) {
        return false;
      }
      setBadge((java.lang.Integer) (Object) variable);
    }
    return true;
  }

  @Override
  public final void setLabel(java.lang.String Label) {
      this.label = Label;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      requestRebind();
  }

  @Override
  public final void setBadge(java.lang.Integer Badge) {
      this.badge = Badge;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(7);
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.Boolean enabled = this.enabled;
    java.lang.String label = this.label;
    java.lang.Integer badge = this.badge;
    Drawable iconDrawable;
    if ((dirtyFlags & 0x9L) != 0L) {
        // safeUnbox turns a null enabled into false, so an unset flag picks icon_ok_white and true
        // picks icon_ok_white_gray.
        boolean enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        // These branch bits exist only in the local copy, and nothing later in the pass reads 0x40
        // or 0x80.
        dirtyFlags |= enabledBoolean ? 0x80L : 0x40L;
        Context context = this.iconView.getContext();
        iconDrawable = AppCompatResources.getDrawable(context, enabledBoolean ? R.drawable.icon_ok_white_gray : R.drawable.icon_ok_white);
    } else {
        iconDrawable = null;
    }
    int badgeColor;
    boolean badgeColorColorGreenMain;
    if ((dirtyFlags & 0xcL) != 0L) {
        // The badge is a colour resource id that is resolved to a colour int here, so the
        // comparisons below test colour values, not resource ids.
        int badgeColorRes = androidx.databinding.ViewDataBinding.safeUnbox(badge);
        badgeColor = getRoot().getContext().getColor(badgeColorRes);
        badgeColorColorGreenMain = badgeColor == androidx.databinding.ViewDataBinding.getColorFromResource(this.iconView, R.color.color_green_main);
        // Of these two branch bits, only 0x10 (not green) is read below, where it gates the
        // aluminium comparison.
        dirtyFlags |= badgeColorColorGreenMain ? 0x20L : 0x10L;
    } else {
        badgeColor = 0;
        badgeColorColorGreenMain = false;
    }
    // the aluminium colour is only compared when the badge is not green
    boolean badgeInverseColorColorAluminium = (dirtyFlags & 0x10L) != 0L
            && badgeColor == androidx.databinding.ViewDataBinding.getColorFromResource(this.iconView, R.color.color_aluminium);
    // The icon is shown only for a green or an aluminium badge. For example, a badge that resolves
    // to the colour of color_aluminium sets 0x10, the second comparison matches and the icon
    // becomes visible. A badge of any third colour leaves both tests false and hides the icon.
    boolean iconVisible = (dirtyFlags & 0xcL) != 0L && (badgeColorColorGreenMain || badgeInverseColorColorAluminium);
    if ((dirtyFlags & 0x9L) != 0L) {
        this.iconView.setImageDrawable(iconDrawable);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        BindingAdaptersKt.setVisible(this.iconView, iconVisible, null);
        CardView cardView = this.card;
        // A null badge leaves the card's previous background colour in place.
        if (badge != null) {
            cardView.setCardBackgroundColor(cardView.getContext().getColor(badge.intValue()));
        }
    }
    // Mask 0xa matches the label bit 0x2 or the full-refresh bit 0x8, so badge or enabled changes
    // alone leave the title text untouched.
    if ((dirtyFlags & 0xaL) != 0L) {
        TextViewBindingAdapter.setText(this.codTitle, label);
    }
  }

  /** Public, so that the binding that includes this card can ask it to rebind after setting a field. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
