/*
 * Binds a locker-selection screen made of an included select-point layout, a locker view, a header
 * text, a progress bar and a save button. Two view models come in through setVariable().
 * executeBindings() registers their LiveData fields under local ids 1 to 4. When one of them
 * changes, onFieldChange() sets the matching dirty bit, so the next pass updates only the views
 * that depend on it. A click on the save button goes through a BindingCallback to
 * _internalCallbackOnClick(), which reads the current LiveData values and sends a confirm request.
 * The included binding follows this one for invalidation, pending state, lifecycle owner and
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;
import pl.com.lanlalix.mobile.app.send.view.SelectedLockerView;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerReservationViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

public final class SendSelectPointBinding extends SendLockerBinding implements ActionListener {

    /**
     * Tells mapBindings() that slot 3 contains an included layout_pickup_station, whose binding is
     * placed in slot 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two header text views go to slots 7 and 8. The other slots are filled from the views'
     * binding tags, with slot 0 as the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding changed, 2 the reservation number, 4 the select point, 8
     * the locker size, 16 the enabled flag, 32 a new locker view model, 128 a new reservation view
     * model and 256 a full rebind. executeBindings() also sets 512 or 1024 from the locker size.
     */
    public long mDirtyFlags = -1L;
    public final TextView headerText;
    public final BindingCallback callback76;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_pickup_station"}, new int[]{6}, new int[]{R.layout.layout_pickup_station});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_header_text_view, 7);
        sViewsWithIds.put(R.id.locker_header_text_view, 8);
    }

    public SendSelectPointBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    // The view tree is mapped once and the found views are handed to the base binding.
    private SendSelectPointBinding(View root, Object[] bindings) {
        // The included binding built in slot 6 from sIncludes is passed to the base binding along
        // with the mapped views.
        super(null, root, (MaterialButton) bindings[5], (SelectedLockerView) bindings[4], (SelectPointBinding2) bindings[6], (ConstraintLayout) bindings[3], (ProgressBar) bindings[1]);
        TextView textView2 = (TextView) bindings[8];
        TextView textView = (TextView) bindings[7];
        this.saveButton.setTag(null);
        this.lockerView.setTag(null);
        LinearLayout llyt = (LinearLayout) bindings[0];
        llyt.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        if (this.emptyStateBinding != null) {
            // setContainedBinding() links the included binding to this one, so its rebind requests
            // are routed through this binding.
            setContainedBinding(this.emptyStateBinding);
        }
        this.root.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is created before invalidateAll() because the 256 flag set there makes executeBindings() attach this callback
        // to the save button.
        this.callback76 = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both view models must be set, otherwise the click is ignored.
        LockerReservationViewModel viewModel = this.mViewModel;
        LockerSizeViewModel lockerViewModel = this.lockerViewModel;
        if (viewModel == null || lockerViewModel == null) {
            return;
        }
        // The request is sent only when all three LiveData fields exist, and the values read from
        // them may still be null.
        androidx.lifecycle.LiveData reservationNumberData = lockerViewModel.reservationNumberData;
        if (reservationNumberData != null) {
            String reservationNumber = (String) reservationNumberData.getValue();
            androidx.lifecycle.LiveData selectPointData = lockerViewModel.selectPointData;
            if (selectPointData != null) {
                SelectPointDto selectPoint = (SelectPointDto) selectPointData.getValue();
                androidx.lifecycle.LiveData lockerSizeData = lockerViewModel.lockerSizeData;
                if (lockerSizeData != null) {
                    // The values are read at click time, so the request carries the latest
                    // reservation number, point and size.
                    viewModel.sendConfirmShipmentRequest(reservationNumber, selectPoint, (LockerSizeEnum) lockerSizeData.getValue());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view models are copied to locals once, so the whole pass works with the same
        // instances.
        LockerSizeViewModel lockerViewModel = this.lockerViewModel;
        LockerReservationViewModel viewModel = this.mViewModel;
        String lockerViewModelReservationNumberData0;
        SelectPointDto lockerViewModelSelectPointData0;
        LockerSizeEnum lockerSize;
        boolean lockerSizeIsNotNull;
        // 302 is 256|32|8|4|2, which covers a full rebind, a new locker view model or a change in
        // any of its three LiveData fields.
        if ((302 & dirtyFlags) != 0) {
            // 290 is 256|32|2. A new locker view model therefore makes the pass re-register its
            // reservation LiveData under id 1.
            if ((290 & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData lockerViewModelReservationNumberData = lockerViewModel != null ? lockerViewModel.reservationNumberData : null;
                // The ids 1 to 4 used with updateLiveDataRegistration() match the cases in onFieldChange(), which set bits 2, 4, 8 and
                // 16 respectively.
                updateLiveDataRegistration(1, lockerViewModelReservationNumberData);
                lockerViewModelReservationNumberData0 = lockerViewModelReservationNumberData != null ? (String) lockerViewModelReservationNumberData.getValue() : null;
            } else {
                lockerViewModelReservationNumberData0 = null;
            }
            // 292 is 256|32|4, the inputs of the select point.
            if ((292 & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData lockerViewModelSelectPointData = lockerViewModel != null ? lockerViewModel.selectPointData : null;
                updateLiveDataRegistration(2, lockerViewModelSelectPointData);
                lockerViewModelSelectPointData0 = lockerViewModelSelectPointData != null ? (SelectPointDto) lockerViewModelSelectPointData.getValue() : null;
            } else {
                lockerViewModelSelectPointData0 = null;
            }
            // 296 is 256|32|8, the inputs of the locker size.
            if ((296 & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData lockerViewModelLockerSizeData = lockerViewModel != null ? lockerViewModel.lockerSizeData : null;
                updateLiveDataRegistration(3, lockerViewModelLockerSizeData);
                lockerSize = lockerViewModelLockerSizeData != null ? (LockerSizeEnum) lockerViewModelLockerSizeData.getValue() : null;
                lockerSizeIsNotNull = lockerSize != null;
                if ((296 & dirtyFlags) != 0) {
                    // Marks which case applied: 1024 when a size is present and 512 when it is
                    // null.
                    dirtyFlags |= lockerSizeIsNotNull ? 1024 : 512;
                }
            } else {
                lockerSize = null;
                lockerSizeIsNotNull = false;
            }
        } else {
            lockerViewModelReservationNumberData0 = null;
            lockerViewModelSelectPointData0 = null;
            lockerSize = null;
            lockerSizeIsNotNull = false;
        }
        boolean progressVisible;
        boolean buttonEnabled;
        // 400 is 256|128|16, which covers a full rebind, a new reservation view model or a change
        // in its enabled flag.
        if ((400 & dirtyFlags) != 0) {
            androidx.lifecycle.LiveData viewModelEnabledData = viewModel != null ? viewModel.enabledData : null;
            updateLiveDataRegistration(4, viewModelEnabledData);
            // safeUnbox() turns a null Boolean into false, so a missing view model or value hides
            // the progress and enables the button. For example, an enabledData of true gives
            // progressVisible true and buttonEnabled false.
            progressVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledData != null ? (Boolean) viewModelEnabledData.getValue() : null);
            buttonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!progressVisible);
        } else {
            progressVisible = false;
            buttonEnabled = false;
        }
        if ((296 & dirtyFlags) != 0) {
            // Without a chosen size the small locker is shown.
            if (!lockerSizeIsNotNull) {
                lockerSize = LockerSizeEnum.SMALL;
            }
        } else {
            // When no size input changed, the value is dropped, and the locker view update below
            // is skipped under the same mask.
            lockerSize = null;
        }
        if ((400 & dirtyFlags) != 0) {
            this.saveButton.setEnabled(buttonEnabled);
            BindingAdaptersKt.setProgressVisible(this.progressBar, progressVisible);
        }
        // Only invalidateAll() sets bit 256, so the click listener is attached on a full rebind and not when a
        // view model changes.
        if ((256 & dirtyFlags) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.saveButton, this.callback76);
        }
        if ((296 & dirtyFlags) != 0) {
            BindingAdaptersKt.setLockerSize(this.lockerView, lockerSize);
        }
        if ((290 & dirtyFlags) != 0) {
            // A null reservation number leaves the header empty.
            TextViewBindingAdapter.setText(this.headerText, lockerViewModelReservationNumberData0);
        }
        if ((292 & dirtyFlags) != 0) {
            // The included binding receives the point and shows it during its own pass.
            this.emptyStateBinding.setSelectPoint(lockerViewModelSelectPointData0);
        }
        // Runs the included binding's pending work in this same pass, after its variable has been
        // set.
        executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also reports as pending when only the included layout still has work left.
        return this.emptyStateBinding.hasPendingBindings();
    }

    /**
     * 256 is in every mask of executeBindings(), so the next pass refreshes every view. Assigning it drops other
     * pending bits, which 256 already covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        // The included binding is invalidated as well, so both layouts refresh together.
        this.emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included binding, and ids 1 to 4 are the LiveData fields registered in
        // executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeEmptyStateBinding((SelectPointBinding2) object, fieldId);
            case 1:
                return onChangeLockerViewModelReservationNumberData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeLockerViewModelSelectPointData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeLockerViewModelLockerSizeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelEnabledData((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyStateBinding(SelectPointBinding2 emptyStateBinding, int fieldId) {
        // Only fieldId 0 is handled. Bit 1 is in no mask of executeBindings(), so it only makes
        // the binding report as pending.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLockerViewModelReservationNumberData(androidx.lifecycle.MutableLiveData reservationNumberData, int fieldId) {
        // Setting bit 2 refreshes the header text on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLockerViewModelSelectPointData(androidx.lifecycle.MutableLiveData selectPointData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 4 makes the next pass hand the new point to the included binding.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLockerViewModelLockerSizeData(androidx.lifecycle.MutableLiveData lockerSizeData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 8 makes the next pass re-read the size and update the locker view.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledData(androidx.lifecycle.MutableLiveData enabledData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 16 makes the next pass re-read the enabled flag and update both the
            // button and the progress bar.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (46 == variableId) {
            this.lockerViewModel = (LockerSizeViewModel) variable;
            synchronized (this) {
                // Bit 32 is in the 302 mask, so a new locker view model re-registers all three of
                // its LiveData fields and refreshes the views that use them.
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (33 == variableId) {
            LockerSizeEnum sizeSpecs = (LockerSizeEnum) (Object) variable;
        } else {
            if (65 != variableId) {
                // Returning false tells the caller that this layout has no variable with that id.
                return false;
            }
            this.mViewModel = (LockerReservationViewModel) variable;
            synchronized (this) {
                // Bit 128 is in the 400 mask, so the enabled flag is re-registered from the new
                // view model.
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }
}
