package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.data.PreferencesStorage;

import app.event.SingleLiveEvent;

import app.meta.Unit;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeCallbacks;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

/**
 * Holds the locker size picker state and answers the parcel-too-large callbacks. Each *Live field
 * is the same object as its event, not a copy.
 */
public final class LockerSizeViewModel extends BaseViewModel implements ParcelTooLargeCallbacks {

    public final FirebaseCrashlytics crashReporter;
    public final PreferencesStorage preferences;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent cancelEvent;
    public final MutableLiveData lockerSizes;
    public final MutableLiveData selectedLockerSize;
    public final MutableLiveData partnerState;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent navigationEventLive;
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent closeEventLive;
    public final SingleLiveEvent retryEvent;
    public final SingleLiveEvent retryEventLive;
    /** The waybill being sent, as entered or scanned. */
    public final MutableLiveData<String> selectedWaybill;
    /** Set when the waybill step is done and the flow goes on to the locker size; delivered once. */
    public final MutableLiveData<kotlin.Unit> proceed;
    /** The same object as selectedLockerSize, under the name the point search reads. */
    public final MutableLiveData<LockerSizeEnum> lockerSize;
    /** The locker point chosen on the point selection screen. */
    public final MutableLiveData<SelectPointDto> selectedPoint;
    /** The same object as selectedPoint, under the name the summary reads. */
    public final MutableLiveData<SelectPointDto> selectedDestinationLockerDto;
    /** The same object as selectedWaybill: the summary looks the reservation deadline up by it. */
    public final MutableLiveData<String> selectedDeadline;
    /** Fires when the reservation is confirmed. */
    public final SingleLiveEvent<kotlin.Unit> selectedSizeEvent;
    /** The reservation form's names for the waybill, the chosen point and the chosen size (the same objects). */
    public final MutableLiveData<String> reservationNumberData;
    public final MutableLiveData<SelectPointDto> selectPointData;
    public final MutableLiveData<LockerSizeEnum> lockerSizeData;
    /** Set by the locker size screen's status text and its confirm button. */
    public final SingleLiveEvent<Unit> statusClicked;
    public final SingleLiveEvent<Unit> confirmClicked;
    /** The same object as selectedWaybill: the send summary shows the waybill under its title. */
    public final MutableLiveData<String> summary;

    public LockerSizeViewModel(FirebaseCrashlytics crashlytics, PreferencesStorage prefs) {
        super();
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.crashReporter = crashlytics;
        this.preferences = prefs;
        this.loadingEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.cancelEvent = new SingleLiveEvent();
        this.lockerSizes = new MutableLiveData();
        this.selectedLockerSize = new MutableLiveData();
        this.partnerState = new MutableLiveData();
        this.navigationEvent = new SingleLiveEvent();
        this.navigationEventLive = this.navigationEvent;
        this.closeEvent = new SingleLiveEvent();
        this.closeEventLive = this.closeEvent;
        this.retryEvent = new SingleLiveEvent();
        this.retryEventLive = this.retryEvent;
        this.selectedWaybill = new MutableLiveData<>();
        this.proceed = new SingleLiveEvent<>();
        this.lockerSize = this.selectedLockerSize;
        this.selectedPoint = new MutableLiveData<>();
        this.selectedDestinationLockerDto = this.selectedPoint;
        this.selectedDeadline = this.selectedWaybill;
        this.selectedSizeEvent = new SingleLiveEvent<>();
        this.reservationNumberData = this.selectedWaybill;
        this.selectPointData = this.selectedPoint;
        this.lockerSizeData = this.selectedLockerSize;
        this.statusClicked = new SingleLiveEvent<>();
        this.confirmClicked = new SingleLiveEvent<>();
        this.summary = this.selectedWaybill;
    }

    /**
     * The selection is also written to crashReporter. String concatenation turns a null lse into
     * "null" rather than throwing.
     */
    public final void selectLockerSize(LockerSizeEnum lse) {
        this.selectedLockerSize.setValue(lse);
        this.crashReporter.log("Locker size has been selected: " + lse);
    }

    /**
     * Retry and close carry only Unit.UNIT, so observers react to the event itself, not to data.
     */
    @Override
    public final void onRetry() {
        retryEvent.setValue(Unit.UNIT);
    }

    @Override
    public final void onClose() {
        closeEvent.setValue(Unit.UNIT);
    }
}
