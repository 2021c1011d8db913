// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its wrapper
// (BLELockerWrapper) under the short names the app's code calls it by. The locker is a device: the
// stand-in opens no Bluetooth link and uses no network. Connecting answers with the connected
// status, opening a compartment with that compartment's "busy" and then "opened" states, all
// through the callback the app gave, as a locker would. Like the SDK, it keeps its activity log
// (app/activitylog) and, while a network is there, has ActivityLogSyncTask send it to the log server.
package com.sydatix.infinity.ble.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.activitylog.ActivityLogDatabase;
import app.activitylog.LocationTracker;
import app.report.DiagnosticsReport;
import ble.session.ActivityLogSyncTask;
import ble.session.BleCallback;
import config.DeviceSettings;
import connection.ConnectionManager;
import model.LockerData;

public final class a_2 {
    /** Set when the SDK is shut down: every call then does nothing. */
    public boolean D;
    /** Uid of the connected locker, empty when none. */
    public String i = "";
    /** Whether a locker is connected. */
    public boolean d;
    /** Whether the session with the connected locker is authenticated. */
    public boolean e;
    /** Whether an open command is in progress. */
    public boolean f;
    /** Whether an authentication is in progress. */
    public boolean u;
    /** Whether a connection was requested through the open command. */
    public boolean y;
    public int s;
    public int p;
    /** The locker data JSON last given. */
    public String q;
    /** Service point of the last connection. */
    public String x;
    /** Hardware id, hardware label and the access key found for the hardware id. */
    public String k;
    public String l;
    public String j;
    public LockerData a;
    public DeviceSettings m;
    public final Context G;
    public final BleCallback c;
    public final ConnectionManager b;
    public final DiagnosticsReport o = new DiagnosticsReport();
    /** Authentication timer: when it runs out the open command is sent. */
    public final CountDownTimer F;
    /** The log upload: its timer, the task it runs, the interval, and the location the task reads. */
    public Handler timeoutHandler;
    public ActivityLogSyncTask timeoutTask;
    public int timeoutMillis = 3000;
    public final LocationTracker locationTracker;

