/*
 * Binds a locker-opening panel to PickupViewModel. The title reads as pickup or send depending on
 * the view model's package context, the action button is enabled from the observed openEnabled
 * LiveData, and a click calls openCompartment(false). Bits 1 (openEnabled changed), 2 (view model
 * replaced) and 8 (full rebind) drive executeBindings, which updates only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupSummaryViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PickupLockerBinding extends PickupBinding implements ActionListener {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final BindingCallback clickListener;

    static {
        viewIds.put(R.id.imageView, 3);
    }

    public PickupLockerBinding(@NonNull View object) {
        this(object, ViewDataBinding.mapBindings(null, object, 4, null, viewIds));
    }

    private PickupLockerBinding(View view, Object[] object) {
        super(null, view, (TextView) object[1], (MaterialButton) object[2]);
        final ImageView imageView = (ImageView) object[3];
        titleText.setTag(null);
        actionButton.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Passes this binding as the listener, so button clicks arrive in
        // _internalCallbackOnClick.
        clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        PickupViewModel viewModel = this.viewModel;
        // Without a view model the click is ignored.
        if(viewModel != null) {
            viewModel.openCompartment(false);
        }
    }

    @Override
    public final void executeBindings() {
        long state;
        synchronized(this) {
            state = dirtyFlags;
            // Copies and clears the bits under the lock, so changes made during the update raise
            // new bits for the next pass.
            dirtyFlags = 0L;
        }
        PickupViewModel state0 = viewModel;
        boolean enabled = false;
        String title = null;
        Object packageContext = null;
        // Mask 11 = 8 + 2 + 1, because the enabled state depends on both the view model and
        // openEnabled. Mask 10 leaves out bit 1, because the title depends only on the view model.
        // If only openEnabled changes, state is 1, so the button is updated and the title is kept.
        if((state & 11L) != 0L) {
            LiveData openEnabled;
            if(state0 != null) {
                openEnabled = state0.openEnabled;
            } else {
                openEnabled = null;
            }
            // Local id 0 pairs with onFieldChange(), which sets bit 1 when this LiveData changes.
            updateLiveDataRegistration(0, openEnabled);
            // A null view model, LiveData or value all give false, which disables the button.
            boolean openEnabledValue = ViewDataBinding.safeUnbox(openEnabled != null ? (Boolean) openEnabled.getValue() : null);
            long contextFlag = state & 10L;
            if(contextFlag != 0L) {
                boolean isPickup = false;
                if(state0 != null) {
                    packageContext = state0.packageContext;
                }
                // Any context other than PICKUP selects the open_locker_send text, including null
                // when there is no view model.
                if(packageContext == PackageContextEnum.PICKUP) {
                    isPickup = true;
                }
                if(contextFlag != 0L) {
                    // Bits 32 and 16 exist only in this local copy and record which title branch
                    // was taken.
                    state |= isPickup ? 32L : 16L;
                }
                title = titleText.getResources().getString(isPickup ? R.string.open_locker_pickup : R.string.open_locker_send);
            }
            enabled = openEnabledValue;
        }
        if((state & 10L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Bit 8 is set only by invalidateAll, so the click listener is attached once per full
        // rebind.
        if((state & 8L) != 0L) {
            BindingAdaptersKt.setClickListener(actionButton, clickListener);
        }
        if((state & 11L) != 0L) {
            actionButton.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the openEnabled registration, is observed. fieldId 0 means its value
        // changed, and returning true asks for a rebind.
        if(localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData openEnabled = (androidx.lifecycle.MutableLiveData) object;
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 39 stores the PickupViewModel; id 65 is accepted but its value is only cast, and any
        // other id returns false.
        if(39 == variableId) {
            viewModel = (PickupViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else {
            if(65 != variableId) {
                return false;
            }
            PickupSummaryViewModel summaryViewModel = (PickupSummaryViewModel) variable;
        }
        return true;
    }
}
