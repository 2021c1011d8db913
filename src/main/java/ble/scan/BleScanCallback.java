/*
 * Reacts to BLE scan hits by keying devices on the string of their second advertised service UUID.
 * Each new key is added to the manager's scan pool. Keys the manager is waiting for are matched
 * once: the device address is stored, scanning stops, and a delayed task is posted if no GATT
 * entry exists yet. The manager's scanSet, addressByName, pendingAddresses and gattByAddress
 * collections are read and changed directly.
 */
package ble.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.s_2;

import app.activitylog.Logger2;

import ble.connection.BleConnectionManager;
import ble.connection.ScanOwner;

import delayed.DelayedDisconnect;

import java.util.HashSet;
import java.util.List;

public final class BleScanCallback extends ScanCallback {
    public final ScanOwner owner;

    public BleScanCallback(ScanOwner scanOwner) {
        this.owner = scanOwner;
    }


    @Override // android.bluetooth.le.ScanCallback
    public final void onBatchScanResults(List<ScanResult> results) {
        // Batched results are passed to the superclass only and never enter the matching below.
        super.onBatchScanResults(results);
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        super.onScanResult(i, scanResult);
        // Logs an empty string when the record is absent or has fewer than two service UUIDs.
        Logger2.log("device found", (scanResult == null || scanResult.getScanRecord() == null || scanResult.getScanRecord().getServiceUuids() == null || scanResult.getScanRecord().getServiceUuids().size() < 2) ? "" : scanResult.getScanRecord().getServiceUuids().get(1).toString());
        BleConnectionManager bleConnectionManager = (BleConnectionManager) this.owner;
        // Index 1 needs at least two UUIDs. A record with one UUID returns here, after the log
        // above.
        if (scanResult == null || scanResult.getScanRecord() == null || scanResult.getScanRecord().getServiceUuids() == null || scanResult.getScanRecord().getServiceUuids().size() < 2) {
            return;
        }
        String uid = scanResult.getScanRecord().getServiceUuids().get(1).toString();

        // Created lazily on the first valid hit, so the manager may start with a null set.
        if (bleConnectionManager.scanSet == null) {
            bleConnectionManager.scanSet = new HashSet<>();
        }
        if (!bleConnectionManager.scanSet.contains(uid)) {
            Logger2.logEvent("onDeviceScan: add new discovered device in pool", uid);
            bleConnectionManager.scanSet.add(uid);
        }
        // Once a uid has an address, later hits for it stop here, so the steps below run at most
        // once per uid.
        if (bleConnectionManager.addressByName.containsKey(uid)) {
            Logger2.logEvent("onDeviceScan: connection request already sent, uid: ", uid);
            return;
        }

        HashSet pendingAddresses = bleConnectionManager.pendingAddresses;
        if (!pendingAddresses.contains(uid)) {
            return;
        }
        // Stored before stopping the scan, so hits already queued for this uid take the early
        // return above.
        bleConnectionManager.addressByName.put(uid, scanResult.getDevice().getAddress());
        s_2 scanController = bleConnectionManager.scanner;
        if (scanController.a) {
            Logger2.log("SydaTix", "stop scan");
        }
        if (((BluetoothLeScanner) scanController.c) != null && scanController.e()) {
            ((BluetoothLeScanner) scanController.c).stopScan((ScanCallback) scanController.d);
        }
        scanController.a = false;
        if (!pendingAddresses.contains(uid) || bleConnectionManager.gattByAddress.containsKey(uid)) {
            return;
        }
        // Posted 150 ms later on the main looper, not run inline on the scan callback.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedDisconnect(27, bleConnectionManager, uid, scanResult), 150L);
    }

}
