package ble.session;

import org.json.JSONObject;

public interface BleCallback {
    void onStatus(int status);
    void onMessage(int deviceId, String message);
    /**
     * ErrorNotifyTask passes its error code and flag here.
     */
    void onFlag(int deviceId, boolean active);
    void onJson(JSONObject data);
    void onEvent(int type, int deviceId, String message);
    void onIdsLoaded(int[] ids);
}
