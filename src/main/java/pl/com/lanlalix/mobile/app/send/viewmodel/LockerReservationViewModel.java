/*
 * Builds and sends a shipment confirmation for a waybill, a chosen locker point and a locker size.
 * sendConfirmShipmentRequest takes the phone and, when allowed, the e-mail from the account token
 * store. It reads the accessibility flag from stored preferences and packs these with the size's
 * width, height and depth into a ConfirmShipmentRequest. It then hands the request to
 * confirmShipment in a coroutine. loading starts FALSE and is shared with enabledData, and
 * sendError is shared with sendErrorLive.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel;

import account.AccountTokenStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.PreferencesStorage;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class LockerReservationViewModel extends BaseViewModel {

    public final ApiManager apiManager;
    public final AccountTokenStore dpdAuthenticationHelper;
    public final PreferencesStorage sharedPrefsHelper;
    public final SingleLiveEvent<kotlin.Unit> sendSuccess;
    public final SingleLiveEvent<String> sendError;
    public final SingleLiveEvent sendErrorLive;
    public final MutableLiveData loading;
    /** The same object as loading: the reservation form shows its progress and disables its button while it is TRUE. */
    public final MutableLiveData enabledData;

    public LockerReservationViewModel(ApiManager apiManager, AccountTokenStore dpdAuthenticationHelper, PreferencesStorage sharedPrefsHelper) {
        super();
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");

        this.apiManager = apiManager;
        this.dpdAuthenticationHelper = dpdAuthenticationHelper;
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.sendSuccess = new SingleLiveEvent();
        this.sendError = new SingleLiveEvent();
        // sendErrorLive is the same object as sendError, so a value set on either reaches
        // observers of both.
        this.sendErrorLive = this.sendError;

        MutableLiveData loading = new MutableLiveData();
        Boolean value = Boolean.FALSE;
        // Starts at FALSE rather than null, so bindings reading loading or enabledData get a
        // defined value before the first request.
        loading.setValue(value);
        this.loading = loading;
        this.enabledData = loading;
    }

    public final void sendConfirmShipmentRequest(String waybill, SelectPointDto selectedPoint, LockerSizeEnum lockerSizeEnum) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        Intrinsics.checkNotNullParameter(selectedPoint, "selectedPoint");
        Intrinsics.checkNotNullParameter(lockerSizeEnum, "lockerSizeEnum");

        String pudoID = selectedPoint.getPudoId();
        UserContactInfo contactInfo = this.dpdAuthenticationHelper.getContactInfo();

        // The e-mail is only sent when it has been verified.
        String email = null;
        boolean flag;
        if (contactInfo != null) {
            Object emailVerified = contactInfo.getEmailVerified();
            // areEqual against TRUE makes a null emailVerified count as unverified, leaving email
            // null.
            flag = Intrinsics.areEqual(emailVerified, Boolean.TRUE);
        } else {
            flag = false;
        }

        if (flag) {
            email = contactInfo.getEmail();
        }

        UserPreferencesDto userPreferences = this.sharedPrefsHelper.loadUserPreferences();
        // Stays 0 when no preferences are stored; it becomes 1 only when getSbAccessibility is
        // TRUE, and null or FALSE give 0.
        int sbAccessibility = 0;
        if (userPreferences != null) {
            flag = Intrinsics.areEqual(userPreferences.getSbAccessibility(), Boolean.TRUE);
            sbAccessibility = ((flag)) ? 1 : 0;
        }

        // A null contactInfo gives a null phone as well as a null e-mail; the trailing 1 and 3 are
        // passed unchanged on every call.
        ConfirmShipmentRequest request = new ConfirmShipmentRequest(waybill, pudoID, contactInfo != null ? contactInfo.getPhone() : null, email, lockerSizeEnum.getWidth(), lockerSizeEnum.getHeight(), lockerSizeEnum.getDepth(), sbAccessibility, 1, 3);
        // The request is built on the calling thread before launch; confirmShipment also gets the
        // waybill, point and size, and runs in viewModelScope, so it is cancelled with the view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendJobsKt.confirmShipment(this, request, waybill, selectedPoint, lockerSizeEnum, continuation));
    }

}
