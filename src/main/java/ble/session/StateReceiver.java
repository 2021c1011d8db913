/*
 * Listens for one of two broadcasts chosen by kind. Kind 0 reacts to network changes by starting
 * the wrapper's timeout or cancelling its pending timeout task. Any other kind follows Bluetooth
 * adapter state: on STATE_OFF it disconnects, then either schedules a BluetoothRestartTask step or
 * resets all connection state. On STATE_ON it ends a manual restart or schedules the reconnect
 * step.
 */
package ble.session;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.activitylog.Logger2;
import ble.connection.BleConnectionManager;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;
import service.CodFormatter;

public final class StateReceiver extends BroadcastReceiver {
    public final int kind;
    public final BleLockerWrapper owner;

    public StateReceiver(BleLockerWrapper wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 0) {
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                // Integer.MIN_VALUE matches neither state, so an intent without the extra is
                // ignored.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                BleLockerWrapper wrapper = owner;
                if (state == BluetoothAdapter.STATE_OFF) {
                    Logger2.logEvent("bluetoothStateReceiver", "STATE_OFF");
                    wrapper.disconnectDevice();
                    // retryBlocked is checked before rebooting, and both delayed steps run only on
                    // API 28 and up; every other case falls through to the full reset.
                    if (wrapper.retryBlocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        new Handler(Looper.getMainLooper()).postDelayed(new BluetoothRestartTask(this, 0), 2500L);
                    } else if (wrapper.rebooting && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        new Handler(Looper.getMainLooper()).postDelayed(new BluetoothRestartTask(this, 1), 2500L);
                    } else {
                        // The reset clears every per-device map of the connection manager and the
                        // wrapper's connection flags, so nothing from the previous session
                        // survives.
                        CodFormatter service = wrapper.bleService;
                        BleConnectionManager conn = (BleConnectionManager) service.connectionManager;
                        conn.pendingAddresses.clear();
                        conn.gattByAddress.clear();
                        conn.addressByName.clear();
                        conn.rssiByAddress.clear();
                        conn.retryCounts.clear();
                        wrapper.deviceUid = "";
                        wrapper.connected = false;
                        wrapper.authPending = false;
                        service.resetState();
                        wrapper.writingChannels = false;
                        wrapper.busy = false;
                        wrapper.reconnectPending = false;
                    }
                } else if (state == BluetoothAdapter.STATE_ON) {
                    Logger2.logEvent("bluetoothStateReceiver", "STATE_ON");
                    // A set retryBlocked marks the end of a manual cycle and is only cleared;
                    // during a reboot the reconnect step runs after one second.
                    if (wrapper.retryBlocked) {
                        wrapper.retryBlocked = false;
                    } else if (wrapper.rebooting) {
                        new Handler(Looper.getMainLooper()).postDelayed(new BluetoothRestartTask(this, 2), 1000L);
                    }
                }
            }
        } else {
            BleLockerWrapper wrapper = owner;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = cm.getActiveNetworkInfo();
            // Only Wi-Fi and mobile networks count, so any other active network type is treated as
            // unavailable.
            boolean isNetworkAvailable = active != null &&
                    (active.getType() == ConnectivityManager.TYPE_WIFI || active.getType() == ConnectivityManager.TYPE_MOBILE);
            Log.d("SydaTix", "NetworkStateReceiver - isNetworkAvailable: " + isNetworkAvailable);
            if (isNetworkAvailable) {
                wrapper.startTimeout();
            } else {
                Handler handler = wrapper.timeoutHandler;
                // Removing the pending task before dropping both references keeps it from running
                // after the network is lost.
                if (handler != null && wrapper.timeoutTask != null) {
                    handler.removeCallbacks(wrapper.timeoutTask);
                }
                wrapper.timeoutHandler = null;
                wrapper.timeoutTask = null;
            }
        }
    }
}
