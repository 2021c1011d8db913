/*
 * Binds a ready-to-send screen: the message live data of the ready-to-send view model goes to a
 * text view, and two buttons call into the new-package view model. A dirtyFlags mask under
 * synchronized(this) records what changed. setVariable, onFieldChange and invalidateAll set bits
 * and request a rebind, and executeBindings copies and clears the mask before writing views.
 * Clicks read the view models when they fire, so they do nothing until the ones they need are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listener.ActionListener;
import callback.BindingCallback;
import kotlin.Unit;
import readytosend.ReadyToSendViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * The message text comes from the ready-to-send view model, and both buttons call back into
 * _internalCallbackOnClick.
 */
public final class ReadyToSendBinding extends NewPackageBinding2 implements ActionListener {

    /**
     * Slots 4 to 7 of the 8-slot array that mapBindings fills are views with no binding
     * expression; the constructor only casts them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bits 0x1: message live data, 0x2: new package view model, 0x4: view model, 0x8: full rebind.
    public long dirtyFlags = -1L;
    public final TextView messageView;
    public final BindingCallback packageDetailsClickListener;
    public final BindingCallback confirmClickListener;

    static {
        VIEW_IDS.put(R.id.image_view, 4);
        VIEW_IDS.put(R.id.ready_to_send_title, 5);
        VIEW_IDS.put(R.id.card_view, 6);
        VIEW_IDS.put(R.id.ready_to_send_subtitle, 7);
    }

    public ReadyToSendBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private ReadyToSendBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        CardView cardView = (CardView) bindings[6];
        ImageView imageView = (ImageView) bindings[4];
        TextView subtitleTextView = (TextView) bindings[7];
        TextView titleTextView = (TextView) bindings[5];
        packageDetailsButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 1 is the message view, kept in this class because the superclass constructor takes
        // only the two buttons.
        messageView = (TextView) bindings[1];
        messageView.setTag(null);
        confirmButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument matches the _internalCallbackOnClick id: 1 for package details, 2 for confirm. Both
        // must exist before invalidateAll, whose rebind attaches them.
        packageDetailsClickListener = new BindingCallback(1, 6, this);
        confirmClickListener = new BindingCallback(2, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                NewPackageViewModel newPackageViewModel = this.newPackageViewModel;
                ReadyToSendViewModel readyToSendViewModel = this.readyToSendViewModel;
                // Both view models must be set; the package number value may still be null and is
                // passed on as it is.
                if (newPackageViewModel != null && readyToSendViewModel != null) {
                    LiveData packageNumber = readyToSendViewModel.packageNumber;
                    if (packageNumber != null) {
                        newPackageViewModel.showPackageDetails((String) packageNumber.getValue());
                    }
                }
                break;
            }
            case 2: {
                NewPackageViewModel newPackageViewModel = this.newPackageViewModel;
                if (newPackageViewModel != null) {
                    // Confirm carries no data beyond the Unit.INSTANCE value.
                    Unit event = Unit.INSTANCE;
                    newPackageViewModel.confirmEvent.setValue(event);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReadyToSendViewModel readyToSendViewModel = this.readyToSendViewModel;
        // 0xd is full rebind (0x8), ready-to-send view model change (0x4) or message change (0x1).
        // A new-package view model change alone gives 0x2 and writes nothing, since that model is
        // read only by clicks.
        long messageFlags = 0xdL & dirtyFlags;
        String message = null;
        if (messageFlags != 0L) {
            LiveData messageLiveData;
            if (readyToSendViewModel != null) {
                messageLiveData = readyToSendViewModel.message;
            } else {
                messageLiveData = null;
            }
            // Index 0 is the only observed field, and onFieldChange marks bit 0x1 for it.
            updateLiveDataRegistration(0, messageLiveData);
            if (messageLiveData != null) {
                message = (String) messageLiveData.getValue();
            }
        }
        // Listeners are attached only during the full rebind; they read the view models when
        // clicked, so later setVariable calls need no re-attachment.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdaptersKt.setOnClick(packageDetailsButton, packageDetailsClickListener);
            BindingAdaptersKt.setOnClick(confirmButton, confirmClickListener);
        }
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(messageView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both tests in executeBindings, so one pass sets the listeners and
            // the message.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only slot 0 with fieldId 0 marks the message bit; anything else returns false and leaves
        // the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        LiveData messageLiveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Id 40 stores the new-package view model and sets bit 0x2, and id 65 stores the
        // ready-to-send view model and sets bit 0x4; other ids return false.
        if (40 == variableId) {
            newPackageViewModel = (NewPackageViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        } else {
            if (65 != variableId) {
                return false;
            }
            readyToSendViewModel = (ReadyToSendViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }
}
