/*
 * Binds a pickup screen's three buttons to a PickupViewModel through throttled click listeners and
 * turns each click into a view-model call. The constructor takes the buttons from slots 1 to 3 of
 * the mapped view array, creates one BindingCallback per click id, and calls invalidateAll(). The
 * bit 4 that invalidateAll() sets makes the first executeBindings() pass attach the listeners.
 * setVariable() stores the view model, and the click handler reads it at click time, so a later
 * view model change needs no re-wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import callback.BindingCallback;
import listener.ActionListener;
import timber.log.Timber;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.EnduserShipment;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.Locker;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.Piece;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.Shipment;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

/**
 * Binding for a layout with three buttons. Each click callback returns here through
 * _internalCallbackOnClick with its own id, 1, 2 or 3.
 */
public final class LockerParcelBinding extends PickupActionBinding implements ActionListener {
    /**
     * Maps the two extra view ids to slots 4 and 5 of the six-slot array that mapBindings() fills;
     * slots 0 to 3 hold the root and the three buttons, as the constructor reads them.
     */
    public static final SparseIntArray idMap;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() runs. After that, bit
     * 4 means the click listeners still need wiring and bit 1 means a view model was set.
     */
    public long dirtyFlags = -1L;

    /**
     * Ids 1, 2 and 3 come back through _internalCallbackOnClick(); executeBindings() attaches
     * callback1 to cancelButton, callback2 to confirmButton and callback3 to retryButton.
     */
    public final BindingCallback callback1;
    public final BindingCallback callback2;
    public final BindingCallback callback3;

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.bt_connection_check_title, 4);
        idMap.put(R.id.imageView, 5);
    }

    public LockerParcelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, idMap));
    }

    private LockerParcelBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        MaterialButton materialButton = cancelButton;
        materialButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        confirmButton.setTag(null);
        retryButton.setTag(null);
        // Storing this binding under the root's dataBinding tag lets the library's lookup for that
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback3 = new BindingCallback(3, 6, this);
        this.callback1 = new BindingCallback(1, 6, this);
        this.callback2 = new BindingCallback(2, 6, this);
        this.invalidateAll();
    }

    /**
     * Dispatches by callback id, and every branch does nothing while no view model is set. Id 1
     * calls confirmPickupClick(), id 3 calls openCompartment(true), id 2 derives a locker size,
     * and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int buttonType) {
        boolean isAvailable;
        if (buttonType != 1) {
            if (buttonType != 2) {
                if (buttonType == 3) {
                    PickupViewModel vm = this.viewModel;

                    if (vm != null) {
                        isAvailable = true;
                    } else {
                        isAvailable = false;
                    }

                    if (isAvailable) {
                        vm.openCompartment(true);
                    }
                }
            } else {
                PickupViewModel vm = this.viewModel;
                if (vm == null) {
                    isAvailable = false;
                } else {
                    isAvailable = true;
                }

                if (isAvailable) {
                    // The debug message string is built only when at least one Timber tree is
                    // planted, so no concatenation happens otherwise.
                    int handlerCount = Timber.treeCount();
                    Integer height = null;
                    if (handlerCount > 0) {
                        String message = "parcel did not fit click, openCompartmentData: " + vm.compartmentData;
                        Timber.Forest.d(null, message, new Object[0]);
                    }
                    String openCompartmentData = vm.compartmentData;
                    // Parses the stored compartment JSON. A null result, a missing lockers, pieces
                    // or delivery list, or a null first element leaves height null, and nothing is
                    // posted. CollectionsKt.first() throws NoSuchElementException on an empty list
                    // rather than returning null.
                    EnduserShipment shipment = (EnduserShipment) vm.jsonConverter.fromJson(EnduserShipment.class, openCompartmentData);
                    if (shipment != null) {
                        List<Locker> lockers = shipment.getLockers();
                        if (lockers != null) {
                            Locker locker = (Locker) kotlin.collections.CollectionsKt.first(lockers);
                            if (locker != null) {
                                Shipment pieces = locker.getPieces();
                                if (pieces != null) {
                                    List<Piece> delivery = pieces.getDelivery();
                                    if (delivery != null) {
                                        Piece piece = (Piece) kotlin.collections.CollectionsKt.first(delivery);
                                        if (piece != null) {
                                            height = piece.getHeight();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (height != null) {
                        // The height of the first delivered piece decides the locker size
                        int lockerHeight = height;
                        LockerSizeEnum lockerSize;
                        // Only the exact heights 110, 240 and 500 are accepted. For example, a
                        // first piece of height 240 posts MEDIUM, while a height of 300 throws
                        // IllegalArgumentException out of the click handler.
                        if (lockerHeight == 110) {
                            lockerSize = LockerSizeEnum.SMALL;
                        } else if (lockerHeight == 240) {
                            lockerSize = LockerSizeEnum.MEDIUM;
                        } else if (lockerHeight == 500) {
                            lockerSize = LockerSizeEnum.LARGE;
                        } else {
                            throw new IllegalArgumentException(lockerHeight + " is wrong locker height");
                        }
                        // postValue() delivers the size to LiveData observers on the main thread
                        // and may be called from any thread.
                        vm.lockerSize.postValue(lockerSize);
                    }
                }
            }
        } else {
            PickupViewModel vm = this.viewModel;
            if (vm != null) {
                isAvailable = true;
            } else {
                isAvailable = false;
            }

            if (isAvailable) {
                vm.confirmPickupClick();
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

        // Only bit 4, set by invalidateAll(), rewires the listeners. Bit 1 from setVariable()
        // changes nothing here because the handler reads viewModel on each click.
        if ((dirty & 4L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.cancelButton, this.callback1);
            BindingAdaptersKt.setOnClickThrottled(this.confirmButton, this.callback2);
            BindingAdaptersKt.setOnClickThrottled(this.retryButton, this.callback3);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Id 39 stores the view model and sets bit 1. Id 65 returns true without storing anything,
        // and other ids return false. A value that is not a PickupViewModel throws
        // ClassCastException.
        if (39 == variableId) {
            this.viewModel = (PickupViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else if (65 != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