    public a_2(Context context, BleCallback callback) {
        this.G = context;
        this.locationTracker = new LocationTracker(context);
        if (ActivityLogDatabase.instance == null) {
            ActivityLogDatabase.instance = new ActivityLogDatabase(context);
        }
        instance = this;
        this.c = callback;
        this.b = new ConnectionManager(this);
        this.F = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                b();
            }
        };
    }

    /** Connection status update from the locker: 2 connected, -7 disconnected, else an error. */
    public final void n(int status, String uid) {
        if (status == 2) {
            i = uid;
            deviceAddress = uid;
            deviceLabel = l;
            d = true;
            s = 0;
            p = 0;
            c.onConnectionStatusChanged(status, uid);
            if (y) {
                y = false;
                e = false;
                f = true;
                a();
                b();
            }
        } else {
            i = "";
            d = false;
            e = false;
            f = false;
            u = false;
            if (status == -7) {
                c.onConnectionStatusChanged(status, uid);
            } else {
                c.onError(status, false);
            }
        }
    }

    /** Parses the locker data JSON; reports -1 and returns null when it cannot be read. */
    public final LockerData p(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                return LockerData.parse(json);
            } catch (Exception ex) {
                // falls through to the invalid object report
            }
        }
        c.onError(-1, false);
        return null;
    }

    /** Starts a new authentication round with the locker. */
    public final void a() {
        u = false;
    }

    /** Authenticates with the connected locker and opens the compartment: it answers busy, then opened. */
    public final void b() {
        if (!d) {
            c.onError(-8, false);
            return;
        }
        y = false;
        e = true;
        int compartment = a != null ? a.compartmentId : 0;
        String uid = i;
        c.onCompartmentStatusChanged(compartment, 0, uid);
        c.onCompartmentStatusChanged(compartment, 1, uid);
        f = false;
    }

    /** Whether location services are on; from API 31 on they are not needed. */
    public static boolean j(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** Whether a Bluetooth permission the SDK needs is missing. */
    public static boolean i(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0
                    || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") != 0
                || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") != 0;
    }

    /** Whether the locker data names a locker. */
    public static boolean k(LockerData data) {
        return data != null && data.hardwareInfo != null && !TextUtils.isEmpty((CharSequence) data.hardwareInfo.d_3);
    }

    /** The wrapper the SDK's logger stores its lines for: the last one made. */
    public static a_2 instance;
    /** Address and label the SDK's logger stores with each line: the connected locker's uid and label. */
    public String deviceAddress;
    public String deviceLabel;

    public static a_2 getInstance() {
        return instance;
    }

    public final String getDeviceAddress() {
        return TextUtils.isEmpty(deviceAddress) ? "UNKNOWN" : deviceAddress;
    }

    public final String getDeviceLabel() {
        return TextUtils.isEmpty(deviceLabel) ? "UNKNOWN" : deviceLabel;
    }

    // The wrapper's members under the SDK's own names, as BtConnectFragment's connect steps read
    // and set them; each stands for the short-named field or method above.

    /** The receivers of Bluetooth adapter and connectivity changes, registered once per wrapper. */
    public BroadcastReceiver bluetoothStateReceiver;
    public BroadcastReceiver connectivityReceiver;

    public final boolean isConnectBlocked() {
        return D;
    }

    public final LockerData parseLockerData(String json) {
        return p(json);
    }

    public final LockerData getLockerData() {
        return a;
    }

    public final void setLockerData(LockerData lockerData) {
        a = lockerData;
    }

    public final DeviceSettings getSdkConfig() {
        return m;
    }

    public final void setSdkConfig(DeviceSettings sdkConfig) {
        m = sdkConfig;
    }

    public final String getHardwareId() {
        return k;
    }

    public final void setHardwareId(String hardwareId) {
        k = hardwareId;
    }

    public final String getHardwareLabel() {
        return l;
    }

    public final void setHardwareLabel(String hardwareLabel) {
        l = hardwareLabel;
    }

    public final String getAccessKey() {
        return j;
    }

    public final void setAccessKey(String accessKey) {
        j = accessKey;
    }

    /** Applies the locker's SDK settings; the stand-in has no radio or log settings to apply. */
    public final void applySdkConfig() {
    }

    public final Context getContext() {
        return G;
    }

    public final BleCallback getListener() {
        return c;
    }

    public final BroadcastReceiver getBluetoothStateReceiver() {
        return bluetoothStateReceiver;
    }

    public final void setBluetoothStateReceiver(BroadcastReceiver receiver) {
        bluetoothStateReceiver = receiver;
    }

    public final BroadcastReceiver getConnectivityReceiver() {
        return connectivityReceiver;
    }

    public final void setConnectivityReceiver(BroadcastReceiver receiver) {
        connectivityReceiver = receiver;
    }

    public final String getCurrentServicePointId() {
        return x;
    }

    public final void setCurrentServicePointId(String servicePointId) {
        x = servicePointId;
    }

    public final boolean isConnected() {
        return d;
    }

    public final String getConnectedUid() {
        return i;
    }

    public final ConnectionManager getConnectionManager() {
        return b;
    }

    public final boolean isSessionReady() {
        return e;
    }

    public final void setSessionReady(boolean ready) {
        e = ready;
    }

    public final int getRetryCount() {
        return s;
    }

    public final void setRetryCount(int count) {
        s = count;
    }

    public final int getAttemptCount() {
        return p;
    }

    public final void setAttemptCount(int count) {
        p = count;
    }

    /** Starts the log upload once, every sync_sdk_logs_delay seconds, unless the settings turn it off. */
    public final void startTimeout() {
        if ((m != null && !m.enableSyncSdkLogs) || timeoutHandler != null) {
            return;
        }
        timeoutMillis = m != null && m.syncSdkLogsDelay > 0 ? m.syncSdkLogsDelay * 1000 : 3000;
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutTask = new ActivityLogSyncTask(this, 1);
        timeoutHandler.post(timeoutTask);
    }

    public static boolean isLocationEnabled(Context context) {
        return j(context);
    }

    public static boolean isBluetoothPermissionMissing(Context context) {
        return i(context);
    }
}
