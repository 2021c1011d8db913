/*
 * Shows three lockers fixed as LARGE, MEDIUM and SMALL, a status text and a confirm button, and
 * connects them to a LockerSizeViewModel. A locker click calls selectLockerSize with the size that
 * locker displays. The status and confirm clicks set a Unit on the view model's LiveData.
 * executeBindings observes selectedLockerSize through local field 0, so each new value returns
 * through onFieldChange, sets bit 1 and reruns the pass that enables the confirm button only while
 * a size is selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import app.meta.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;
import pl.com.lanlalix.mobile.app.send.view.AvailableLockerView;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHubViewModel;

public final class SendLockerSelectionBinding extends LockerSelectionBinding implements ActionListener {
    /**
     * Slots 0 to 5 are the tagged views and slot 6 is the reservation text found by id, which
     * makes seven slots for mapBindings.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final BindingCallback confirmClickListener;
    public final BindingCallback mboundView1;
    public final BindingCallback mboundView2;
    public final BindingCallback mboundView3;
    public final BindingCallback mboundView4;
    /**
     * Bits: 1 selectedLockerSize changed, 4 viewModel set, 8 full rebind. It is accessed only
     * under the lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.reservation_content_text_view, 6);
    }

    public SendLockerSelectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private SendLockerSelectionBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (AvailableLockerView) bindings[3], (AvailableLockerView) bindings[2], (AvailableLockerView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.firstLocker.setTag(null);
        this.secondLocker.setTag(null);
        this.thirdLocker.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument pairs with a _internalCallbackOnClick case: 5 confirms, 3 selects large, 4 is
        // status, 1 selects small, 2 selects medium. confirmClickListener carries 2, so it selects
        // MEDIUM.
        this.mboundView1 = new BindingCallback(5, 6, this);
        this.mboundView2 = new BindingCallback(3, 6, this);
        this.mboundView3 = new BindingCallback(4, 6, this);
        this.mboundView4 = new BindingCallback(1, 6, this);
        this.confirmClickListener = new BindingCallback(2, 6, this);
        // Replaces the -1 set above with 8, so the first executeBindings() pass sets up the click handlers and
        // locker sizes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeViewModelLocalLockerSize(MutableLiveData locker, int fieldId) {
        // Returning true makes the library schedule a rebind; any fieldId other than 0 returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the selectedLockerSize LiveData registered in executeBindings; no other
            // slot is used.
            case 0:
                return onChangeViewModelLocalLockerSize((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Id 65 is accepted without effect, 46 sets the view model, and any other id returns
        // false. A value of another type throws ClassCastException.
        if (65 == variableId) {
            // Accepted, but not used by this layout.
            SendHubViewModel sharedViewModel = (SendHubViewModel) viewModel;
        } else if (46 != variableId) {
            variableSet = false;
        } else {
            this.viewModel = (LockerSizeViewModel) viewModel;
            synchronized (this) {
                // Bit 4 lies in mask 13, so the next pass moves the LiveData observer to the new
                // view model's selectedLockerSize.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LockerSizeViewModel viewModel = this.viewModel;
        boolean hasSelected = false;
        // Mask 13 is bits 1, 4 and 8. For example, setVariable(46, vm) leaves flags 4, and 4 & 13
        // = 4, so the observer is re-registered and the button state recomputed. Flags 1 from a
        // LiveData change also match.
        if ((dirtyFlags & 13) != 0) {
            LiveData localLockerSize = null;
            if (viewModel != null) {
                localLockerSize = viewModel.selectedLockerSize;
            }
            // Replaces any earlier observer in slot 0. A null LiveData just drops it, so an old
            // view model stops triggering rebinds.
            updateLiveDataRegistration(0, localLockerSize);
            if ((localLockerSize != null ? (LockerSizeEnum) localLockerSize.getValue() : null) != null) {
                hasSelected = true;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // The button stays disabled while the viewModel or its selectedLockerSize is missing,
            // or while getValue() on it yields null.
            this.confirmButton.setEnabled(hasSelected);
        }
        // Sizes and handlers never change, so they are applied only on a full rebind; each
        // locker's handler selects the size it is shown with.
        if ((dirtyFlags & 8) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.confirmButton, this.mboundView1);
            BindingAdaptersKt.setLockerSize(this.firstLocker, LockerSizeEnum.LARGE);
            BindingAdaptersKt.setOnClickThrottled(this.firstLocker, this.mboundView2);
            BindingAdaptersKt.setLockerSize(this.secondLocker, LockerSizeEnum.MEDIUM);
            BindingAdaptersKt.setOnClickThrottled(this.secondLocker, this.confirmClickListener);
            BindingAdaptersKt.setLockerSize(this.thirdLocker, LockerSizeEnum.SMALL);
            BindingAdaptersKt.setOnClickThrottled(this.thirdLocker, this.mboundView4);
            BindingAdaptersKt.setOnClickThrottled(this.statusText, this.mboundView3);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        boolean hasViewModel = false;
        LockerSizeViewModel viewModel;
        // Each case reads the view model at click time, so a click before setVariable(46, ...)
        // does nothing. Ids outside 1 to 5 are ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                LockerSizeEnum smallSize = LockerSizeEnum.SMALL;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.selectLockerSize(smallSize);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                LockerSizeEnum mediumSize = LockerSizeEnum.MEDIUM;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.selectLockerSize(mediumSize);
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                LockerSizeEnum largeSize = LockerSizeEnum.LARGE;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.selectLockerSize(largeSize);
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // setValue must run on the main thread, which is where view clicks are
                    // delivered.
                    viewModel.statusClicked.setValue(Unit.UNIT);
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.confirmClicked.setValue(Unit.UNIT);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
