package ble.session;

import org.json.JSONObject;

public interface BleCallback {
    default void onStatus(int status) { onFirmwareUpdateInProgress(status); }
    default void onMessage(int deviceId, String message) { onConnectionStatusChanged(deviceId, message); }
    /**
     * ErrorNotifyTask passes its error code and flag here.
     */
    default void onFlag(int deviceId, boolean active) { onError(deviceId, active); }
    default void onJson(JSONObject data) { onDataAvailable(data); }
    default void onEvent(int type, int deviceId, String message) { onCompartmentStatusChanged(type, deviceId, message); }
    default void onIdsLoaded(int[] ids) { onOpenCompartmentDetected(ids); }

    // The same six events under the SDK's own names, as the app's listeners implement and call
    // them. A listener implements one of the two sets; each name passes on to the other.
    default void onFirmwareUpdateInProgress(int percentage) { onStatus(percentage); }
    default void onConnectionStatusChanged(int status, String uuid) { onMessage(status, uuid); }
    /** The connection status under the name the SDK's connect step reports it by. */
    default void onStatus(int status, String uuid) { onConnectionStatusChanged(status, uuid); }
    default void onError(int errorCode, boolean isHwError) { onFlag(errorCode, isHwError); }
    default void onDataAvailable(JSONObject hardwareJson) { onJson(hardwareJson); }
    default void onCompartmentStatusChanged(int compartmentId, int state, String uuid) { onEvent(compartmentId, state, uuid); }
    default void onOpenCompartmentDetected(int[] compartmentIds) { onIdsLoaded(compartmentIds); }
    /** The SDK reports its status codes here; they are errors. */
    default void notifyStatus(int errorCode, boolean isHwError) { onError(errorCode, isHwError); }
}
