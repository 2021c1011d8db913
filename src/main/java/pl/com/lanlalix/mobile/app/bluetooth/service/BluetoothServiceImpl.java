/*
 * Holds the locker BLE SDK wrapper, created lazily on first use, and the kind-0 callback adapter.
 * That adapter logs SDK events to Crashlytics and forwards them to whatever listener is currently
 * assigned. disconnect logs to Crashlytics and then works directly on the wrapper's fields.
 */
package pl.com.lanlalix.mobile.app.bluetooth.service;

import android.content.Context;
import android.text.TextUtils;

import ble.session.BleCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.activitylog.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BluetoothServiceImpl implements BluetoothService {

    /**
     * Lazy, so the initializer runs on the first getSdkWrapper call, after the constructor has
     * already set callbackAdapter and listener.
     */
    public final Lazy bleWr$delegate;
    public final BluetoothServiceCallback callbackAdapter;
    public final FirebaseCrashlytics crashlytics;
    public BleCallback listener;

    public BluetoothServiceImpl(Context context, FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
        this.bleWr$delegate = LazyKt.lazy(new BluetoothServiceImpl$bleWr$2(context, this));
        this.callbackAdapter = new BluetoothServiceCallback(0, this);
        // Starts as EmptyBleCallback rather than null, so the adapter always has a target to
        // forward to before any screen assigns a listener.
        this.listener = new EmptyBleCallback();
    }

    public final com.sydatix.infinity.ble.sdk.a_2 getSdkWrapper() {
        Object value = this.bleWr$delegate.getValue();
        return (com.sydatix.infinity.ble.sdk.a_2) value;
    }

    /** The SDK wrapper, under the name the connect screen asks for it by. */
    public final com.sydatix.infinity.ble.sdk.a_2 lockerWrapper() {
        return getSdkWrapper();
    }

    public final void disconnect() {
        this.crashlytics.log("Bluetooth: disconnect.");
        com.sydatix.infinity.ble.sdk.a_2 bleSdk = getSdkWrapper();
        // Nothing happens while D is true. Otherwise, if i is non-empty (TextUtils.isEmpty treats
        // null and "" alike), the wrapper gets b.d(i) then n(-7, i) and the method returns. If i
        // is empty, it logs and calls c.onError(-8, false).
        if (!bleSdk.D) {
            Logger2.log("SydaTix", "Wrapper disconnect executed");
            if (!TextUtils.isEmpty(bleSdk.i)) {
                bleSdk.b.d(bleSdk.i);
                bleSdk.n(-7, bleSdk.i);
                return;
            }
            Logger2.log("error code", "STATUS_DEVICE_NOT_CONNECTED_YET: -8");
            bleSdk.c.onError(-8, false);
        }
    }
}
