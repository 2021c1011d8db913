/*
 * Binds a layout whose root is a ConstraintLayout and whose button is kept by the base class. The
 * public constructor has mapBindings fill five slots using the id table and passes slot 4 up as
 * the button. It then tags the root view with this binding and marks it dirty. Binding runs
 * through the framework's requestRebind and executeBindings cycle, and executeBindings here only
 * resets the dirty flags because the layout sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import action.ActionModel;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class BeginBinding extends ButtonBindingBase {
  /**
   * Maps layout view ids to the slots that mapBindings fills. Slot 0 is the root and has no entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so a bind is pending even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.begin_logo, 1);
    sViewsWithIds.put(R.id.begin_image, 2);
    sViewsWithIds.put(R.id.begin_text, 3);
    sViewsWithIds.put(R.id.begin_button, 4);
  }

  public BeginBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private BeginBinding(View view, Object[] bindings) {
    // Slot 4 is the button passed to the base class. Slot 0 is the ConstraintLayout root, whose
    // layout tag is cleared on the next line.
    super(null, view, (MaterialButton) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves bit 0x2 set, so hasPendingBindings reports true until the framework runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Only variable id 65 is accepted, and the value is cast to ActionModel, so a value of another
    // type throws ClassCastException. Any other id returns false.
    if (65 == variableId) {
        ActionModel data = (ActionModel) variable;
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
