/*
 * Binds one string variable to the text view of a bottom menu layout whose root is a constraint
 * layout. Setting the variable marks bit 0x1 and asks for a rebind, and invalidateAll() marks the
 * full-rebind bit 0x2. executeBindings() copies and clears the bits under the lock, then writes
 * the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class BottomMenuBinding extends TextViewBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The separator has no binding tag, so mapBindings() finds it by id and puts it in slot 2 of
    // the three-slot array; slot 0 is the root and slot 1 is the text view.
    VIEW_IDS.put(R.id.bottom_menu_separator, 2);
  }
  public long mDirtyFlags = -1L;
  public BottomMenuBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
  }
  private BottomMenuBinding(View root, Object[] bindings) {
    super(null, root,
        (TextView) bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.textView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String intentTitle = null;

    intentTitle = this.text;


    // Mask 0x3 covers a new text (0x1) and a full rebind (0x2); a null text is handed to the
    // adapter unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, intentTitle);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (44 == variableId) {
      this.text = (String) (Object) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
