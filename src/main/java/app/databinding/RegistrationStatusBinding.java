package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.z_2;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import resources.DataBindingIds;

/**
 * Binds the add-email screen to its view model. Dirty bits: 0x1 nextButtonEnabled, 0x2 formHidden,
 * 0x4 emailError, 0x8 email, 0x10 loading, 0x20 view model, 0x40 first pass.
 */
public final class RegistrationStatusBinding extends RegistrationFormBinding4 implements ActionListener {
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
    this(root, i_2.n(root, 8, null, viewIdIndexes));
  }

  private RegistrationStatusBinding(View root, Object[] bindings) {
    super(null, root, (TextInputEditText) bindings[4], (MaterialButton) bindings[5],
        (TextInputLayout) bindings[3], (ProgressBar) bindings[1]);

    this.callback = new LiveDataUpdater(this, 4);
    // All bits are set here, but l() below replaces them with 0x40 alone.
    this.dirtyFlags = -1L;

    // views
    this.input.setTag(null);
    this.submitButton.setTag(null);
    this.inputLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(DataBindingIds.dataBinding, this);
    // listeners
    this.clickListener = new BindingCallback(1, 6, this);
    // Bit 0x40 is part of every group mask in f(), so the first pass refreshes every view and also
    // installs the listeners.
    l();
  }

  @Override
  public final void onClick(int viewId) {
    // viewId is ignored. The click is dropped while no view model is bound.
    AddEmailViewModel vm = viewModel;
    if (vm != null) {
      vm.confirmClick();
    }
  }

  @Override
  public final void f() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change flagged while f() runs marks the next pass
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
        z_2 nextButtonEnabled = vm != null ? vm.nextButtonEnabled : null;
        // The slot number here must match the case in o() that marks bit 0x1. A mismatch would
        // dirty the wrong group.
        v(0, nextButtonEnabled);
        submitButtonEnabled = i_2.s(nextButtonEnabled != null ? (Boolean) nextButtonEnabled.d() : null);
      } else {
        submitButtonEnabled = false;
      }
      long formHiddenFlags = dirtyFlags & 0x62L;
      if (formHiddenFlags != 0L) {
        z_2 formHidden = vm != null ? vm.formHidden : null;
        v(1, formHidden);
        boolean hidden = i_2.s(formHidden != null ? (Boolean) formHidden.d() : null);
        if (formHiddenFlags != 0L) {
          dirtyFlags |= hidden ? 256L : 128L;
        }
        // INVISIBLE, not GONE, so the form keeps its space in the layout while hidden.
        rootLayoutVisibility = hidden ? View.INVISIBLE : View.VISIBLE;
      } else {
        rootLayoutVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        z_2 emailError = vm != null ? vm.emailError : null;
        v(2, emailError);
        inputLayoutError = emailError != null ? (String) emailError.d() : null;
        // The error is enabled exactly when the text is non-null. An empty string still enables
        // it.
        inputLayoutErrorEnabled = inputLayoutError != null;
      } else {
        inputLayoutError = null;
        inputLayoutErrorEnabled = false;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        z_2 email = vm != null ? vm.email : null;
        v(3, email);
        inputText = email != null ? (String) email.d() : null;
      } else {
        inputText = null;
      }
      if ((dirtyFlags & 0x70L) != 0L) {
        z_2 loading = vm != null ? vm.loading : null;
        v(4, loading);
        progressBarVisible = i_2.s(loading != null ? (Boolean) loading.d() : null);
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
      x9_2.k(this.input, inputText);
    }
    // one-time setup of listeners
    if ((0x40L & dirtyFlags) != 0L) {
      // Only l() sets 0x40, so this runs after construction and after any later l() call, never on
      // a view model change.
      BindingAdaptersKt.setClearFocusListener(this.input);
      x9_2.l(this.input, null, callback);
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
  public final boolean j() {
    synchronized (this) {
      // Stays true while any change is pending, including the first-pass bit.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 0x40L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Each case number is the slot passed to v() in f(). Every handler marks its bit only for
    // fieldId 0 and otherwise returns false.
    switch (localFieldId) {
      case 0:
        // Case 0 casts to b0_2 and the others cast to c0_2. Any other object type throws
        // ClassCastException.
        return onChangeNextButtonEnabled((b0_2) object, fieldId);
      case 1:
        return onChangeFormHidden((c0_2) object, fieldId);
      case 2:
        return onChangeEmailError((c0_2) object, fieldId);
      case 3:
        return onChangeEmail((c0_2) object, fieldId);
      case 4:
        return onChangeLoading((c0_2) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeNextButtonEnabled(b0_2 nextButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormHidden(c0_2 formHidden, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmailError(c0_2 emailError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmail(c0_2 email, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(c0_2 loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean u(int variableId, BaseViewModel variable) {
    boolean variableSet;
    // Only variable id 65 is accepted. Any other id returns false and changes nothing.
    if (65 == variableId) {
      this.viewModel = (AddEmailViewModel) variable;
      synchronized (this) {
        // Bit 0x20 is in every group mask, so a new view model refreshes all views on the next
        // f().
        dirtyFlags |= 0x20L;
      }
      e(65);
      q();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
