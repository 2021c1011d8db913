/*
 * Runs one BLE locker session from the GATT callbacks. A connect triggers an MTU request, the MTU
 * reply starts service discovery, discovery queues two notification characteristics for
 * subscription, and the last descriptor write marks the device ready and reports it as connected.
 * Chunks on one characteristic are reassembled into a token buffer. Frames on the other are parsed
 * by their first bytes into auth responses, compartment states, errors, open-compartment bitmaps
 * and update-packet acknowledgements. State is shared through the CommunicationManager cast of
 * manager (timers, gatt map, subscription queue, busy flag) and the static
 * CodFormatter.lockerCallback, which receives most results as a BleLockerWrapper.
 */
package ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.emoji2.text.s_2;

import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;

import app.activitylog.ActivityLogDatabase;
import app.activitylog.Logger2;
import app.report.DiagnosticsReport;

import auth.AuthEntry;

import ble.session.BleCallback;

import binding.ErrorDialogBinding;

import callback.LockerCallback;

import format.CodFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import queue.RetryCounter;

import subscription.CharacteristicQueue;

import task.DelayedDisconnect;

public final class BleGattCallback extends BluetoothGattCallback {
    /**
     * Cast to CommunicationManager wherever it is used; every handler reads its maps, timers and
     * queues through it.
     */
    public final ManagerBase manager;
    /**
     * Index of the last byte written into tokenBuffer, not a count of bytes; the token is complete
     * when it reaches tokenBuffer.length - 1.
     */
    public int receivedLength;
    /**
     * Reassembly buffer for the current token, sized from the header chunk; null when no header
     * was accepted or the header chunk was longer than the size it declared.
     */
    public byte[] tokenBuffer;
    /**
     * Total token size declared by the header chunk; continuation chunks are appended only while
     * receivedLength is below it.
     */
    public int expectedLength;
    /**
     * Reset on every connect and set by the first MTU callback after it, so only that callback
     * starts service discovery.
     */
    public boolean mtuRequested;

    public BleGattCallback(ManagerBase communicationManager) {
        this.manager = communicationManager;
    }

