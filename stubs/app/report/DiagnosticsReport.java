// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its log of the data
// exchanged with a locker, given to the app as the hardware data JSON. The stand-in locker
// exchanges no Bluetooth data, so the lists stay as the wrapper fills them.
package app.report;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class DiagnosticsReport {
    public String deviceId;
    public final ArrayList<String> dataSentEntries = new ArrayList<>();
    public final ArrayList<String> dataReceivedEntries = new ArrayList<>();
    public final ArrayList<String> plainDataEntries = new ArrayList<>();
    public final ArrayList<String> logs = new ArrayList<>();

    /** Clears the entries; with all set, the logs too. */
    public void clearLogs(boolean all) {
        dataSentEntries.clear();
        dataReceivedEntries.clear();
        plainDataEntries.clear();
        if (all) {
            logs.clear();
        }
    }

    public JSONObject getHardwareData(String appVersion) {
        try {
            JSONObject info = new JSONObject();
            info.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
            info.put("appVersion", appVersion);
            info.put("sdkVersion", "stand-in");
            info.put("errorMessage", "");
            info.put("platform", "Android " + Build.VERSION.RELEASE);
            info.put("logs", new JSONArray(logs));
            JSONObject data = new JSONObject();
            data.put("plainDataReceived", entries(plainDataEntries));
            data.put("dataSent", entries(dataSentEntries));
            data.put("dataReceived", entries(dataReceivedEntries));
            data.put("info", info);
            JSONObject hardware = new JSONObject();
            hardware.put("ver", appVersion);
            hardware.put("lockerUid", deviceId == null ? "" : deviceId);
            hardware.put("data", data);
            return hardware;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray entries(ArrayList<String> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (String entry : list) {
            JSONObject item = new JSONObject();
            item.put("data", entry);
            item.put("ts", String.valueOf(System.currentTimeMillis()));
            array.put(item);
        }
        return array;
    }
}
