/*
 * Binds an email verification screen to an AddEmailVerificationViewModel. The message text shows a
 * resend countdown and is clickable according to a blocked flag. A progress bar and the input area
 * follow a loading flag. Three throttled click listeners route back through
 * _internalCallbackOnClick(). Bits 1, 2 and 4 mark changes in the three observed LiveData values,
 * reported by onFieldChange(). Bit 8 marks a new view model from setVariable(), and bit 16 marks a
 * full refresh from invalidateAll(). executeBindings() re-reads only the sources whose masks match
 * the dirty bits and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import app.meta.Unit;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailVerificationViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegistrationBinding2 extends FormBinding implements ActionListener {
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    public final BindingCallback callback1;
    public final BindingCallback callback2;
    public final BindingCallback callback3;

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Slots 6 to 8 of the nine-slot array come from these ids. Slot 0 is the root ScrollView,
        // and slots 1 to 5 are the views the constructor passes to the superclass.
        sparseIntArray.put(R.id.icon, 6);
        idMap.put(R.id.description, 7);
        idMap.put(R.id.half_screen_guideline, 8);
    }

    public RegistrationBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, idMap));
    }

    private RegistrationBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (Guideline) bindings[8], (ProgressBar) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        MaterialButton materialButton1 = confirmButton;
        materialButton1.setTag(null);
        MaterialButton materialButton = (MaterialButton) cancelButton;
        materialButton.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        ProgressBar progressBar = (ProgressBar) progressView;
        progressBar.setTag(null);
        View view = inputLayout;
        view.setTag(null);
        TextView textView = messageText;
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click ids: 1 on messageText resends through the helper, 2 on confirmButton fires
        // resendMailEvents, and 3 on cancelButton calls closeClick().
        this.callback3 = new BindingCallback(3, 6, this);
        this.callback2 = new BindingCallback(2, 6, this);
        this.callback1 = new BindingCallback(1, 6, this);
        this.invalidateAll();
    }

    /**
     * Every branch does nothing while the view model is null. Id 1 also needs a non-null
     * resendMailHelper, and ids outside 1 to 3 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int buttonType) {
        boolean isAvailable;
        AddEmailVerificationViewModel vm1;
        boolean isAvailable2;
        if (buttonType != 1) {
            if (buttonType != 2) {
                if (buttonType == 3) {
                    vm1 = (AddEmailVerificationViewModel) this.viewModel;

                    if (vm1 != null) {
                        isAvailable2 = true;
                    } else {
                        isAvailable2 = false;
                    }

                    if (isAvailable2) {
                        vm1.closeClick();
                    }
                }
            } else {
                vm1 = (AddEmailVerificationViewModel) this.viewModel;
                if (vm1 == null) {
                    isAvailable = false;
                } else {
                    isAvailable = true;
                }

                if (isAvailable) {
                    // Unit.UNIT carries no data, so observers can react only to the emission
                    // itself.
                    vm1.resendMailEvents.setValue(Unit.UNIT);
                }
            }
        } else {
            AddEmailVerificationViewModel vm = (AddEmailVerificationViewModel) this.viewModel;

            if (vm != null) {
                isAvailable2 = true;
            } else {
                isAvailable2 = false;
            }

            if (isAvailable2) {
                ResendHelperBase helper = vm.resendMailHelper;
                if (helper != null) {
                    isAvailable = true;
                } else {
                    isAvailable = false;
                }

                if (isAvailable) {
                    helper.resend();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddEmailVerificationViewModel vm = (AddEmailVerificationViewModel) this.viewModel;
        CharSequence text;
        boolean clickable;
        boolean loading;
        // Each mask names the bits a value depends on. Mask 25 covers the countdown (1), a new
        // view model (8) and a full refresh (16). Mask 26 uses the blocked flag (2) instead of the
        // countdown, and 28 uses the loading flag (4). Mask 27 covers both helper values, and 31
        // covers all. For example, a countdown change gives dirty 1, which matches only 31, 27 and
        // 25, so only the text is re-read and set.
        if ((dirty & 31L) != 0L) {
            if ((dirty & 27L) != 0L) {
                ResendHelperBase rh;
                if (vm != null) {
                    // A null view model or helper clears each registration with null, which gives
                    // null text and false flags.
                    rh = vm.resendMailHelper;
                } else {
                    rh = null;
                }
                if ((dirty & 25L) != 0L) {
                    androidx.lifecycle.LiveData data;
                    if (rh != null) {
                        data = rh.countdownLive;
                    } else {
                        data = null;
                    }
                    // Indexes 0, 1 and 2 passed to updateLiveDataRegistration are the localFieldIds that onFieldChange() maps to bits
                    // 1, 2 and 4.
                    updateLiveDataRegistration(0, data);
                    if (data != null) {
                        text = (CharSequence) data.getValue();
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                if ((dirty & 26L) != 0L) {
                    androidx.lifecycle.LiveData data2;
                    if (rh != null) {
                        data2 = rh.resendBlockedLive;
                    } else {
                        data2 = null;
                    }
                    updateLiveDataRegistration(1, data2);
                    // safeUnbox() turns a missing or null Boolean into false, so the text stays
                    // non-clickable until the LiveData holds true.
                    clickable = ViewDataBinding.safeUnbox(data2 != null ? (Boolean) data2.getValue() : null);
                } else {
                    clickable = false;
                }
            } else {
                text = null;
                clickable = false;
            }
            if ((dirty & 28L) != 0L) {
                androidx.lifecycle.LiveData data3;
                if (vm != null) {
                    data3 = vm.loadingStateView;
                } else {
                    data3 = null;
                }
                updateLiveDataRegistration(2, data3);
                loading = ViewDataBinding.safeUnbox(data3 != null ? (Boolean) data3.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            text = null;
            clickable = false;
            loading = false;
        }
        // Listeners are attached only on a full refresh, because the handler reads the view model
        // at click time.
        if ((dirty & 16L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.confirmButton, this.callback2);
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) this.cancelButton, this.callback3);
            BindingAdaptersKt.setOnClickThrottled(this.messageText, this.callback1);
        }
        if ((dirty & 28L) != 0L) {
            // The progress bar and the input area are both driven by the same loading value in one
            // step.
            BindingAdaptersKt.setProgressVisible((ProgressBar) this.progressView, loading);
            BindingAdaptersKt.setVisibility(this.inputLayout, loading, null);
        }
        if ((26L & dirty) != 0L) {
            this.messageText.setClickable(clickable);
        }
        if ((25L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            // Each case returns true only for fieldId 0, the id a LiveData change reports, which
            // makes the base class schedule a rebind.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;

            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }

                return false;

            default:
                break;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 matches every mask in executeBindings(), so the next pass refreshes every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Bit 8 appears in every LiveData mask, so all three sources are re-read against the new
        // view model. A value of any other type throws ClassCastException.
        if (65 == variableId) {
            this.viewModel = (AddEmailVerificationViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(65);
            requestRebind();

            return true;
        }

        return false;
    }
}
