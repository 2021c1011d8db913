/*
 * Wraps a search row layout, a constraint layout holding an icon and an autocomplete text view, so
 * callers reach those views through the base class fields. hasPendingBindings() reports true only
 * between invalidateAll() and the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * No bound expressions, so executeBindings() only clears the flags. 0x1 is the single full-rebind bit.
 */
public final class LocalizationSearchBinding extends ProgressBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.localization_icon, 1);
    // Neither view has a binding tag, so mapBindings() places them by id in slots 1 and 2; slot 0
    // is the root layout.
    VIEW_IDS.put(R.id.autocomplete_text, 2);
  }
  public long mDirtyFlags = -1L;
  public LocalizationSearchBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
  }
  private LocalizationSearchBinding(View root, Object[] bindings) {
    super(null, root,
        (TextView) bindings[2],
        (ImageView) bindings[1],
        (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) this.containerLayout).setTag(null);
    // Storing the binding on the root lets the library find this instance again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Reports every variable id as accepted, though nothing is stored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
