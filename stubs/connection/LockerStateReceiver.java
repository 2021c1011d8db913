// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its receiver of
// Bluetooth adapter (kind 1) and connectivity (kind 0) changes. Bluetooth turned off drops the
// locker link, reported as disconnected through the wrapper; a network (Wi-Fi or mobile) starts the
// SDK's log upload, none stops it.
package connection;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sydatix.infinity.ble.sdk.a_2;

public final class LockerStateReceiver extends BroadcastReceiver {
    private final a_2 wrapper;
    private final int kind;

    public LockerStateReceiver(a_2 wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1 && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE) == BluetoothAdapter.STATE_OFF
                && !TextUtils.isEmpty(wrapper.i)) {
            wrapper.b.d(wrapper.i);
            wrapper.n(-7, wrapper.i);
        } else if (kind == 0) {
            NetworkInfo active = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (active != null && (active.getType() == ConnectivityManager.TYPE_WIFI || active.getType() == ConnectivityManager.TYPE_MOBILE)) {
                wrapper.startTimeout();
            } else if (wrapper.timeoutHandler != null) {
                wrapper.timeoutHandler.removeCallbacks(wrapper.timeoutTask);
                wrapper.timeoutHandler = null;
            }
        }
    }
}
