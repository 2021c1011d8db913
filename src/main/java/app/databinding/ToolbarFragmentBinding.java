/*
 * Binding for a layout with a toolbar and a fragment container, neither of them bound to an
 * expression. Construction maps three views, hands the toolbar to ToolbarBinding2, clears the
 * root's binding tag and requests a pass. setVariable accepts only id 65, casts the value to
 * LockerSizeViewModel, and returns false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

/**
 * Binding with no bound expressions: executeBindings only clears the flags, and onFieldChange ignores every change.
 */
public final class ToolbarFragmentBinding extends ToolbarBinding2 {
  /**
   * Slot 1 is the toolbar and slot 2 is the fragment container; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  public ToolbarFragmentBinding(View root) {
      this(root, bindViews(root));
  }

  private static Object[] bindViews(View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
      return bindings;
  }

  private ToolbarFragmentBinding(View root, Object[] bindings) {
    // The view in slot 1 must be a ToolbarView, or the cast throws ClassCastException during
    // construction.
    super(null, root, (ToolbarView) bindings[1]);
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      // Nothing is written to any view, so a pass only brings hasPendingBindings back to false.
      return;
    }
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
   * Sets 0x2, so hasPendingBindings reports true until the next executeBindings clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // A value that is not a LockerSizeViewModel or null throws ClassCastException. No dirty bit is
    // set and no rebind is requested for this id.
    if (65 == variableId) {
      LockerSizeViewModel viewModel = (LockerSizeViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
