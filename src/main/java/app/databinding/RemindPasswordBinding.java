/*
 * Binds a two-button screen to an event view model; the buttons only forward taps, and no data
 * flows from the view model to the views. The constructor maps the views, keeps the base's two
 * buttons under local names, creates two indexed click callbacks and invalidates. The first
 * executeBindings pass then installs throttled click listeners. After that, taps reach
 * _internalCallbackOnClick, which emits Unit on one of the view model's two events, chosen by
 * callback index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import app.meta.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEventViewModel;

public final class RemindPasswordBinding extends ButtonBarBinding implements ActionListener {
  /** The base's views under the names this binding reads them by. */
  private final MaterialButton primaryButton;
  private final View secondaryButton;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Layout-only ids go to slots 3 to 5; slot 5, the guideline, is also passed to the superclass.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.half_screen_guideline, 5);
  }

  public final BindingCallback mCallback1;

  public final BindingCallback mCallback2;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidate; the field starts all-ones until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public RemindPasswordBinding(View root) {
    // 6 is the view array size: the root ScrollView in slot 0, the buttons in slots 1 and 2, and
    // the three ids above.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  // Receives the views found in the layout so they can be handed to the superclass.
  private RemindPasswordBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (Guideline) bindings[5]);
    // actionButton and secondaryView are filled by the superclass constructor, so these reads must
    // come after super.
    this.primaryButton = actionButton;
    this.secondaryButton = secondaryView;
    this.primaryButton.setTag(null);
    ((MaterialButton) this.secondaryButton).setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The first argument lines up with a case in _internalCallbackOnClick: 2 posts messageEvent and 1 posts
    // navigationEvent. So mCallback1 carries index 2.
    this.mCallback1 = new BindingCallback(2, 6, this);
    this.mCallback2 = new BindingCallback(1, 6, this);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int index) {
    // Indices other than 1 and 2 do nothing, and a null view model drops the tap.
    switch(index) {
      case 2:
        final RemindPasswordEventViewModel viewModel = (RemindPasswordEventViewModel) this.viewModel;
        boolean listenerNonNull = (viewModel != null);
        if (listenerNonNull) {
          // messageEvent is posted asynchronously, while navigationEvent below uses setValue,
          // which LiveData allows only on the main thread.
          viewModel.messageEvent.postValue(Unit.UNIT);
        }
        break;
      case 1:
        final RemindPasswordEventViewModel viewModel1 = (RemindPasswordEventViewModel) this.viewModel;
        boolean listenerNonNull1 = (viewModel1 != null);
        if (listenerNonNull1) {
          viewModel1.navigationEvent.setValue(Unit.UNIT);
        }
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // Click listeners are only set on the initial binding pass.
    if ((dirtyFlags & 2L) != 0L) {
        BindingAdaptersKt.setOnClickThrottled(this.primaryButton, this.mCallback2);
        BindingAdaptersKt.setOnClickThrottled((MaterialButton) this.secondaryButton, this.mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is observed here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      // 65 is the binding id of the view model variable
      if (65 == variableId) {
        this.viewModel = (RemindPasswordEventViewModel) variable;
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(65);
        requestRebind();
        variableSet = true;
      }
      else {
        // Any other id is reported as not handled, and the state is left untouched.
        variableSet = false;
      }
    return variableSet;
  }
}
