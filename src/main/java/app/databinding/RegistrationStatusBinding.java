package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the add-email screen to its view model. Dirty bits: 0x1 nextButtonEnabled, 0x2 formHidden,
 * 0x4 emailError, 0x8 email, 0x10 loading, 0x20 view model, 0x40 first pass.
 */
public final class RegistrationStatusBinding extends RegistrationFormBinding4 implements ActionListener {
  /** The base's views under the names this binding reads them by. */
  private final TextInputEditText input;
  private final TextInputLayout inputLayout;
  /**
   * Slots 6 and 7 are views found only by id. Slots 0 to 5 are the ones cast in the constructor.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(R.id.icon, 6);
    viewIdIndexes.put(R.id.description, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  // listeners
  public final BindingCallback clickListener;

  public final LiveDataUpdater callback;

  // dirty flag
  public long dirtyFlags;

  public RegistrationStatusBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdIndexes));
  }

  private RegistrationStatusBinding(View root, Object[] bindings) {
    super(null, root, (TextInputEditText) bindings[4], (MaterialButton) bindings[5],
        (TextInputLayout) bindings[3], (ProgressBar) bindings[1]);
    this.input = textInput;
    this.inputLayout = textInputLayout;

    this.callback = new LiveDataUpdater(this, 4);
    // All bits are set here, but invalidateAll() below replaces them with 0x40 alone.
    this.dirtyFlags = -1L;

    // views
    this.input.setTag(null);
    this.submitButton.setTag(null);
    this.inputLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.clickListener = new BindingCallback(1, 6, this);
    // Bit 0x40 is part of every group mask in executeBindings(), so the first pass refreshes every view and also
    // installs the listeners.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int viewId) {
    // viewId is ignored. The click is dropped while no view model is bound.
    AddEmailViewModel vm = viewModel;
    if (vm != null) {
      vm.confirmClick();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change flagged while executeBindings() runs marks the next pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AddEmailViewModel vm = this.viewModel;
    boolean submitButtonEnabled;
    int rootLayoutVisibility;
    String inputLayoutError;
    String inputText;
    boolean progressBarVisible;
    boolean inputLayoutErrorEnabled;
    // 0x7f covers all seven bits. Each group mask is its own bit plus 0x60, so a new view model or
    // the first pass rereads every field.
    if ((0x7fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x61L) != 0L) {
        LiveData nextButtonEnabled = vm != null ? vm.nextButtonEnabled : null;
        // The slot number here must match the case in onFieldChange() that marks bit 0x1. A mismatch would
        // dirty the wrong group.
        updateLiveDataRegistration(0, nextButtonEnabled);
        submitButtonEnabled = ViewDataBinding.safeUnbox(nextButtonEnabled != null ? (Boolean) nextButtonEnabled.getValue() : null);
      } else {
        submitButtonEnabled = false;
      }
      long formHiddenFlags = dirtyFlags & 0x62L;
      if (formHiddenFlags != 0L) {
        LiveData formHidden = vm != null ? vm.formHidden : null;
        updateLiveDataRegistration(1, formHidden);
        boolean hidden = ViewDataBinding.safeUnbox(formHidden != null ? (Boolean) formHidden.getValue() : null);
        if (formHiddenFlags != 0L) {
          dirtyFlags |= hidden ? 256L : 128L;
        }
        // INVISIBLE, not GONE, so the form keeps its space in the layout while hidden.
        rootLayoutVisibility = hidden ? View.INVISIBLE : View.VISIBLE;
      } else {
        rootLayoutVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData emailError = vm != null ? vm.confirmEmail : null;
        updateLiveDataRegistration(2, emailError);
        inputLayoutError = emailError != null ? (String) emailError.getValue() : null;
        // The error is enabled exactly when the text is non-null. An empty string still enables
        // it.
        inputLayoutErrorEnabled = inputLayoutError != null;
      } else {
        inputLayoutError = null;
        inputLayoutErrorEnabled = false;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        LiveData email = vm != null ? vm.email : null;
        updateLiveDataRegistration(3, email);
        inputText = email != null ? (String) email.getValue() : null;
      } else {
        inputText = null;
      }
      if ((dirtyFlags & 0x70L) != 0L) {
        LiveData loading = vm != null ? vm.loading : null;
        updateLiveDataRegistration(4, loading);
        progressBarVisible = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      } else {
        progressBarVisible = false;
      }
    } else {
      inputLayoutError = null;
      inputText = null;
      submitButtonEnabled = false;
      rootLayoutVisibility = View.VISIBLE;
      inputLayoutErrorEnabled = false;
      progressBarVisible = false;
    }

    if ((0x68L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.input, inputText);
    }
    // one-time setup of listeners
    if ((0x40L & dirtyFlags) != 0L) {
      // Only invalidateAll() sets 0x40, so this runs after construction and after any later invalidateAll() call, never on
      // a view model change.
      BindingAdaptersKt.setClearFocusListener(this.input);
      TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, callback);
      BindingAdaptersKt.setOnClickThrottled(this.submitButton, clickListener);
    }
    if ((0x61L & dirtyFlags) != 0L) {
      this.submitButton.setEnabled(submitButtonEnabled);
    }
    if ((0x64L & dirtyFlags) != 0L) {
      this.inputLayout.setErrorEnabled(inputLayoutErrorEnabled);
      BindingAdaptersKt.setErrorText(this.inputLayout, inputLayoutError);
    }
    if ((0x62L & dirtyFlags) != 0L) {
      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      BindingAdaptersKt.setProgressVisible(this.progressBar, progressBarVisible);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true while any change is pending, including the first-pass bit.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the slot passed to updateLiveDataRegistration() in executeBindings(). Every handler marks its bit only for
    // fieldId 0 and otherwise returns false.
    switch (localFieldId) {
      case 0:
        // Case 0 casts to MediatorLiveData and the others cast to MutableLiveData. Any other object type throws
        // ClassCastException.
        return onChangeNextButtonEnabled((MediatorLiveData) object, fieldId);
      case 1:
        return onChangeFormHidden((MutableLiveData) object, fieldId);
      case 2:
        return onChangeEmailError((MutableLiveData) object, fieldId);
      case 3:
        return onChangeEmail((MutableLiveData) object, fieldId);
      case 4:
        return onChangeLoading((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeNextButtonEnabled(MediatorLiveData nextButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormHidden(MutableLiveData formHidden, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmailError(MutableLiveData emailError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmail(MutableLiveData email, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(MutableLiveData loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 65 is accepted. Any other id returns false and changes nothing.
    if (65 == variableId) {
      this.viewModel = (AddEmailViewModel) variable;
      synchronized (this) {
        // Bit 0x20 is in every group mask, so a new view model refreshes all views on the next
        // executeBindings().
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(65);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
