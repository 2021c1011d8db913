/*
 * Binds a layout made of one action button, a title and an image. The constructor takes the views
 * from the array filled by mapBindings and tags the root with this binding. The first rebind then
 * gives the button a BindingCallback through BindingAdaptersKt.setOnClick.
 * _internalCallbackOnClick reads the view model that setVariable stored in animationView and sets
 * kotlin.Unit on its loadingState. mDirtyFlags is guarded by synchronized(this) and carries
 * pending work from invalidateAll and setVariable to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordStatusViewModel;

public final class ConnectionCheckBinding extends ActionButtonBinding implements ActionListener {

  /**
   * Maps view ids to slots in the component array. Slots 0 and 1 have no entry here; the
   * constructor reads them as the root layout and the button.
   */
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.bt_connection_check_title, 2);
    sViewIdToIndex.put(R.id.imageView, 3);
  }

  public final BindingCallback mCallback;

  /**
   * Starts with every bit set. The constructor's invalidateAll() replaces it with 2, and 2 is the
   * only bit executeBindings() acts on.
   */
  public long mDirtyFlags = -1L;

  public ConnectionCheckBinding(final View root) {
    // The 4 is the size of the component array and matches slots 0 to 3 read below.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIdToIndex));
  }

  private ConnectionCheckBinding(final View root, final Object[] bindingComponents) {
    super(null, root, (MaterialButton) bindingComponents[1]);
    final TextView btConnectionCheckTitle = (TextView) bindingComponents[2];
    final ImageView imageView = (ImageView) bindingComponents[3];
    ((MaterialButton) this.actionView).setTag(null);
    ((ConstraintLayout) bindingComponents[0]).setTag(null);
    // With this tag, the data binding library can find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback = new BindingCallback(1, 6, this);
    // This call must come after mCallback is assigned, because the rebind it requests passes
    // mCallback to the button.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 1 (0x2) is raised, so a full rebind just reattaches the click callback.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during the pass wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

                BindingAdaptersKt.setOnClick((MaterialButton) this.actionView, mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int callbackId) {
    // setVariable stores the view model in animationView for id 65. Until then it is null and a
    // click does nothing.
    RemindPasswordStatusViewModel vm = (RemindPasswordStatusViewModel) this.animationView;
    // action button click
    if ((vm) != (null)) {
      vm.loadingState.setValue(kotlin.Unit.INSTANCE);
    }
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No LiveData is registered here, so every change report returns false.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 65 is accepted. Any other id returns false and leaves the flags alone.
    if (65 == variableId) {
      this.animationView = (RemindPasswordStatusViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(65);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
