/*
 * Performs the delayed steps of a Bluetooth restart, chosen by kind: StateReceiver posts kinds 0
 * and 1 after the adapter turns off and kind 2 after it turns on. Kind 0 toggles the adapter
 * itself, kind 1 calls BleLockerWrapper.restartBluetooth, and kind 2 reconnects to the wrapper's
 * pendingAddress.
 */
package ble.session;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.text.TextUtils;

import app.activitylog.Logger2;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;
import service.CodFormatter;

public final class BluetoothRestartTask implements Runnable {
    public final int kind;
    public final StateReceiver owner;

    public BluetoothRestartTask(StateReceiver receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public void run() {
        if (kind != 0) {
            if (kind != 1) {
                // Kind 2 reconnects only when an address is pending, cancelling any current
                // connection before connecting again.
                if (!TextUtils.isEmpty(owner.owner.pendingAddress)) {
                    BleLockerWrapper wrapper = owner.owner;
                    Logger2.log("SydaTix", "bluetoothStateReceiver reconnecting device: " + wrapper.pendingAddress);
                    CodFormatter service = wrapper.bleService;
                    service.cancelConnection();
                    service.connect(wrapper.pendingAddress);
                }
                return;
            }
            BleLockerWrapper.restartBluetooth();
            return;
        }

        BleLockerWrapper wrapper = owner.owner;
        wrapper.retryBlocked = false;
        if (!wrapper.rebooting) {
            Logger2.log("SydaTix", "Wrapper restartBluetooth executed, isBluetoothRebootInProgress: " + wrapper.rebooting +
                    ", isBluetoothManuallyRebootingInProgress: " + wrapper.retryBlocked);
            // Setting retryBlocked before toggling sends the next STATE_OFF (on API 28 and up)
            // back to this task as kind 0, which then enables the adapter, and the following
            // STATE_ON clears the flag.
            wrapper.retryBlocked = true;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isEnabled()) {
                // From API 33 on, the adapter is not toggled, and only the flag changes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Logger2.log("SydaTix", "Wrapper restartBluetooth, currentState: STATE_ON");
                    adapter.disable();
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Logger2.log("SydaTix", "Wrapper restartBluetooth, currentState: STATE_OFF");
                adapter.enable();
            }
        }
    }
}
