package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import resources.DataBindingIds;

/**
 * No bound expressions, so f() only clears the flags. 0x1 is the single full-rebind bit.
 */
public final class LocalizationSearchBinding extends ProgressBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.ViewIds.localization_icon, 1);
    VIEW_IDS.put(R.ViewIds.autocomplete_text, 2);
  }
  public long mDirtyFlags = -1L;
  public LocalizationSearchBinding(View root) {
    this(root, androidx.databinding.i_2.n(root, 3, null, VIEW_IDS));
  }
  private LocalizationSearchBinding(View root, Object[] bindings) {
    super(null, root,
        (TextView) bindings[2],
        (ImageView) bindings[1],
        (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) this.containerLayout).setTag(null);
    root.setTag(DataBindingIds.dataBinding, this);
    l();
  }
  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void l() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    q();
  }
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean u(int variableId, BaseViewModel variable) {
      // Returns true for any id and stores nothing, so callers cannot tell an unknown variable
      // from a known one.
      return true;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
