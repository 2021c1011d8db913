/*
 * Tracks one BLE lock connection at a time, keyed by MAC address across several maps.
 * enqueueConnection accepts a request only when a slot is free and nothing is pending; it then
 * calls h() on the scanner and starts requestTimer. onConnectTimeout cancels that timer and drops
 * the pending entry. disconnectDevice clears every per-address map, closes the GATT and removes
 * the bond. Errors and statuses go to the static CodFormatter.lockerCallback, which must be a
 * BleLockerWrapper.
 */
package ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

import androidx.emoji2.text.s_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.activitylog.Logger2;

import retry.RetryCounter;

import com.sydatix.infinity.ble.sdk.BleLockerWrapper;

import gatt.CharacteristicQueue;

import format.CodFormatter;

import locker.LockerCallback;

public final class BleConnectionManager implements BleConnectionListener, ManagerBase {
    /**
     * Read once in the constructor, so a new value only reaches managers built afterwards.
     */
    public static long requestTimeoutMs = 10000L;
    public static int statusCode;
    public final Context context;
    public final BleGattCallback gattCallback;
    /**
     * Addresses with a connection request in flight; enqueueConnection refuses new requests unless
     * this set is empty.
     */
    public final HashSet pendingRequests;
    /**
     * The open BluetoothGatt for each address. removeBond reads its device from here, so an entry
     * must still exist when that call runs.
     */
    public final HashMap gattMap;
    public final HashMap deviceMap;
    public final HashMap namesByAddress;
    public final HashMap statusMap;
    public final HashMap pendingMap;
    public HashSet foundDevices;
    public final RetryCounter retryCounter;
    public final CharacteristicQueue characteristicQueue;
    public final s_2 scanner;
    public StepCountDownTimer requestTimer;
    /**
     * Set to 1: while a GATT is open, a new request also needs connectedAddress to be empty.
     */
    public final int maxConnections;
    public final int retryLimit;
    /**
     * An empty string means no device is connected; disconnectDevice resets it.
     */
    public String connectedAddress;
    public String pendingAddress;
    public boolean connecting;
    public BluetoothGattCharacteristic primaryCharacteristic;
    public BluetoothGattCharacteristic secondaryCharacteristic;

    /**
     * The last constructor argument tags each timer: 0 for requestTimer, then 1 to 3 here. The
     * durations are 15, 3 and 6 seconds.
     */
    public final StepCountDownTimer longTimer;
    public final StepCountDownTimer shortTimer;
    public final StepCountDownTimer mediumTimer;


    public BleConnectionManager(Context context) {
        long timeout = requestTimeoutMs;
        this.requestTimer = new StepCountDownTimer(this, timeout, timeout, 0);

        this.maxConnections = 1;
        this.retryLimit = 2;
        this.connectedAddress = "";
        this.pendingAddress = "";
        this.connecting = false;
        this.longTimer = new StepCountDownTimer(this, 15000L, 15000L, 1);
        this.shortTimer = new StepCountDownTimer(this, 3000L, 3000L, 2);
        this.mediumTimer = new StepCountDownTimer(this, 6000L, 6000L, 3);
        this.context = context;
        this.gattCallback = new BleGattCallback(this);
        this.pendingRequests = new HashSet();
        this.gattMap = new HashMap();
        this.deviceMap = new HashMap();
        this.namesByAddress = new HashMap();
        this.statusMap = new HashMap();
        this.pendingMap = new HashMap();
        this.foundDevices = new HashSet();
        this.retryCounter = new RetryCounter();
        this.characteristicQueue = new CharacteristicQueue();
        this.scanner = new s_2(context, this);
    }

