/*
 * Binds a RemindPasswordViewModel to a password-reminder form made of a text input layout, its
 * edit text and a reset button. executeBindings() takes and clears the dirty flags. It then
 * re-reads each of three LiveData sources when that source's own bit, the view-model bit 8 or the
 * setup bit 16 is set. Each source is registered as local field 0, 1 or 2, so later value changes
 * come back through onFieldChange(). The setup pass attaches a focus-clearing listener, a text
 * watcher and a throttled click listener. A click reaches _internalCallbackOnClick(), which asks
 * the current view model to send the reset request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordViewModel;

public final class PasswordInputBinding extends ButtonBarBinding implements ActionListener {
    /** The base's views under the names this binding reads them by. */
    private final View inputLayout;
    private final View titleText;
    private final MaterialButton resetButton;
    public final BindingCallback clickListener;
    /**
     * Handed to setTextWatcher() as the text-change listener for the edit text during the setup
     * pass.
     */
    public final LiveDataUpdater titleWatcher = new LiveDataUpdater(this, 9);
    // Bits of the bindings waiting to be re-evaluated in executeBindings()
    public long mDirtyFlags = -1L;
    /**
     * Maps the ids of views that carry no binding tag to binding slots; the static block fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public PasswordInputBinding(View root) {
        this(root, bindViews(root));
    }

    private static Object[] bindViews(View root) {
        // Six slots: 0 is the root ScrollView, 1 the input layout, 2 the edit text and 3 the reset
        // button; 4 and 5 are the title image and description, found through VIEWS_WITH_IDS.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, VIEWS_WITH_IDS);
        return bindings;
    }

    private PasswordInputBinding(View root, Object[] bindings) {
        // The 3 is the local field count, one for each LiveData source registered in
        // executeBindings().
        super(null, root, 3, (TextInputLayout)bindings[1], (TextInputEditText)bindings[2], (MaterialButton)bindings[3]);
        this.inputLayout = secondaryView;
        this.titleText = contentView;
        this.resetButton = actionButton;
        TextView description = (TextView)bindings[5];
        TextInputLayout inputLayout = (TextInputLayout)bindings[1];
        TextInputEditText titleText = (TextInputEditText)bindings[2];
        MaterialButton resetButton = (MaterialButton)bindings[3];
        ImageView titleImage = (ImageView)bindings[4];
        ((TextInputLayout)this.inputLayout).setTag(null);
        ((TextInputEditText)this.titleText).setTag(null);
        this.resetButton.setTag(null);
        ((ScrollView)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its ActionListener; the setup pass attaches it to the reset
        // button.
        this.clickListener = new BindingCallback(1, 6, this);
        // Sets only the setup bit 16. Every mask in executeBindings() includes it, so the first pass reads all
        // three sources and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isHandled = true;
        if (65 == variableId) {
            // A value of another type throws ClassCastException. A null view model is accepted,
            // and the next pass then drops all three registrations and clears the views.
            this.viewModel = (RemindPasswordViewModel)value;
            synchronized(this) {
                // Bit 8 is in masks 25, 26 and 28, so a new view model makes the next pass re-read
                // and re-register all three sources.
                this.mDirtyFlags |= 8;
            }

            this.notifyPropertyChanged(65);
            this.requestRebind();
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    /**
     * Local field n sets bit 1 << n, matching the updateLiveDataRegistration() ids in executeBindings(): 0 button state, 1 login, 2 reset
     * result. Only flag 0 counts; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object objBound, int flag) {
        boolean isHandled = true;
        switch(localFieldId) {
        case 0: {
            androidx.lifecycle.MediatorLiveData listener = (androidx.lifecycle.MediatorLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }

                return true;
            }
            return false;
        }
        case 1: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }

                return true;
            }
            return false;
        }
        case 2: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 4;
                }

                return true;
            }
            return false;
        }
        default:
            isHandled = false;
        }

        return isHandled;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The field is read at click time, so the most recently set view model handles the click;
        // with none set, the click does nothing.
        RemindPasswordViewModel viewModel = (RemindPasswordViewModel)this.viewModel;
        boolean isViewModelNotNull = viewModel != null;
        if (isViewModelNotNull) {
            viewModel.sendResetPasswordRequest();
        }

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RemindPasswordViewModel viewModel = (RemindPasswordViewModel)this.viewModel;
        boolean resetButtonEnabled = false;
        String loginData = null;
        String loginDataResult = null;
        // Mask 31 is any of bits 1, 2, 4, 8 and 16. Example: a changed login value sets bit 2, and
        // 2 & 26 is non-zero while 2 & 25 and 2 & 28 are zero, so only the login branch runs.
        if ((localDirtyFlags & 31L) != 0L) {
            if ((localDirtyFlags & 25L) != 0L) {
                androidx.lifecycle.LiveData resetPasswordButtonData = viewModel != null ? viewModel.resetPasswordButtonEnabled : null;
                // Passing null when there is no view model drops any earlier registration for
                // local field 0.
                this.updateLiveDataRegistration(0, resetPasswordButtonData);
                Boolean buttonEnabledValue = resetPasswordButtonData != null ? (Boolean)resetPasswordButtonData.getValue() : null;
                // safeUnbox() maps a null Boolean to false, so the button stays disabled until the
                // LiveData holds true.
                resetButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabledValue);
            }

            if ((localDirtyFlags & 26L) != 0L) {
                androidx.lifecycle.LiveData loginDataViewModel = viewModel != null ? viewModel.loginData : null;
                this.updateLiveDataRegistration(1, loginDataViewModel);
                if (loginDataViewModel != null) {
                    loginData = (String)loginDataViewModel.getValue();
                }
            }

            if ((localDirtyFlags & 28L) != 0L) {
                androidx.lifecycle.LiveData result = viewModel != null ? viewModel.resetPasswordResult : null;
                this.updateLiveDataRegistration(2, result);
                if (result != null) {
                    loginDataResult = (String)result.getValue();
                }
            }
        }

        if ((localDirtyFlags & 28L) != 0L) {
            // Runs for a new result value, a new view model or the setup pass; a null result is
            // passed to setErrorText() as is.
            BindingAdaptersKt.setErrorText((TextInputLayout)this.inputLayout, loginDataResult);
        }

        if ((localDirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText)this.titleText, loginData);
        }

        // Only the setup bit triggers this, so the listeners are attached once per invalidateAll()
        // rather than on every data change.
        if ((localDirtyFlags & 16L) != 0L) {
            BindingAdaptersKt.setClearFocusListener((TextInputEditText)this.titleText);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText)this.titleText, null, null, null, this.titleWatcher);
            BindingAdaptersKt.setOnClickThrottled(this.resetButton, this.clickListener);
        }

        if ((localDirtyFlags & 25L) != 0L) {
            this.resetButton.setEnabled(resetButtonEnabled);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits rather than adding to them; requestRebind() then schedules the
            // pass.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    static {
        // Runs after the field initializer has created the map, since static initializers run in
        // textual order.
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.description, 5);
    }
}
