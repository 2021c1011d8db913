// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: the locker data it
// reads from the shipment JSON the app hands it (the first locker, its first piece's compartment,
// the service point and the sdk_config settings).
package model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.DeviceSettings;

public final class LockerData {
    public HardwareInfo hardwareInfo;
    public String servicePointId;
    public int compartmentId;
    private final DeviceSettings settings = new DeviceSettings();

    public DeviceSettings getSettings() {
        return settings;
    }

    /** The SDK settings read from the shipment's sdk_config. */
    public DeviceSettings readSdkConfig() {
        return settings;
    }

    /** The hardware part: locker uid, hardware id and label. */
    public HardwareInfo getHardware() {
        return hardwareInfo;
    }

    public static LockerData parse(String json) throws JSONException {
        JSONObject shipment = new JSONObject(json);
        LockerData data = new LockerData();
        data.servicePointId = shipment.optString("sp_id", null);
        JSONArray lockers = shipment.optJSONArray("lockers");
        if (lockers != null && lockers.length() > 0) {
            JSONObject locker = lockers.getJSONObject(0);
            data.hardwareInfo = new HardwareInfo();
            data.hardwareInfo.d_3 = locker.optString("uid", null);
            data.hardwareInfo.g = locker.optString("id", null);
            data.hardwareInfo.f = locker.optString("uid", null);
            JSONObject pieces = locker.optJSONObject("pieces");
            if (pieces != null) {
                JSONArray list = pieces.optJSONArray("pickup");
                if (list == null || list.length() == 0) {
                    list = pieces.optJSONArray("delivery");
                }
                if (list != null && list.length() > 0) {
                    data.compartmentId = list.getJSONObject(0).optInt("compartment_id");
                }
            }
        }
        JSONObject config = shipment.optJSONObject("sdk_config");
        if (config != null) {
            data.settings.endpoint = config.optString("base_url", null);
            data.settings.clearLogType = config.has("clear_log_type") ? config.optString("clear_log_type") : null;
            data.settings.enableSyncSdkLogs = config.optBoolean("enable_sync_sdk_logs");
            data.settings.syncSdkLogsDelay = config.optInt("sync_sdk_logs_delay");
        }
        return data;
    }
}
