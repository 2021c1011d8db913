/*
 * Connects two view models to the send summary views through LiveData. Setting either view model
 * flags its bit; executeBindings then reads the LiveData fields it needs, registers each in a
 * local-field slot from 1 to 6, and pushes the values into the summary text and the two includes.
 * When a registered LiveData later changes, onFieldChange turns its slot n into dirty bit 1 << n
 * and schedules another pass. Button clicks travel the other way, from the callbacks into
 * _internalCallbackOnClick and on to the send-summary view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel;

/**
 * Binds the send summary screen. The locker-size and send-summary view models drive a
 * pickup-station include, a time-left include, the summary text and two buttons. Each dirty bit
 * marks one input, and executeBindings() refreshes only the views whose mask overlaps the pending bits.
 */
public
final class PackageDetailsBinding3
extends SendBinding
implements ActionListener
{
    /**
     * Twelve binding slots: slot 1 includes the time-left layout into slot 7, and slot 3 includes
     * the pickup-station layout into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES;
    /**
     * Untagged views located by id, placed in slots 8 to 11.
     */
    public static final SparseIntArray VIEW_IDS;
    public final BindingCallback callbackTwo;
    public final BindingCallback callbackOne;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 1024 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The base class's views under the names this binding uses: the pickup-station include, its
     * container, the time-left include and the summary text.
     */
    public final SelectPointBinding2 pickupStationLayout = toolbarLayout;
    public final ConstraintLayout pickupStationContainer = rootLayout;
    public final StatusInfoBinding timeLeftLayout = summaryLayout;
    public final TextView summaryText = titleText;

    static {
        String[] includedLayouts = new String[] { "package_details_item_time_left" };
        LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        LAYOUT_INCLUDES.setIncludes(1, includedLayouts, new int[] { 7 }, new int[] { R.layout.package_details_item_time_left });
        String[] pickupStationLayouts = new String[] { "layout_pickup_station" };
        LAYOUT_INCLUDES.setIncludes(
                3, pickupStationLayouts, new int[] { 6 }, new int[] { R.layout.layout_pickup_station }
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.summary_icon, 8);
        VIEW_IDS.put(R.id.send_in_pickup_station_header_text_view, 9);
        VIEW_IDS.put(R.id.waybill_title, 10);
        VIEW_IDS.put(R.id.selected_pickup_title, 11);
    }

    public PackageDetailsBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private PackageDetailsBinding3(View view, Object[] bindings) {
        // Slot 2 becomes the summary text and slot 3 the pickup-station container; the two
        // includes come from slots 6 and 7.
        super(null, view, (SelectPointBinding2) bindings[6], (ConstraintLayout) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (StatusInfoBinding) bindings[7], (TextView) bindings[2]);
        TextView selectedPickupTitle = (TextView) bindings[11];
        TextView sendInPickupStationHeaderText = (TextView) bindings[9];
        ImageView summaryIcon = (ImageView) bindings[8];
        TextView waybillTitle = (TextView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The alias fields are already filled here, because Java runs field initializers right
        // after super() returns and before the rest of the constructor body.
        if (this.pickupStationLayout != null) {
            setContainedBinding(this.pickupStationLayout);
        }

        // Clears the tags left by inflation on each bound view; the library uses those tags only
        // to map views into slots.
        this.pickupStationContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        if (this.timeLeftLayout != null) {
            setContainedBinding(this.timeLeftLayout);
        }

        this.summaryText.setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick. callbackOne is wired to the
        // primary button and callbackTwo to the secondary one below.
        this.callbackOne = new BindingCallback(1, 6, this);
        this.callbackTwo = new BindingCallback(2, 6, this);

        // Sets bit 1024 and invalidates both includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean hasViewModel;
        switch (sourceId) {
            case 1:
                if (this.sendSummaryViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    this.sendSummaryViewModel.onPrimaryClick();
                }
                break;
            case 2:
                hasViewModel = this.sendSummaryViewModel != null;

                if (hasViewModel) {
                    this.sendSummaryViewModel.onSecondaryClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by another thread after this point
            // wait for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LockerSizeViewModel lockerSizeViewModel = this.lockerSizeViewModel;
        SendSummaryViewModel sendSummaryViewModel = this.sendSummaryViewModel;
        String summary;
        SelectPointDto selectedPoint;
        // 1314 is 1024 | 256 | 32 | 2: full rebind, the locker-size view model, and its
        // selectedPoint and summary LiveData.
        if ((flags & 1314L) != 0L) {
            if ((flags & 1282L) != 0L) {
                LiveData summaryData;
                if (lockerSizeViewModel != null) {
                    summaryData = lockerSizeViewModel.summary;
                } else {
                    summaryData = null;
                }

                // Observes summary in slot 1 so its changes come back as bit 2; a null argument
                // drops whatever slot 1 observed before, which happens when the view model is
                // null.
                updateLiveDataRegistration(1, summaryData);
                if (summaryData != null) {
                    // getValue() is null until the LiveData holds a value, and the summary text is
                    // then cleared.
                    summary = (String) summaryData.getValue();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }

            if ((flags & 1312L) != 0L) {
                LiveData selectedPointData;
                if (lockerSizeViewModel != null) {
                    selectedPointData = lockerSizeViewModel.selectedPoint;
                } else {
                    selectedPointData = null;
                }

                // Slot 5 maps to bit 32, the same bit that guards setSelectPoint below.
                updateLiveDataRegistration(5, selectedPointData);
                if (selectedPointData != null) {
                    selectedPoint = (SelectPointDto) selectedPointData.getValue();
                } else {
                    selectedPoint = null;
                }
            } else {
                selectedPoint = null;
            }
        } else {
            selectedPoint = null;
            summary = null;
        }

        boolean hasBodyText = false;
        Integer hintResId;
        String bodyText;
        String buttonText;
        Integer errorResId;
        // 1628 is 1024 | 512 | 64 | 16 | 8 | 4: full rebind, the send-summary view model and its
        // four LiveData bits. Each inner mask is one of those LiveData bits plus 512 and 1024.
        if ((flags & 1628L) != 0L) {
            if ((flags & 1540L) != 0L) {
                LiveData hintResIdData;
                // A missing view model leads to a null LiveData, which also unregisters slot 2
                // below.
                if (sendSummaryViewModel != null) {
                    hintResIdData = sendSummaryViewModel.hintResId;
                } else {
                    hintResIdData = null;
                }

                // Slots 2, 3, 4 and 6 become bits 4, 8, 16 and 64 in onFieldChange.
                updateLiveDataRegistration(2, hintResIdData);
                if (hintResIdData != null) {
                    hintResId = (Integer) hintResIdData.getValue();
                } else {
                    hintResId = null;
                }
            } else {
                hintResId = null;
            }

            if ((flags & 1544L) != 0L) {
                LiveData bodyTextData;
                if (sendSummaryViewModel != null) {
                    bodyTextData = sendSummaryViewModel.bodyText;
                } else {
                    bodyTextData = null;
                }

                updateLiveDataRegistration(3, bodyTextData);
                if (bodyTextData != null) {
                    bodyText = (String) bodyTextData.getValue();
                } else {
                    bodyText = null;
                }

                // The whole time-left include is shown only when the body text is non-null; an
                // empty string still counts as present.
                if (bodyText != null) {
                    hasBodyText = true;
                }
            } else {
                bodyText = null;
            }

            if ((flags & 1552L) != 0L) {
                LiveData buttonTextData;
                if (sendSummaryViewModel != null) {
                    buttonTextData = sendSummaryViewModel.buttonText;
                } else {
                    buttonTextData = null;
                }

                updateLiveDataRegistration(4, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = (String) buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }

            if ((flags & 1600L) != 0L) {
                LiveData errorResIdData;
                if (sendSummaryViewModel != null) {
                    errorResIdData = sendSummaryViewModel.errorResId;
                } else {
                    errorResIdData = null;
                }

                updateLiveDataRegistration(6, errorResIdData);
                if (errorResIdData != null) {
                    errorResId = (Integer) errorResIdData.getValue();
                } else {
                    errorResId = null;
                }
            } else {
                errorResId = null;
            }
        } else {
            hasBodyText = false;
            errorResId = null;
            buttonText = null;
            hintResId = null;
            bodyText = null;
        }

        // Bit 1024 is set only by invalidateAll(). Listeners and the deadline header are therefore applied
        // once per full rebind, not on every data change.
        if ((flags & 1024L) != 0L) {
            this.pickupStationLayout.getClass();
            // Both buttons report clicks through the callbacks, which call
            // _internalCallbackOnClick with id 2 for this one and 1 for the primary.
            BindingAdaptersKt.setOnClickThrottled(this.secondaryButton, this.callbackTwo);
            BindingAdaptersKt.setOnClickThrottled(this.primaryButton, this.callbackOne);
            // The header string comes from the root view's resources, so it follows that context's
            // configuration.
            this.timeLeftLayout.setHeaderText(getRoot().getResources().getString(R.string.send_specifics_deadline));
        }

        // Each view setter is guarded by the same mask used to compute its value, so a local left
        // null because its mask missed is never written.
        if ((flags & 1312L) != 0L) {
            this.pickupStationLayout.setSelectPoint(selectedPoint);
        }

        if ((flags & 1544L) != 0L) {
            this.timeLeftLayout.setBodyText(bodyText);
            BindingAdaptersKt.setVisible(this.timeLeftLayout.getRoot(), hasBodyText);
        }

        // Example: a new buttonText value arrives in slot 4 and sets bit 16; 16 & 1552 is nonzero,
        // so only setButtonText runs, while 16 & 1540, 16 & 1544 and 16 & 1600 are all 0.
        if ((flags & 1552L) != 0L) {
            this.timeLeftLayout.setButtonText(buttonText);
        }

        if ((flags & 1540L) != 0L) {
            this.timeLeftLayout.setHintResId(hintResId);
        }

        if ((flags & 1600L) != 0L) {
            this.timeLeftLayout.setErrorResId(errorResId);
        }

        // Bit 2 from slot 1, 256 from the view model or 1024 from a full rebind refreshes the
        // summary text.
        if ((flags & 1282L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }

        // Runs the includes' passes after their inputs are set, so they show the new values in
        // this same pass.
        executeBindingsOn(this.pickupStationLayout);
        executeBindingsOn(this.timeLeftLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since their passes run inside this one.
        if (this.pickupStationLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.timeLeftLayout.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops other pending bits, but 1024 is in every mask in
            // executeBindings, so nothing is skipped.
            this.dirtyFlags = 1024L;
        }
        this.pickupStationLayout.invalidateAll();
        this.timeLeftLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n with fieldId 0 sets bit 1 << n; for example, slot 5 sets 32 and makes the next
        // pass re-read selectedPoint. Returning true lets the library schedule that pass, and any
        // other fieldId or slot returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so LiveData they observe is tied to this binding's
        // lifecycle.
        this.pickupStationLayout.setLifecycleOwner(lifecycleOwner);
        this.timeLeftLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 46 sets bit 256, which re-reads summary and selectedPoint; id 65 sets 512,
        // which re-reads the four send-summary values. Other ids return false.
        if (46 == variableId) {
            this.lockerSizeViewModel = (LockerSizeViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            notifyPropertyChanged(46);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
            if (65 == variableId) {
                this.sendSummaryViewModel = (SendSummaryViewModel) variable;
                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }

                notifyPropertyChanged(65);
                this.requestRebind();
                handled = true;
            }
        }

        return handled;
    }
}
