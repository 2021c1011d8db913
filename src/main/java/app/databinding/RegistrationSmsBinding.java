/*
 * Drives an SMS code verification screen from a view model: the phone number in a header, the
 * typed code, the next button's enabled state, code errors, a resend countdown and a loading
 * state. Setting the view model marks bit 0x40. Each observed LiveData has its own slot and bit
 * (phone 0x1, error 0x2, code 0x4, countdown 0x8, resend blocked 0x10, loading 0x20), and
 * onFieldChange() sets that bit on change. executeBindings() re-reads and registers only the dirty
 * sources, then writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.BindingCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegistrationSmsBinding extends RegistrationBinding3 implements ActionListener {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The logo has no binding tag, so mapBindings() places it by id in the last of the nine slots;
    // slots 0 to 7 are the scroll view, progress bar, container, header, input layout, input
    // field, description text and next button.
    VIEW_IDS.put(R.id.logo, 8);
  }
  public final ConstraintLayout container;
  /**
   * Fires for the next button, which is source id 2 in _internalCallbackOnClick().
   */
  public final BindingCallback mCallbackOne;
  /**
   * Fires for the description text, source id 1, which triggers a resend.
   */
  public final BindingCallback mCallbackTwo;
  /**
   * Attached as the input field's text watcher on a full rebind.
   */
  public final InverseTextListener mCallback;
  /**
   * -1 sets every bit, so the binding counts as fully dirty until invalidateAll() narrows it to 0x80.
   */
  public long mDirtyFlags = -1L;
  public RegistrationSmsBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
  }
  private RegistrationSmsBinding(View root, Object[] bindings) {
    super(null, root,
        (MaterialButton) bindings[7],
        (TextView) bindings[3],
        (ProgressBar) bindings[1],
        (TextView) bindings[6],
        (TextInputEditText) bindings[5],
        (TextInputLayout) bindings[4]);
    // The binding tags are only needed by mapBindings(), so each tagged view's tag is cleared once
    // the view has been located.
    this.nextButton.setTag(null);
    this.headerText.setTag(null);
    ScrollView scrollView = (ScrollView) bindings[0];
    scrollView.setTag(null);
    this.container = (ConstraintLayout) bindings[2];
    this.container.setTag(null);
    this.progressBar.setTag(null);
    this.descriptionText.setTag(null);
    this.inputField.setTag(null);
    this.inputLayout.setTag(null);
    // Registering the binding on the root lets the library return this instance for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallbackOne = new BindingCallback(2, 6, this);
    mCallbackTwo = new BindingCallback(1, 6, this);
    mCallback = new InverseTextListener(this, 10);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits in one locked step means a LiveData change during the pass sets
    // its bit again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null view model leaves every LiveData local null, so each slot is unregistered and the
    // views get the defaults below: null text and false flags.
    SmsVerificationViewModel viewModel = this.mViewModel;
    java.lang.String stringSmsVerificationDescriptionphoneNumber = null;
    java.lang.String viewModelSmsCode_s = null;
    java.lang.Integer viewModelSmsCodeError_d = null;
    java.lang.CharSequence resendHelperCountdownLiveD = null;
    java.lang.String viewModelPhoneNumberGetValue = null;
    java.lang.Boolean resendHelperResendBlockedLiveD = null;
    java.lang.Boolean viewModelIsLoadingD = null;
    boolean viewModelSmsCodeLength = false;
    boolean viewModelSmsCodeErrorNonNull = false;
    boolean viewModelResendHelperResendBlockedLiveGetValue = false;
    boolean viewModelIsLoadingGetValue = false;
    ResendHelperBase resendHelper = null;
    androidx.lifecycle.LiveData viewModelPhoneNumber = null;
    androidx.lifecycle.LiveData viewModelSmsCodeError = null;
    androidx.lifecycle.LiveData viewModelSmsCode = null;
    androidx.lifecycle.LiveData resendHelperCountdownLive = null;
    androidx.lifecycle.LiveData resendHelperResendBlockedLive = null;
    androidx.lifecycle.LiveData viewModelIsLoading = null;

    // 0xff is the union of every bit, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 covers a phone number change, a new view model or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Slot 0 matches case 0 in onFieldChange(). The call is made even when the value is null.
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = (java.lang.String) viewModelPhoneNumber.getValue();
                }


                // A null phone number is still passed as the format argument.
                stringSmsVerificationDescriptionphoneNumber = this.headerText.getResources().getString(R.string.sms_verification_description, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCodeError
                    viewModelSmsCodeError = viewModel.smsCodeError;
                }
                // Slot 1 holds the error LiveData, whose value is read as an Integer.
                updateLiveDataRegistration(1, viewModelSmsCodeError);


                if (viewModelSmsCodeError != null) {
                    // read viewModel.smsCodeError.getValue()
                    viewModelSmsCodeError_d = (java.lang.Integer) viewModelSmsCodeError.getValue();
                }


                // read (viewModel.smsCodeError.getValue()) != (null)
                viewModelSmsCodeErrorNonNull = (viewModelSmsCodeError_d) != (null);
        }
        // 0xc4 covers the typed code. Worked cases: "12345" gives length 5 and keeps the next
        // button disabled, "123456" or longer enables it, and a null code counts as length 0.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateLiveDataRegistration(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.getValue()
                    viewModelSmsCode_s = (java.lang.String) viewModelSmsCode.getValue();
                }


                // read (viewModel.smsCode.getValue().length()) >= (6)
                viewModelSmsCodeLength = (viewModelSmsCode_s != null ? viewModelSmsCode_s.length() : 0) >= (6);
        }
        // 0xd8 joins the countdown (0x8) and resend-blocked (0x10) masks, so the resend helper is
        // read once when either is dirty; a null helper leaves both values null.
        if ((dirtyFlags & 0xd8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.resendHelper
                    resendHelper = viewModel.resendHelper;
                }
            // 0xc8 covers the countdown text, which goes to the description text as a
            // CharSequence.
            if((dirtyFlags & 0xc8L) != 0) {



                if (resendHelper != null) {
                    // read viewModel.resendHelper.getCountdownLive()
                    resendHelperCountdownLive = resendHelper.countdownLive;
                }
                updateLiveDataRegistration(3, resendHelperCountdownLive);


                if (resendHelperCountdownLive != null) {
                    // read viewModel.resendHelper.getCountdownLive().getValue()
                    resendHelperCountdownLiveD = (java.lang.CharSequence) resendHelperCountdownLive.getValue();
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {



                if (resendHelper != null) {
                    // read viewModel.resendHelper.getResendBlockedLive()
                    resendHelperResendBlockedLive = resendHelper.resendBlockedLive;
                }
                // Slot 4 pairs with bit 0x10; without this registration, clickability would not
                // follow later changes to the blocked state.
                updateLiveDataRegistration(4, resendHelperResendBlockedLive);


                if (resendHelperResendBlockedLive != null) {
                    // read viewModel.resendHelper.getResendBlockedLive().getValue()
                    resendHelperResendBlockedLiveD = (java.lang.Boolean) resendHelperResendBlockedLive.getValue();
                }


                // safeUnbox turns a null Boolean into false.
                viewModelResendHelperResendBlockedLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resendHelperResendBlockedLiveD);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Slot 5 matches case 5 in onFieldChange(), which sets 0x20.
                updateLiveDataRegistration(5, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingD = (java.lang.Boolean) viewModelIsLoading.getValue();
                }


                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingD);
        }
    }
    // Listeners are attached only on a full rebind, never on a data change, so a value update does
    // not replace them.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingAdaptersKt.setOnClickThrottled(this.nextButton, mCallbackOne);
        BindingAdaptersKt.setOnClickThrottled(this.descriptionText, mCallbackTwo);
        BindingAdaptersKt.setClearFocusListener(this.inputField);
        TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mCallback);
    }
    // TextViewBindingAdapter.setText() leaves the view alone when the text is unchanged, so
    // echoing the typed code back does not loop through the text watcher.
    if ((dirtyFlags & 0xc4L) != 0) {
        this.nextButton.setEnabled(viewModelSmsCodeLength);
        TextViewBindingAdapter.setText(this.inputField, viewModelSmsCode_s);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextViewBindingAdapter.setText(this.headerText, stringSmsVerificationDescriptionphoneNumber);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Both calls take the same unboxed loading flag, so a null isLoading value counts as not
        // loading.
        BindingAdaptersKt.setInvisible(this.container, viewModelIsLoadingGetValue);
        BindingAdaptersKt.setProgressVisible(this.progressBar, viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // Clickability follows the unboxed resend-blocked value, which is false when the value is
        // null.
        this.descriptionText.setClickable(viewModelResendHelperResendBlockedLiveGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, resendHelperCountdownLiveD);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // The error flag is true only for a non-null error value, which is also passed to
        // setErrorRes().
        this.inputLayout.setErrorEnabled(viewModelSmsCodeErrorNonNull);
        BindingAdaptersKt.setErrorRes(this.inputLayout, viewModelSmsCodeError_d);
    }
}
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops other pending bits. 0x80 alone is enough because every
        // mask in executeBindings() includes it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // Any bit counts, so this returns true from construction until the first executeBindings().
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 65 is the view model. Its bit 0x40 is in every read mask, so a new view model re-reads
    // and re-registers all six LiveData sources on the next pass.
    if (65 == variableId) {
      this.mViewModel = (SmsVerificationViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(65);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the first argument of updateLiveDataRegistration() in executeBindings(). Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSmsCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelSmsCode((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelResendHelperCountdownLive((androidx.lifecycle.LiveData) object, fieldId);
      case 4 :
        return onChangeViewModelResendHelperResendBlockedLive((androidx.lifecycle.LiveData) object, fieldId);
      case 5 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  // only changes of the whole value (field id 0) mark the binding dirty
  private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData ViewModelPhoneNumber, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Returning true makes the library request a rebind for the bit set here.
    return true;
  }
  private boolean onChangeViewModelSmsCodeError(androidx.lifecycle.MutableLiveData ViewModelSmsCodeError, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewModelSmsCode(androidx.lifecycle.MutableLiveData ViewModelSmsCode, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onChangeViewModelResendHelperCountdownLive(androidx.lifecycle.LiveData ViewModelResendHelperCountdownLive, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    return true;
  }
  private boolean onChangeViewModelResendHelperResendBlockedLive(androidx.lifecycle.LiveData ViewModelResendHelperResendBlockedLive, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    return true;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    return true;
  }

  // source 1: resend text, source 2: next button
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Ids other than 1 and 2 do nothing, and so does a null view model or resend helper.
    if (sourceId != 1) {
      if (sourceId == 2) {
        SmsVerificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onNextClick();
        }
      }
    }
    else {
      SmsVerificationViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // read viewModel.resendHelper
        ResendHelperBase viewModelResendHelper = viewModel.resendHelper;
        if (viewModelResendHelper != null) {
          viewModelResendHelper.resend();
        }
      }
    }
  }
}