    /**
     * Looks up the GATT by address and removes the device's bond. It does nothing when the address
     * has no GATT.
     */
    public final void removeBond(String macAddress) {
        BluetoothGatt bluetoothGatt = (BluetoothGatt) this.gattMap.get(macAddress);
        if (bluetoothGatt != null) {
            BluetoothDevice device = bluetoothGatt.getDevice();
            try {
                // A null device goes to the catch block, which only prints the trace.
                if (device == null) {
                    throw new Exception();
                }
                // removeBond is a hidden API, so it is called by reflection
                device.getClass().getMethod("removeBond", null).invoke(device, null);
                // Blocks the calling thread for 300 ms after the bond removal call.
                Thread.sleep(300L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears connectedAddress and cancels mediumTimer even when the address has no GATT; the
     * cleanup below runs only for a known address.
     */
    public final void disconnectDevice(String addr) {
        this.connectedAddress = "";
        this.mediumTimer.cancel();
        BluetoothGatt bluetoothGatt = (BluetoothGatt) this.gattMap.get(addr);
        if (bluetoothGatt != null) {
            this.pendingRequests.remove(addr);
            this.namesByAddress.remove(addr);
            this.statusMap.remove(addr);
            this.pendingMap.remove(addr);
            // disconnect comes before close. removeBond runs before gattMap.remove because it
            // reads the GATT from gattMap.
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            removeBond(addr);
            this.gattMap.remove(addr);
            Logger2.log("device disconnected", addr);
        }
    }

    /**
     * Reverse lookup in namesByAddress. It returns the first key, in HashMap order, whose value
     * equals roleName, or an empty string when none does.
     */
    public final String findAddressByName(String roleName) {
        if (this.namesByAddress.containsValue(roleName)) {
            for (Map.Entry entry : (Set<Map.Entry>) this.namesByAddress.entrySet()) {
                if (((String) entry.getValue()).equals(roleName)) {
                    return (String) entry.getKey();
                }
            }
        }
        return "";
    }

    /**
     * Called with the pending address. Removing it from pendingRequests lets the next
     * enqueueConnection pass its empty-set check. Status 140 is then reported with the address.
     */
    public final void onConnectTimeout(String str) {
        this.requestTimer.cancel();
        this.pendingRequests.remove(str);
        this.pendingMap.remove(str);
        Logger2.log("connection request time out", str);
        LockerCallback lockerCallback = CodFormatter.lockerCallback;
        if (lockerCallback != null) {
            ((BleLockerWrapper) lockerCallback).onStatus(140, str);
        }
    }

    public final void enqueueConnection(String macAddress) {
        HashMap hashMap = this.gattMap;
        // Example: with one open GATT and connectedAddress "AA", the size 1 is not below 1 and the
        // address is not empty, so the call ends in error -3.
        if (hashMap.size() < this.maxConnections || TextUtils.isEmpty(this.connectedAddress)) {
            HashSet hashSet = this.pendingRequests;
            // Only one request may be pending; a second one gets error -5.
            if (hashSet.size() == 0) {
                // pendingRequests is empty at this point, so only an open GATT for the same
                // address causes the early return.
                if (hashSet.contains(macAddress) || hashMap.containsKey(macAddress)) {
                    Logger2.log("connection request", "already exist " + macAddress);
                    return;
                }
                hashSet.add(macAddress);
                this.pendingAddress = macAddress;
                s_2 scanner = this.scanner;
                if (!scanner.a) {
                    Logger2.log("LockerSdk", "start scan");
                }
                HashSet foundDevices = this.foundDevices;
                // Empties foundDevices before h() is called on the scanner.
                if (foundDevices != null) {
                    foundDevices.clear();
                }
                scanner.h();
                // Runs until onConnectTimeout cancels it.
                this.requestTimer.start();
                Logger2.log("connection request", "added " + macAddress);
                return;
            }
            Logger2.log("error code", String.valueOf(-5));
            LockerCallback lockerCallback = CodFormatter.lockerCallback;
            if (lockerCallback != null) {
                ((BleLockerWrapper) lockerCallback).onError(-5, macAddress);
                return;
            }
            return;
        }
        Logger2.log("error code", String.valueOf(-3));
        LockerCallback lockerCallback2 = CodFormatter.lockerCallback;
        if (lockerCallback2 != null) {
            ((BleLockerWrapper) lockerCallback2).onError(-3, macAddress);
        }
    }

}
