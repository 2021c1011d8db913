/*
 * Runs one of several connection-recovery actions on a CommunicationManager when the countdown
 * expires, chosen by kind: a connect timeout, a subscription check with bounded retries, a rescan
 * and reconnect, or an auth-response timeout. Ticks do nothing, so only expiry matters, and every
 * action works on the shared manager state.
 */
package ble.connection;

import android.os.CountDownTimer;

import app.activitylog.Logger2;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;

import format.CodFormatter;

import callback.LockerCallback;

public final class StepCountDownTimer extends CountDownTimer {
    public final CommunicationManager manager;
    /**
     * Selects the onFinish action; any value other than 1, 2 and 3 behaves like 0.
     */
    public final int kind;

    /**
     * j is the total duration and j2 the tick interval in milliseconds, as passed to
     * CountDownTimer.
     */
    public StepCountDownTimer(CommunicationManager connectionManager, long j, long j2, int i) {
        super(j, j2);
        this.kind = i;
        this.manager = connectionManager;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0: {
                CommunicationManager cm = this.manager;
                // The timeout is reported by lastName, not by the uid kept in lastAddress.
                cm.onConnectTimeout(cm.lastName);
                return;
            }
            case 1: {
                CommunicationManager cm = this.manager;
                // BleGattCallback sets isBusy to true only after the last subscription completes,
                // so false means setup never finished; a finished setup makes this timer do
                // nothing.
                if (!cm.isBusy) {
                    Logger2.log("Services", "Failed to subscribe events");
                    Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device " + cm.lastAddress);
                    cm.disconnectDevice(cm.lastAddress);
                    // retryCount is static, so it is shared by every manager, and it is compared
                    // before it is incremented: with maxPending 2, values 0 and 1 restart
                    // discoveryTimer and the third expiry reports -10.
                    if (CommunicationManager.retryCount++ < cm.maxPending) {
                        cm.discoveryTimer.start();
                        Logger2.log("connection retry", String.valueOf(CommunicationManager.retryCount));
                    } else {
                        LockerCallback lockerCallback = CodFormatter.lockerCallback;
                        if (lockerCallback != null) {
                            String uid = cm.lastAddress;
                            ((BleLockerWrapper) lockerCallback).handleError(-10, uid);
                        }
                    }
                }
                return;
            }
            case 2: {
                CommunicationManager cm = this.manager;
                Logger2.log("connection retry", "executed");
                // The scanner's h() runs before the connection for lastName is queued again.
                cm.scanner.h();
                cm.enqueueConnection(cm.lastName);
                return;
            }
            case 3: {
                CommunicationManager cm = this.manager;
                Logger2.log("Services", "Failed to get auth response");
                Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device " + cm.lastAddress);
                // An auth response that never arrived is reported to the wrapper as a failed
                // authentication after disconnecting.
                cm.disconnectDevice(cm.lastAddress);
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    String uid = cm.lastAddress;
                    ((BleLockerWrapper) lockerCallback).onAuthResponse(uid, false);
                }
                return;
            }
            default: {
                CommunicationManager cm = this.manager;
                cm.onConnectTimeout(cm.lastName);
                return;
            }
        }
    }
}
