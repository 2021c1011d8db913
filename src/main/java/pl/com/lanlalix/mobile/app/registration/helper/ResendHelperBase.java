package pl.com.lanlalix.mobile.app.registration.helper;

import android.content.res.Resources;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.m0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.l1_2;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.camera.AppUpdateHelper;

import ble.session.CountdownHelper;

import closeables.CloseableCallback;

/**
 * Shared state and resend logic for the verification code helpers.
 */
public abstract class ResendHelperBase {

    /**
     * Holds the view model, state handle, resources and API manager, plus the countdown, the
     * resendBlocked flag and the timer used for resending.
     */
    public final BaseViewModel viewModel;
    public final m0_2 stateHandle;
    public final Resources resources;
    public final ApiManager apiManager;

    public final c0_2 countdown;
    public final c0_2 countdownLive;
    public final c0_2 resendBlocked;
    public final c0_2 resendBlockedLive;
    public final CountdownHelper timer;

    public ResendHelperBase(
            BaseViewModel viewModel,
            m0_2 stateHandle,
            Resources resources,
            ApiManager apiManager
    ) {
        this.viewModel = viewModel;
        this.stateHandle = stateHandle;
        this.resources = resources;
        this.apiManager = apiManager;
        this.countdown = new c0_2();
        // Each Live field is the same instance as its backing field, not a copy.
        this.countdownLive = countdown;
        this.resendBlocked = new c0_2(Boolean.FALSE);
        this.resendBlockedLive = resendBlocked;
        // The timer is given this and started before any subclass constructor body runs, so
        // subclass fields still hold their defaults during start().
        this.timer = new CountdownHelper(this);
        timer.start();
        // Registered as a closeable on the view model.
        viewModel.addCloseable(new CloseableCallback(1, this));
    }

    public final void resend() {
        // The flag is set to FALSE before the resend block is handed to l1_2.l with the view
        // model's scope.
        resendBlocked.j(Boolean.FALSE);
        l1_2.l(AppUpdateHelper.getScope(viewModel), null, new ResendHelperImpl$resend$1(this, null), 3);
    }
}
