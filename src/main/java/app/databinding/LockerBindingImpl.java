/*
 * Binds a locker screen's title and two buttons to a PickupViewModel. Setting the view model, a
 * full invalidation or a change in one of its two observed LiveData values only sets bits in
 * dirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose masks they hit. Bit 1 is isBusy, 2 is isOpeningData, 4 a new view
 * model and 16 a full rebind; 32 and 64 are set inside executeBindings to pick the title variant.
 * Button clicks return through _internalCallbackOnClick, which forwards them to whichever view
 * model is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupConfirmViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class LockerBindingImpl extends PickupBinding2 implements ActionListener {
    /**
     * Maps the imageView id to slot 4, so mapBindings places that view last in the five-slot array
     * handed to the super constructor.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final BindingCallback openCallback;
    public final BindingCallback closeCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 4);
    }

    public LockerBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexes));
    }

    private LockerBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (MaterialButton) bindings[2],
                (MaterialButton) bindings[3], (LottieAnimationView) bindings[4]);
        // -1 marks every bit dirty while construction runs; invalidateAll at the end replaces it
        // with 16.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the two cases handled in _internalCallbackOnClick.
        this.openCallback = new BindingCallback(1, 6, this);
        this.closeCallback = new BindingCallback(2, 6, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear happen under the same lock that onFieldChange and setVariable use, so
        // a change arriving during this pass sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PickupViewModel viewModel = this.viewModel;
        boolean b3;
        boolean b1;
        boolean b2;
        // 23 is 16|4|2|1, so any dirty input reads packageContext; 21 (16|4|1) covers the
        // busy-driven button state and 22 (16|4|2) the title.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                androidx.lifecycle.LiveData busyData;
                if (viewModel != null) {
                    busyData = viewModel.isBusy;
                } else {
                    busyData = null;
                }
                // Registering under local id 0 routes later isBusy changes to bit 1; with no view
                // model null is registered and the value unboxes to false.
                updateLiveDataRegistration(0, busyData);
                b3 = ViewDataBinding.safeUnbox(busyData != null ? (Boolean) busyData.getValue() : null);
            } else {
                b3 = false;
            }
            // packageContext is a plain field with no observer registered here, so changing it
            // alone schedules no rebind; it is reread on the next pass.
            PackageContextEnum packageContextEnum;
            if (viewModel != null) {
                packageContextEnum = viewModel.packageContext;
            } else {
                packageContextEnum = null;
            }
            if ((j & 22) != 0) {
                b1 = (packageContextEnum == PackageContextEnum.PICKUP);
                if ((j & 22) != 0) {
                    // Selects which text variant (pickup or send) is resolved below
                    j |= (b1 ? 64L : 32L);
                }
            } else {
                b1 = false;
            }
            if ((j & 21) != 0) {
                b2 = (packageContextEnum == PackageContextEnum.SEND);
                if ((j & 21) != 0) {
                    j |= (b2 ? 1024L : 512L);
                }
            } else {
                b2 = false;
            }
        } else {
            b3 = false;
            b1 = false;
            b2 = false;
        }
        String string;
        String string1;
        // Entered only when mask 22 set 32 or 64 above, so an isBusy-only change (bit 1) leaves
        // the title and the isOpeningData registration untouched.
        if ((j & 96) != 0) {
            androidx.lifecycle.LiveData openingData;
            if (viewModel != null) {
                openingData = viewModel.isOpeningData;
            } else {
                openingData = null;
            }
            // Local id 1 routes isOpeningData changes to bit 2, which falls inside mask 22 and so
            // refreshes the title.
            updateLiveDataRegistration(1, openingData);
            boolean reopened = ViewDataBinding.safeUnbox(openingData != null ? (Boolean) openingData.getValue() : null);
            if ((j & 64) != 0) {
                j |= (reopened ? 256L : 128L);
            }
            if ((j & 32) != 0) {
                j |= (reopened ? 4096L : 2048L);
            }
            if ((j & 64) != 0) {
                // Example: context PICKUP with isOpeningData true resolves
                // locker_reopened_text_pickup; with false or null, locker_open_text_pickup.
                string = this.titleText.getResources().getString(reopened ? R.string.locker_reopened_text_pickup : R.string.locker_open_text_pickup);
            } else {
                string = null;
            }
            if ((j & 32) != 0) {
                // Any context other than PICKUP, including SEND and null, takes the send variants.
                string1 = this.titleText.getResources().getString(reopened ? R.string.locker_reopened_text_send : R.string.locker_open_text_send);
            } else {
                string1 = null;
            }
        } else {
            string = null;
            string1 = null;
        }
        // With a SEND context the primary button is always enabled; otherwise it follows the
        // isBusy value, so PICKUP with isBusy false disables it.
        boolean primaryEnabled = (j & 21) != 0 ? (!b2 ? b3 : true) : false;
        String text2;
        if ((j & 22) != 0) {
            if (b1) {
                string1 = string;
            }
            text2 = string1;
        } else {
            text2 = null;
        }
        if ((j & 22) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text2);
        }
        if ((j & 21) != 0) {
            this.primaryButton.setEnabled(primaryEnabled);
            // The secondary button follows the isBusy value alone, whatever the context.
            this.secondaryButton.setEnabled(b3);
        }
        // Only a full rebind attaches the callbacks; they are final and read the view model when
        // clicked, so a new view model needs no reattachment.
        if ((j & 16) != 0) {
            BindingAdaptersKt.setOnClick(this.primaryButton, this.openCallback);
            BindingAdaptersKt.setOnClick(this.secondaryButton, this.closeCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 16 satisfies masks 21, 22 and 23, and the title
            // path then sets 32 or 64 itself.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        boolean b = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (branch == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                b = true;
            }
            return b;
        }
        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) object;
        if (branch == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            b = true;
        }
        return b;
    }

    @Override
    public final boolean setVariable(int field, Object variable) {
        boolean b = true;
        // Id 39 stores the view model, sets bit 4 and requests a rebind. Only ids 39 and 65 return
        // true, and a variable of the wrong type throws ClassCastException at the cast.
        if (39 == field) {
            this.viewModel = (PickupViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else if (65 == field) {
            PickupConfirmViewModel confirmViewModel = (PickupConfirmViewModel) variable;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void _internalCallbackOnClick(int btn) {
        // Id 2 calls confirmPickupClick and id 1 calls openCompartment(true); with no view model
        // set the click is ignored, and any other id does nothing.
        if (btn != 1) {
            if (btn == 2) {
                PickupViewModel viewModel = this.viewModel;
                if (!(viewModel != null ? true : false)) {
                    return;
                }
                viewModel.confirmPickupClick();
            }
        } else {
            PickupViewModel viewModel2 = this.viewModel;
            if (!(viewModel2 != null ? true : false)) {
                return;
            }
            viewModel2.openCompartment(true);
        }
    }

}
