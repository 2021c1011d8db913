/*
 * Shows a first and last name in two text views and shows or hides their container based on the
 * first name and an enabled flag. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings() then takes the bits under the lock, works out the container's
 * visibility through the branch bits, and updates only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import androidx.databinding.library.R;

/**
 * Title shows the first name and subtitle shows the last name. Bits: 0x1 first name, 0x2 last
 * name, 0x4 enabled, 0x8 full rebind. 0x10 to 0x80 are branch bits set only inside executeBindings().
 */
public final class InputPairBinding extends ContactFormBinding {
  /**
   * Starts as -1, with all bits set, until the constructor's invalidateAll() replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  public InputPairBinding(View root) {
    // No id map is passed, so all three views are found by their binding tags: slot 0 is the
    // container, slot 1 the subtitle and slot 2 the title.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
  }
  private InputPairBinding(View root, Object[] bindings) {
    super(null, root,
        (TextView) bindings[2],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[1]);
    this.title.setTag(null);
    this.container.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together means a setter that runs during this pass leaves its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFirstName = null;
    java.lang.String viewModelLastName = null;
    java.lang.Boolean enabled2 = null;
    boolean firstNameNonNull = false;
    boolean enabledIsNull = false;
    boolean enabledOrUnset = true;
    boolean containerVisible = false;

    viewModelFirstName = this.mFirstName;
    viewModelLastName = this.mLastName;
    enabled2 = this.mEnabled;

    // the container is shown when a first name is set and enabled is either unset or true
    if((dirtyFlags & 0xdL) != 0) {
        firstNameNonNull = viewModelFirstName != null;
        if(firstNameNonNull) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // Worked cases: first name "Ann" with enabled null sets 0x20 then 0x80, and the container is
    // shown; with enabled false it sets 0x40 instead, enabledValue is false and the container is
    // hidden; a null first name sets only 0x10, so enabledOrUnset becomes false below.
    if((dirtyFlags & 0x20L) != 0) {
        enabledIsNull = enabled2 == null;
        if(enabledIsNull) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }

    // The 0x40 test guards the unboxing, because that bit is set only when enabled2 is non-null.
    boolean enabledValue = (dirtyFlags & 0x40L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(enabled2);
    if((dirtyFlags & 0x20L) != 0) {
        if(!enabledIsNull) {
            enabledOrUnset = enabledValue;
        }
    }
    else {
        enabledOrUnset = false;
    }
    // With a null first name, containerVisible keeps its false default.
    if((dirtyFlags & 0xdL) != 0 && firstNameNonNull) {
        containerVisible = enabledOrUnset;
    }


    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelFirstName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.setVisibleOrHidden(this.container, containerVisible, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, viewModelLastName);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 matches every mask in executeBindings() (0x9, 0xa, 0xd), so a full rebind redraws all three views.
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
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (13 == variableId) {
        setFirstName((String) (Object) variable);
      }
    else if (63 == variableId) {
        setLastName((String) (Object) variable);
      }
      else if (2 == variableId) {
        // Enabled has no setter in the base class, so its field and bit 0x4 are set here; the ids
        // 13, 63 and 2 match the ones sent to notifyPropertyChanged().
        this.mEnabled = (Boolean) (Object) variable;
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFirstName(String FirstName) {
    this.mFirstName = FirstName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void setLastName(String LastName) {
    this.mLastName = LastName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
