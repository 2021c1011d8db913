package pl.com.lanlalix.mobile.app.bluetooth.service;

import ble.session.BleCallback;

import org.json.JSONObject;

/**
 * The listener BluetoothServiceImpl starts with, until a screen sets its own: it ignores every event.
 */
public final class EmptyBleCallback implements BleCallback {
    @Override
    public void onFirmwareUpdateInProgress(int percentage) {
    }

    @Override
    public void onConnectionStatusChanged(int status, String uuid) {
    }

    @Override
    public void onError(int errorCode, boolean isHwError) {
    }

    @Override
    public void onDataAvailable(JSONObject hardwareJson) {
    }

    @Override
    public void onCompartmentStatusChanged(int compartmentId, int state, String uuid) {
    }

    @Override
    public void onOpenCompartmentDetected(int[] compartmentIds) {
    }
}