    /**
     * Callback for GATT connection state changes.
     * <p>
     * Handles connection, disconnection, error status, and mtu negotiation.
     *
     * @param gatt     BluetoothGatt object.
     * @param status   GATT operation status (e.g. SUCCESS, ERROR, STATUS_ISSUE_WITH_BOUND).
     * @param newState New connection state (e.g. STATE_CONNECTED, STATE_DISCONNECTED).
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        handleConnectionStateChange(gatt, status, newState);
    }

    /**
     * Routes a state change by the mapped uid. With no uid, only the MTU request at the end runs.
     * Status 22 tears the link down and schedules a DelayedDisconnect. Other non-connected states
     * cancel both timers and report either the raw status or -7. A connected state clears isBusy,
     * records lastAddress, stops scanning and starts connectTimer.
     */
    public final void handleConnectionStateChange(
            final BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        CommunicationManager cm = (CommunicationManager) manager;
        String macAddress = gatt.getDevice().getAddress();
        // findAddressByName maps the device MAC to the uid used as the key in the manager's maps;
        // an empty or null result skips all per-device handling below.
        String uid = cm.findAddressByName(macAddress);
        Logger2.logEvent(
            "connection status updateBleCommunication-onConnectionStatusChanged, macAddress" + macAddress,
            String.valueOf(status) + ", newState: " + newState + ", uid: " + uid
        );
        if (!TextUtils.isEmpty(uid)) {
            // Status 22: bond issue, drop the bond and close the connection before continuing
            if (status == 22) {
                // The gatt stored for the uid is used rather than the gatt passed in, and its
                // device is captured before close so it can be handed to the delayed task.
                BluetoothGatt bluetoothGatt = (BluetoothGatt) cm.gattByAddress.get(uid);
                if (bluetoothGatt != null && bluetoothGatt.getDevice() != null) {
                    BluetoothDevice bluetoothDevice = bluetoothGatt.getDevice();
                    cm.removeBond(uid);
                    Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device from STATUS_ISSUE_WITH_BOUND STATUS " + uid);
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Posted 100 ms later on the main looper, so it runs after disconnect and
                    // close have been issued; the value 26 is passed straight to
                    // DelayedDisconnect.
                    handler.postDelayed(new DelayedDisconnect(
                            26, cm, bluetoothDevice, uid), 100);
                }
            } else {
                CountDownTimer connectTimer = cm.connectTimer;
                if (newState != BluetoothProfile.STATE_CONNECTED) {
                    HashSet<String> pendingAddresses = cm.pendingAddresses;
                    CountDownTimer discoveryTimer = cm.discoveryTimer;
                    // These four statuses are treated as a failed link: the device is
                    // disconnected, dropped from pendingAddresses, both timers are cancelled and
                    // the raw status is forwarded to the wrapper.
                    if (status == 19
                            || status == 8
                            || status == 140
                            || status == 133) {
                        Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device " + uid + ", newState: " + newState + ", state: " + status);
                        cm.disconnectDevice(uid);
                        pendingAddresses.remove(uid);
                        connectTimer.cancel();
                        discoveryTimer.cancel();
                        LockerCallback lockerCallback = CodFormatter.lockerCallback;
                        if (lockerCallback != null) {
                            ((BleLockerWrapper) lockerCallback).handleConnectionStatus(status, uid);
                        }
                    }
                    // A clean disconnect (GATT_SUCCESS with STATE_DISCONNECTED) gets the same
                    // teardown but reports -7 instead of the status; it cannot overlap the branch
                    // above because the statuses differ.
                    if (newState == BluetoothProfile.STATE_DISCONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                        Logger2.log("connection status update", "device disconnected" + uid);
                        Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device " + uid + ", newState: " + newState + ", state: " + status);
                        cm.disconnectDevice(uid);
                        pendingAddresses.remove(uid);
                        connectTimer.cancel();
                        discoveryTimer.cancel();
                        LockerCallback lockerCallback2 = CodFormatter.lockerCallback;
                        if (lockerCallback2 != null) {
                            ((BleLockerWrapper) lockerCallback2).handleConnectionStatus(-7, uid);
                        }
                    }
                } else {
                    // isBusy stays false until the last subscription completes in
                    // handleDescriptorWrite, which lets a kind-1 StepCountDownTimer tell an
                    // unfinished setup from a ready one.
                    cm.isBusy = false;
                    cm.lastAddress = uid;
                    s_2 scanner = cm.scanner;
                    BluetoothLeScanner bleScanner = (BluetoothLeScanner) scanner.c;
                    // Scanning is stopped once a device connects; scanner.a is set to false
                    // whether or not stopScan ran.
                    if (bleScanner != null && scanner.e()) {
                        bleScanner.stopScan((ScanCallback) scanner.d);
                    }
                    scanner.a = false;
                    // connectTimer runs from here until the final descriptor write cancels it in
                    // handleDescriptorWrite, or until a failure status cancels it above.
                    connectTimer.start();
                }
            }
        }
        // Runs for every connect, including devices without a uid; resetting mtuRequested first
        // lets the coming onMtuChanged start service discovery.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            mtuRequested = false;
            Logger2.log("MTU", "request sent");
            // The granted value arrives in handleMtuChanged, which continues the setup chain.
            gatt.requestMtu(256);
        }
    }

    /**
     * This method is called when a characteristic value has changed.
     *
     * @param gatt           BluetoothGatt object.
     * @param characteristic BluetoothGattCharacteristic object.
     */
    @Override
    public final void onCharacteristicChanged(
            BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        handleCharacteristicChanged(gatt, characteristic);
    }

    /**
     * Dispatches notifications by characteristic UUID: the first UUID carries a token in chunks,
     * the second carries short frames whose first byte selects the handler, and notifications from
     * any other characteristic are ignored.
     */
    public final void handleCharacteristicChanged(
            BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        super.onCharacteristicChanged(gatt, characteristic);
        if (characteristic.getUuid().toString().equalsIgnoreCase("18FA8493-0AC4-8421-0677-329C013F34A0")) {
            String macAddress = gatt.getDevice().getAddress();
            byte[] data = characteristic.getValue();
            // The unsigned copies are used only for the header test and the length arithmetic; the
            // raw bytes are what get stored.
            int[] unsignedData = new int[data.length];
            for (int i = 0; i < data.length; i++) {
                unsignedData[i] = data[i] & 0xFF; // Convert signed byte to unsigned int
            }
            // The first chunk carries a header with the total token length; later chunks are appended
            if (data.length > 5 && unsignedData[0] == 0x00
                    && (unsignedData[1] == 0x00 || unsignedData[1] == 0x40
                    || unsignedData[1] == 0x80) && unsignedData[4] == 0x00
                    && (unsignedData[5] == 0x40 || unsignedData[5] == 0x80)) {
                // A header chunk restarts reassembly even if a previous token was incomplete.
                receivedLength = 0;
                tokenBuffer = null;
                // Shift binds tighter than OR, so this is the 16-bit big-endian value of bytes 2
                // and 3; byte 1, byte 5 and a fixed 6 are added, e.g. bytes 1, 2, 3, 5 of 0x40,
                // 0x00, 0x10, 0x40 give 16 + 64 + 6 + 64 = 150.
                expectedLength = unsignedData[2] << 8 | unsignedData[3];
                expectedLength += unsignedData[1] + 6 + unsignedData[5];
                tokenBuffer = new byte[expectedLength];
                // A header chunk longer than the declared size drops the token, so no later chunk
                // can be appended to it.
                if (data.length > tokenBuffer.length) {
                    tokenBuffer = null;
                    expectedLength = 0;
                } else {
                    System.arraycopy(data, 0, tokenBuffer, 0, data.length);
                    // Minus one because receivedLength holds the index of the last byte written: a
                    // 20-byte header chunk leaves it at 19.
                    receivedLength += data.length - 1;
                }
            } else if (receivedLength < expectedLength && tokenBuffer != null
                    && data.length <= tokenBuffer.length - (receivedLength + 1)) {
                // Continuation chunks go right after the last written byte and are accepted only
                // if they fit. With a 150-byte buffer at index 19, a 20-byte chunk lands at 20..39
                // and moves the index to 39. A chunk that would run past 149 is dropped without
                // resetting the buffer.
                System.arraycopy(data, 0, tokenBuffer, receivedLength + 1, data.length);
                receivedLength += data.length;
            }
            // Checked after every chunk, so a header chunk that already fills the whole buffer
            // completes at once.
            if (tokenBuffer != null && receivedLength == (tokenBuffer.length - 1)) {
                String address = ((CommunicationManager) manager).findAddressByName(macAddress);
                // Encoded as Base64 with NO_WRAP, so the string contains no line breaks.
                String tokenHex = new String(Base64.encode(tokenBuffer, Base64.NO_WRAP));
                Logger2.log("hardware token received", address);
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    BleLockerWrapper wrapper = (BleLockerWrapper) lockerCallback;
                    BleCallback callback = wrapper.callback;
                    // A missing BleCallback is only logged here; the entry is still recorded
                    // below, and only the final forwarding is skipped.
                    if (callback == null) {
                        Logger2.logEvent("BLELockerWrapper - onTokenAvailable", "bleLockerCallback == NULL, uid: " + address);
                    }
                    Logger2.logEvent("BLELockerWrapper - onTokenAvailable", "uid: " + address);
                    // The token is recorded and forwarded only when the wrapper is authenticated
                    // or authentication is bypassed; otherwise just a log line is written.
                    if (!wrapper.authenticated && !wrapper.authenticationBypassed) {
                        Logger2.log("onTokenAvailable - data received on hardware channel without authentication", address);
                    } else {
                        // The entry is serialized to JSON for the activity log database under
                        // ENCRYPTED, and its timestamp, device id and uid are appended to the
                        // report's encryptedDataEntries. The whole built report, not the token
                        // alone, is what reaches onTokenAvailable.
                        ErrorDialogBinding tokenEntry = new ErrorDialogBinding(
                                String.valueOf(System.currentTimeMillis()), wrapper.getDeviceId(), address, tokenHex, 12);
                        String json = new Gson().toJson(tokenEntry);
                        DiagnosticsReport report = wrapper.authLog;
                        ((ArrayList) report.encryptedDataEntries).add(
                                new AuthEntry((String) tokenEntry.timestamp, (String) tokenEntry.deviceId, (String) tokenEntry.uid));
                        ActivityLogDatabase.getInstance().insertLog(wrapper.getDeviceAddress(), wrapper.getDeviceLabel(), json, "ENCRYPTED");
                        if (callback != null) {
                            callback.onTokenAvailable(report.buildReport(""));
                        }
                    }
                }
            }
        } else if (characteristic.getUuid().toString().equalsIgnoreCase("18FA8494-0AC4-8421-0677-329C013F34A0")) {
            String macAddress = gatt.getDevice().getAddress();
            byte[] data = characteristic.getValue();
            
            byte[] response = null;
            // Auth response frame: byte 0 is 0x05, byte 1 is a payload length and the payload
            // follows. The bound data[1] <= length - 2 keeps the copy inside data, e.g. 05 03 a b
            // c gives a 3-byte response.
            if (data.length > 4 && data[0] == 0x05 && data[1] >= 0 && data[1] <= data.length - 2) {
                response = new byte[data[1]];
                System.arraycopy(data, 2, response, 0, response.length);
                
                CommunicationManager cm = (CommunicationManager) manager;
                String address = cm.findAddressByName(macAddress);
                String responseHex = new String(Base64.encode(response, Base64.NO_WRAP));
                // Any well-formed response cancels bondTimer before the comparison, so a mismatch
                // is reported through onAuthResponse rather than by that timer running out.
                cm.bondTimer.cancel();
                
                Logger2.log("auth response available", responseHex);
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    // Valid only when the Base64 of the payload equals the string stored for this
                    // address in servicesByAddress.
                    boolean valid = ((String) cm.servicesByAddress.get(address)).equals(responseHex);
                    ((BleLockerWrapper) lockerCallback).onAuthResponse(address, valid);
                }
            } else if (data.length == 4 && data[0] == 0x01) {
                String address = ((CommunicationManager) manager).findAddressByName(macAddress);
                // Compartment status frame of exactly 4 bytes: byte 2 is the compartment id and
                // byte 3 its state, both kept and logged as signed bytes.
                byte compartmentId = data[2];
                byte state = data[3];
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    BleLockerWrapper wrapper = (BleLockerWrapper) lockerCallback;
                    BleCallback callback = wrapper.callback;
                    if (callback == null) {
                        Logger2.logEvent("BLELockerWrapper - onCompartmentStatusChanged",
                                "bleLockerCallback == NULL, uid: " + address + ", compartmentId: " + compartmentId
                                + ", state: " + state);
                    }
                    Logger2.logEvent("BLELockerWrapper - onCompartmentStatusChanged",
                            "uid: " + address + ", compartmentId: " + compartmentId + ", state: " + state);
                    if (!wrapper.authenticated && !wrapper.authenticationBypassed) {
                        Logger2.log("onCompartmentStatusChanged - data received on hardware channel without authentication",
                                address);
                    } else {
                        // Both flags are cleared on any accepted status report, including one that
                        // triggers a retry.
                        wrapper.openInProgress = false;
                        wrapper.statusPending = false;
                        // A compartment still reported closed is retried up to two more times
                        if (wrapper.retryOnClosed && state == 0 && ++wrapper.openRetryCount < 3) {
                            Logger2.log("onCompartmentStatusChanged", "retry: " + wrapper.openRetryCount);
                            // The resend reuses the command kept in the session's update instead
                            // of building a new one.
                            String command = (String) wrapper.lockerSession.update.command;
                            wrapper.bleManager.writeCommand(address, command);
                        } else {
                            wrapper.retryOnClosed = false;
                            if (callback != null) {
                                callback.onCompartmentStatusChanged(compartmentId, state, address);
                            }
                        }
                    }
                }
                Logger2.log("door state changed",
                        address + ", compartment id: " + data[2] + ", state: " + data[3]);
            } else if (data.length == 4 && data[0] == 0x02) {
                String address = ((CommunicationManager) manager).findAddressByName(macAddress);
                // Error frame of 4 bytes: only byte 3 is used, as the error code passed to
                // handleError.
                byte errorCode = data[3];
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    ((BleLockerWrapper) lockerCallback).handleError(errorCode, address);
                } else {
                    Logger2.logEvent("CommunicationManager - onError",
                            "Unable to notify locker callback because SydaTixLockerManager.lockerCallback == NULL, uid: "
                            + address + ", errorCode: " + errorCode);
                }
            }
            // This check is not part of the chain above, so every notification on this
            // characteristic, including ones already handled there, ends in either the open-door
            // branch or the logging branch below.
            String address = ((CommunicationManager) manager).findAddressByName(macAddress);
            // Open-door report: byte 0 is 0x06, byte 1 is 0x02 or 0x04, and at least one of bytes
            // 2 and 3 is not 0xFF (-1 as a signed byte), since all bits set would leave no open
            // compartment to report.
            if ((data.length == 4 || data.length == 6) && data[0] == 0x06 && (data[1] == 0x02 || data[1] == 0x04) &&
                    (data[2] != -1 || data[3] != -1) && CodFormatter.lockerCallback != null) {
                StringBuilder str = new StringBuilder();
                for (byte b : data) {
                    str.append(String.format("%02X ", b));
                }
                Logger2.log("open door detected", str.toString());
                if (!((BleLockerWrapper) CodFormatter.lockerCallback).authenticated
                        && !((BleLockerWrapper) CodFormatter.lockerCallback).authenticationBypassed) {
                    Logger2.log("onOpenCompartmentDetected - data received on hardware channel without authentication", "");
                    // Returning here means unauthenticated data is neither logged as PLAIN nor
                    // reported.
                    return;
                }
                DiagnosticsReport diagnosticsReport = ((BleLockerWrapper) CodFormatter.lockerCallback).authLog;
                String id = String.valueOf(System.currentTimeMillis());
                String user = ((BleLockerWrapper) CodFormatter.lockerCallback).getDeviceId();
                ErrorDialogBinding dataReceivedEntries =
                        new ErrorDialogBinding(id, user, ((BleLockerWrapper) CodFormatter.lockerCallback).deviceUid, ArraysKt.joinToString(data, ", ", "", "", -1, "...", null), 12);
                Gson gson2 = new Gson();
                String json3 = gson2.toJson(dataReceivedEntries);
                ((ArrayList) diagnosticsReport.plainDataEntries).add(
                        new AuthEntry((String) dataReceivedEntries.timestamp, (String) dataReceivedEntries.deviceId, (String) dataReceivedEntries.uid));
                ActivityLogDatabase instance = ActivityLogDatabase.getInstance();
                BleLockerWrapper bleLockerWrapper = (BleLockerWrapper) CodFormatter.lockerCallback;
                instance.insertLog(bleLockerWrapper.getDeviceAddress(), bleLockerWrapper.getDeviceLabel(), json3, "PLAIN");
                // Cleared bits mark open compartments: byte 3 holds 1-8, byte 2 holds 9-16
                String bn2 = String.format("%8s", Integer.toBinaryString(data[3] & 255)).replace(' ', '0');
                String bn1 = String.format("%8s", Integer.toBinaryString(data[2] & 255)).replace(' ', '0');
                // cnt counts the zero digits in both strings, so ids is sized exactly for them.
                final int cnt = bn2.replace("1", "").length() +
                        bn1.replace("1", "").length();
                int[] ids = new int[cnt];
                int ind = 0;
                int i = 1;
                // Reads from the rightmost digit, so the least significant bit maps to compartment
                // 1 and the most significant bit to 8; i advances on every digit, set or not.
                for (int j = bn2.length() - 1; j >= 0; j--) {
                    if ("0".equalsIgnoreCase(String.valueOf(bn2.charAt(j)))) {
                        ids[ind] = i;
                        ind++;
                    }
                    i++;
                }
                // The second byte continues the numbering at 9.
                i = 9;
                for (int j = bn1.length() - 1; j >= 0; j--) {
                    if ("0".equalsIgnoreCase(String.valueOf(bn1.charAt(j)))) {
                        ids[ind] = i;
                        ind++;
                    }
                    i++;
                }
                ((BleLockerWrapper) CodFormatter.lockerCallback).callback.onIdsLoaded(ids);
            } else {
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                if (lockerCallback != null) {
                    BleLockerWrapper wrapper = (BleLockerWrapper) lockerCallback;
                    int length = data.length;
                    BleCallback callback = wrapper.callback;
                    // Packet acknowledged: report progress and continue with the next packet
                    if (length == 2 && data[0] == 0x07 && data[1] == 0x00
                            && wrapper.packetIndex < wrapper.lockerSession.update.getPackets().size()) {
                        callback.onProgress(wrapper.packetIndex * 100 / wrapper.lockerSession.update.getPackets().size());
                        wrapper.sendNextPacket(wrapper.packetIndex == wrapper.lockerSession.update.getPackets().size() - 1);
                    } else if (data.length == 4 && data[0] == 0x03 && data[1] == 0x02 && data[2] == 0x00 && data[3] == 18) {
                        callback.onProgress(100);
                        wrapper.completionTimer.start();
                    }
                    // Every frame that reaches this branch is logged as PLAIN, both in the
                    // report's plainDataEntries and in the activity log database, whether or not
                    // it matched one of the frames above.
                    ErrorDialogBinding dataEntry = new ErrorDialogBinding(
                            String.valueOf(System.currentTimeMillis()), wrapper.getDeviceId(), address, ArraysKt.joinToString(data, ", ", "", "", -1, "...", null), 12);
                    String json = new Gson().toJson(dataEntry);
                    ((ArrayList) wrapper.authLog.plainDataEntries).add(
                            new AuthEntry((String) dataEntry.timestamp, (String) dataEntry.deviceId, (String) dataEntry.uid));
                    ActivityLogDatabase.getInstance().insertLog(wrapper.getDeviceAddress(), wrapper.getDeviceLabel(), json, "PLAIN");
                }
            }
        }
    }

    /**
     * This method is called when a characteristic has been written.
     *
     * @param gatt           BluetoothGatt object.
     * @param characteristic BluetoothGattCharacteristic object.
     * @param status         Status of the operation.
     */
    @Override
    public final void onCharacteristicWrite(
            android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic,
            int status) {

        handleCharacteristicWrite(gatt, characteristic, status);
    }

    /**
     * Each completed write bumps the shared RetryCounter and asks it for the next write while
     * count stays below limit; with limit 3, writes one and two trigger writeNext and the third
     * ends the chain.
     */
    public final void handleCharacteristicWrite(
            android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic,
            int status) {

        super.onCharacteristicWrite(gatt, characteristic, status);
        String macAddress = gatt.getDevice().getAddress();
        characteristic.getValue();
        ((CommunicationManager) manager).findAddressByName(macAddress);
        RetryCounter retryCounter = ((CommunicationManager) manager).lock;
        retryCounter.count++;
        if (retryCounter.count < retryCounter.limit) {
            retryCounter.writeNext();
        }
    }


    /**
     * This method is called when a descriptor has been written.
     *
     * @param gatt       BluetoothGatt object.
     * @param descriptor BluetoothGattDescriptor object.
     * @param status     Status of the operation.
     */
    @Override
    public final void onDescriptorWrite(
            android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {

        handleDescriptorWrite(gatt, descriptor, status);
    }

    /**
     * Each descriptor write completion advances the subscription queue. After the last one, the
     * handler resolves the write and read characteristics, marks the device ready and reports
     * STATE_CONNECTED.
     */
    public final void handleDescriptorWrite(
            android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {

        super.onDescriptorWrite(gatt, descriptor, status);
        String macAddress = gatt.getDevice().getAddress();
        CommunicationManager cm = (CommunicationManager) manager;
        String uid = cm.findAddressByName(macAddress);
        Logger2.log("subscription successful", uid);
        CharacteristicQueue characteristicQueue = cm.bondManager;
        // With two queued characteristics, the first completion at index 0 moves to index 1 and
        // subscribes the second; the second completion at index 1 falls through to the ready
        // branch.
        if (characteristicQueue.index < (((List) characteristicQueue.characteristics).size() - 1)) {
            List characteristics = (List) characteristicQueue.characteristics;
            if (characteristics != null && ++characteristicQueue.index < characteristics.size()) {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) ((List) characteristicQueue.characteristics).get(characteristicQueue.index);
                characteristicQueue.subscribe(characteristic);
            }
        } else {
            // Setup is finished, so the timeout started on connection is no longer needed.
            cm.connectTimer.cancel();
            BluetoothGatt mBluetoothGatt = (BluetoothGatt) cm.gattByAddress.get(uid);
            if (mBluetoothGatt != null) {
                // Both services are searched for both characteristic UUIDs; a characteristic that
                // is not found leaves its field on the manager unchanged.
                for (int i = 0; i < mBluetoothGatt.getServices().size(); i++) {
                    if (mBluetoothGatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("18FA8491-0AC4-8421-0677-329C013F34A0") ||
                            mBluetoothGatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("8763A2C1-5F4E-9052-114F-983FC3452BA4")) {
                        for (BluetoothGattCharacteristic characteristic : mBluetoothGatt.getServices().get(i).getCharacteristics()) {
                            if (characteristic.getUuid().toString().equalsIgnoreCase("18fa8492-0ac4-8421-0677-329c013f34a0")) {
                                cm.writeCharacteristic = characteristic;
                            } else if (characteristic.getUuid().toString().equalsIgnoreCase("8763A2C2-5F4E-9052-114F-983FC3452BA4")) {
                                cm.readCharacteristic = characteristic;
                            }
                        }
                    }
                }
            }
            cm.pendingAddresses.remove(uid);
            // isBusy set to true marks the subscription as complete; a kind-1 StepCountDownTimer
            // skips its disconnect when it sees this.
            cm.isBusy = true;
            LockerCallback lockerCallback = CodFormatter.lockerCallback;
            if (lockerCallback != null) {
                String format = String.format(
                    java.util.Locale.getDefault(),
                    "Connected, notified & readyToWrite: true, uid: %s",
                    uid
                );
                Logger2.logEvent("CommunicationManager - onSubscribeNext", format);
                ((BleLockerWrapper) lockerCallback).handleConnectionStatus(
                     BluetoothProfile.STATE_CONNECTED, uid);
            } else {
                String format2 = String.format(
                    java.util.Locale.getDefault(),
                    "Unable to notify locker callback because %s.lockerCallback == NULL, uid: %s",
                    "SydaTixLockerManager", uid
                );
                Logger2.logEvent("CommunicationManager - onSubscribeNext", format2);
            }
        }
    }

    /**
     * This method is called when the MTU (Maximum Transmission Unit) of the BLE connection has changed.
     *
     * @param gatt   BluetoothGatt object.
     * @param mtu    The new MTU of the connection.
     * @param status Status of the operation (e.g. SUCCESS, ERROR, FAILURE).
     */
    @Override
    public final void onMtuChanged(android.bluetooth.BluetoothGatt gatt, int mtu, int status) {
        handleMtuChanged(gatt, mtu, status);
    }

    /**
     * Only the first MTU callback after a connect continues the setup; later ones are ignored
     * until the next connect resets mtuRequested.
     */
    public final void handleMtuChanged(android.bluetooth.BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        if (!mtuRequested) {
            mtuRequested = true;
            String macAddress = gatt.getDevice().getAddress();
            CommunicationManager cm = (CommunicationManager) manager;
            String uid = cm.findAddressByName(macAddress);
            // Usable payload size after the header overhead
            int actualMeasuredMtu = mtu - 4 - 3;
            cm.rssiByAddress.put(uid, actualMeasuredMtu);
            Logger2.log("MTU updated", String.valueOf(actualMeasuredMtu));
            // Discovery starts only after the MTU step, and its result arrives in
            // handleServicesDiscovered.
            gatt.discoverServices();
        }
    }

    /**
     * This callback is triggered when the services of the remote device have been discovered.
     *
     * @param gatt   BluetoothGatt object.
     * @param status the status of the operation.
     */
    @Override
    public final void onServicesDiscovered(android.bluetooth.BluetoothGatt gatt, int status) {
        handleServicesDiscovered(gatt, status);
    }

    /**
     * Picks the two notify characteristics from the service, queues them in bondManager and
     * subscribes the first. When they are not found, the device is disconnected and error -9 is
     * reported.
     */
    public final void handleServicesDiscovered(android.bluetooth.BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        String macAddress = gatt.getDevice().getAddress();
        CommunicationManager cm = (CommunicationManager) manager;
        String uid = cm.findAddressByName(macAddress);

        List<BluetoothGattService> gattServiceList = gatt.getServices();
        Logger2.log("Services", "number of services " + gattServiceList.size());
        List<BluetoothGattCharacteristic> gattCharacteristicList = null;
        // There is no break, so if the service UUID appeared more than once, the last match would
        // be used.
        for (int i = 0; i < gattServiceList.size(); i++) {
            if ("18FA8491-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(gattServiceList.get(i).getUuid().toString())) {
                gattCharacteristicList = gattServiceList.get(i).getCharacteristics();
            }
        }

        List<BluetoothGattCharacteristic> characteristics = null;
        // Requires at least three characteristics in that service, with the two notify UUIDs at
        // positions 1 and 2; any other layout leaves characteristics null and leads to the
        // disconnect branch.
        if (gattCharacteristicList != null && gattCharacteristicList.size() >= 3 &&
                "18FA8493-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(gattCharacteristicList.get(1).getUuid().toString()) &&
                "18FA8494-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(gattCharacteristicList.get(2).getUuid().toString())) {
            characteristics = new ArrayList<>();
            if ("18FA8493-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(gattCharacteristicList.get(1).getUuid().toString()) &&
                    "18FA8494-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(gattCharacteristicList.get(2).getUuid().toString())) {
                characteristics.add(gattCharacteristicList.get(1));
                characteristics.add(gattCharacteristicList.get(2));
            } else {
                int total = 0;
                for (BluetoothGattService service : gattServiceList) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        if (characteristic.getUuid().toString().equalsIgnoreCase("18FA8493-0AC4-8421-0677-329C013F34A0")
                                || characteristic.getUuid().toString().equalsIgnoreCase("18FA8494-0AC4-8421-0677-329C013F34A0")) {
                            characteristics.add(characteristic);
                            total++;
                        }
                        if (total == 2) {
                            break;
                        }
                    }
                    if (total == 2) {
                        break;
                    }
                }
            }
            // After the positional add the list is [...8493, ...8494], so this reversal makes the
            // ...8494 characteristic the first to be subscribed.
            if (characteristics.size() > 1
                    && characteristics.get(0).getUuid().toString().equalsIgnoreCase("18FA8493-0AC4-8421-0677-329C013F34A0")) {
                java.util.Collections.reverse(characteristics);
            }
        }
        if (characteristics != null) {
            // Subscribe to the found characteristics one after another
            BluetoothGatt blGatt = (BluetoothGatt) cm.gattByAddress.get(uid);
            cm.bondManager.deviceAddress = uid;
            // The index starts at 0 here and is advanced only by handleDescriptorWrite as each
            // subscription completes.
            cm.bondManager.index = 0;
            cm.bondManager.gatt = blGatt;
            cm.bondManager.characteristics = characteristics;
            if (characteristics.size() > 0) {
                cm.bondManager.subscribe(characteristics.get(cm.bondManager.index));
            }
        } else {
            Logger2.log("Services", "characteristics not found disconnected");
            Logger2.log("SydaTix", "CommunicationManager: SDK disconnecting device " + uid);
            cm.disconnectDevice(uid);
            LockerCallback lockerCallback = CodFormatter.lockerCallback;
            if (lockerCallback != null) {
                ((BleLockerWrapper) lockerCallback).handleError(-9, uid);
            }
        }
    }

}
