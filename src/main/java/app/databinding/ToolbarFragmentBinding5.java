/*
 * Pairs a toolbar with a fragment container inside a constraint layout and exposes the toolbar
 * through the base class; the fragment container is only located, not kept. It accepts an
 * invoice-save view model under id 65 without reading it, so the dirty bits only track the full
 * rebind set by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.registration.viewmodel.InvoiceSaveViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Toolbar and fragment container with no bound expressions, so executeBindings() only clears the flags.
 */
public final class ToolbarFragmentBinding5 extends ToolbarBinding8 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.toolbar, 1);
    // Both views are found by id in slots 1 and 2; slot 0 is the root, which is the only tagged
    // view.
    VIEW_IDS.put(R.id.fragment_container, 2);
  }
  public long mDirtyFlags = -1L;
  public ToolbarFragmentBinding5(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
  }
  private ToolbarFragmentBinding5(View root, Object[] bindings) {
    // Only the toolbar from slot 1 is passed on; slot 2 is not stored.
    super(null, root,
        (ToolbarView) bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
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
        // hasPendingBindings() reports true from here until executeBindings() clears the bits.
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
    if (65 == variableId) {
      // the view model is accepted but not bound to any view of this layout
      InvoiceSaveViewModel viewModel = (InvoiceSaveViewModel) variable;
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
