package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.z_2;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.material.button.MaterialButton;

import app.receivers.IncludedLayouts;
import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel;
import tags.BindingTags;

/**
 * Binds the send summary screen. The locker-size and send-summary view models drive a
 * pickup-station include, a time-left include, the summary text and two buttons. Each dirty bit
 * marks one input, and f() refreshes only the views whose mask overlaps the pending bits.
 */
public
final class PackageDetailsBinding3
extends SendBinding
implements ActionListener
{
    public static final IncludedLayouts LAYOUT_INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final BindingCallback callbackTwo;
    public final BindingCallback callbackOne;
    /**
     * Starts with every bit set, but the constructor's call to l() replaces it with 1024 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includedLayouts = new String[] { "package_details_item_time_left" };
        // 12 is the binding slot count and must equal the count passed in the constructor. Slots
        // 0-7 come from the layout and slots 8-11 from VIEW_IDS.
        LAYOUT_INCLUDES = new IncludedLayouts(12);
        // Slot 7 holds the time-left include inside container 1, and slot 6 holds the
        // pickup-station include inside container 3. The constructor casts those slots to the
        // matching binding types, so indices here and there must change together.
        LAYOUT_INCLUDES.setIncludes(1, new int[] { 7 }, new int[] { R.layout.package_details_item_time_left }, includedLayouts);
        String[] pickupStationLayouts = new String[] { "layout_pickup_station" };
        LAYOUT_INCLUDES.setIncludes(
                3, new int[] { 6 }, new int[] { R.layout.layout_pickup_station }, pickupStationLayouts
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.summary_icon, 8);
        VIEW_IDS.put(R.id.send_in_pickup_station_header_text_view, 9);
        VIEW_IDS.put(R.id.waybill_title, 10);
        VIEW_IDS.put(R.id.selected_pickup_title, 11);
    }

    public PackageDetailsBinding3(View view) {
        this(view, i_2.n(view, 12, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private PackageDetailsBinding3(View view, Object[] bindings) {
        super(null, view, (SelectPointBinding2) bindings[6], (ConstraintLayout) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (StatusInfoBinding) bindings[7], (TextView) bindings[2]);
        TextView selectedPickupTitle = (TextView) bindings[11];
        TextView sendInPickupStationHeaderText = (TextView) bindings[9];
        ImageView summaryIcon = (ImageView) bindings[8];
        TextView waybillTitle = (TextView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.pickupStationLayout != null) {
            this.pickupStationLayout.i = this;
        }

        this.pickupStationContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        if (this.timeLeftLayout != null) {
            this.timeLeftLayout.i = this;
        }

        this.summaryText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 are the sourceId values handled in onClick. callbackOne is wired to the
        // primary button and callbackTwo to the secondary one below.
        this.callbackOne = new BindingCallback(1, 6, this);
        this.callbackTwo = new BindingCallback(2, 6, this);

        l();
    }

    @Override
    public final void onClick(int sourceId) {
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
    public final void f() {
        long flags;
        // Flags are copied and cleared under the lock. A change that lands during the pass then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LockerSizeViewModel lockerSizeViewModel = this.lockerSizeViewModel;
        SendSummaryViewModel sendSummaryViewModel = this.sendSummaryViewModel;
        String summary;
        SelectPointDto selectedPoint;
        // Bit layout: 2 summary, 32 selected point, 256 locker-size view model, 512 send-summary
        // view model, 1024 full rebind. 1314 = 1024 | 256 | 32 | 2, so this block runs when
        // anything under the locker-size view model changed.
        if ((flags & 1314L) != 0L) {
            if ((flags & 1282L) != 0L) {
                z_2 summaryData;
                if (lockerSizeViewModel != null) {
                    summaryData = lockerSizeViewModel.summary;
                } else {
                    summaryData = null;
                }

                v(1, summaryData);
                if (summaryData != null) {
                    summary = (String) summaryData.d();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }

            if ((flags & 1312L) != 0L) {
                z_2 selectedPointData;
                if (lockerSizeViewModel != null) {
                    selectedPointData = lockerSizeViewModel.selectedPoint;
                } else {
                    selectedPointData = null;
                }

                v(5, selectedPointData);
                if (selectedPointData != null) {
                    selectedPoint = (SelectPointDto) selectedPointData.d();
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
        // 1628 = 1024 | 512 | 64 | 16 | 8 | 4. This block runs when the send-summary view model or
        // any of its hint, body, button or error values changed.
        if ((flags & 1628L) != 0L) {
            if ((flags & 1540L) != 0L) {
                z_2 hintResIdData;
                if (sendSummaryViewModel != null) {
                    hintResIdData = sendSummaryViewModel.hintResId;
                } else {
                    hintResIdData = null;
                }

                v(2, hintResIdData);
                if (hintResIdData != null) {
                    hintResId = (Integer) hintResIdData.d();
                } else {
                    hintResId = null;
                }
            } else {
                hintResId = null;
            }

            if ((flags & 1544L) != 0L) {
                z_2 bodyTextData;
                if (sendSummaryViewModel != null) {
                    bodyTextData = sendSummaryViewModel.bodyText;
                } else {
                    bodyTextData = null;
                }

                v(3, bodyTextData);
                if (bodyTextData != null) {
                    bodyText = (String) bodyTextData.d();
                } else {
                    bodyText = null;
                }

                // An empty string still counts as body text; only null hides the body.
                if (bodyText != null) {
                    hasBodyText = true;
                }
            } else {
                bodyText = null;
            }

            if ((flags & 1552L) != 0L) {
                z_2 buttonTextData;
                if (sendSummaryViewModel != null) {
                    buttonTextData = sendSummaryViewModel.buttonText;
                } else {
                    buttonTextData = null;
                }

                v(4, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = (String) buttonTextData.d();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }

            if ((flags & 1600L) != 0L) {
                z_2 errorResIdData;
                if (sendSummaryViewModel != null) {
                    errorResIdData = sendSummaryViewModel.errorResId;
                } else {
                    errorResIdData = null;
                }

                v(6, errorResIdData);
                if (errorResIdData != null) {
                    errorResId = (Integer) errorResIdData.d();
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

        // Bit 1024 is set only by l(). Listeners and the deadline header are therefore applied
        // once per full rebind, not on every data change.
        if ((flags & 1024L) != 0L) {
            this.pickupStationLayout.getClass();
            BindingAdaptersKt.setOnClickThrottled(this.secondaryButton, this.callbackTwo);
            BindingAdaptersKt.setOnClickThrottled(this.primaryButton, this.callbackOne);
            this.timeLeftLayout.setHeaderText(this.d.getResources().getString(R.string.send_specifics_deadline));
        }

        if ((flags & 1312L) != 0L) {
            this.pickupStationLayout.setSelectPoint(selectedPoint);
        }

        if ((flags & 1544L) != 0L) {
            this.timeLeftLayout.setBodyText(bodyText);
            BindingAdaptersKt.setVisible(this.timeLeftLayout.d, hasBodyText);
        }

        if ((flags & 1552L) != 0L) {
            this.timeLeftLayout.setButtonText(buttonText);
        }

        if ((flags & 1540L) != 0L) {
            this.timeLeftLayout.setHintResId(hintResId);
        }

        if ((flags & 1600L) != 0L) {
            this.timeLeftLayout.setErrorResId(errorResId);
        }

        // 1282 = 1024 | 256 | 2. With no locker-size view model, the summary text is set to null.
        if ((flags & 1282L) != 0L) {
            x9_2.k(this.summaryText, summary);
        }

        this.pickupStationLayout.g();
        this.timeLeftLayout.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pickupStationLayout.j()) {
            return true;
        } else {
            return this.timeLeftLayout.j();
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.pickupStationLayout.l();
        this.timeLeftLayout.l();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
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
    public final void t(s_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.pickupStationLayout.t(lifecycleOwner);
        this.timeLeftLayout.t(lifecycleOwner);
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean handled;
        if (46 == variableId) {
            this.lockerSizeViewModel = (LockerSizeViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            e(46);
            this.q();
            handled = true;
        } else {
            handled = false;
            if (65 == variableId) {
                this.sendSummaryViewModel = (SendSummaryViewModel) variable;
                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }

                e(65);
                this.q();
                handled = true;
            }
        }

        return handled;
    }
}
