/*
 * Static logger that writes each message to logcat when enabled and appends a timestamped copy to
 * the in-memory entries list. When both ActivityLogDatabase and a_2 return an instance, it also
 * stores that same line as a TEXT row in the activity log table. log and logEvent carry out
 * identical steps.
 */
package app.activitylog;

import android.util.Log;

import com.sydatix.infinity.ble.sdk.a_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public abstract class Logger2 {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.getDefault());
    public static final ArrayList entries = new ArrayList();
    /**
     * Only controls logcat output; entries and database rows are still written when this is false.
     */
    public static boolean enabled = true;

    public static void log(String LogTag, String Data) {
        if (enabled) {
            Log.d("LockerSdk", LogTag + ": " + Data);
        }
        String entry = dateFormat.format(Calendar.getInstance().getTime()) + " " + LogTag + ": " + Data;
        entries.add(entry);
        if (ActivityLogDatabase.getInstance() == null || a_2.getInstance() == null) {
            return;
        }
        // The value from getDeviceAddress is stored in the parcelId column and the value from
        // getDeviceLabel in syncKey.
        String capturedMacAddress = a_2.getInstance().getDeviceAddress();
        String capturedSyncKey = a_2.getInstance().getDeviceLabel();
        ActivityLogDatabase.getInstance().insertLog(capturedMacAddress, capturedSyncKey, entry, "TEXT");
    }

    public static void logEvent(String LogTag, String Data) {
        if (enabled) {
            Log.d("LockerSdk", LogTag + ": " + Data);
        }
        String entry = dateFormat.format(Calendar.getInstance().getTime()) + " " + LogTag + ": " + Data;
        entries.add(entry);
        if (ActivityLogDatabase.getInstance() == null || a_2.getInstance() == null) {
            return;
        }
        String capturedMacAddress = a_2.getInstance().getDeviceAddress();
        String capturedSyncKey = a_2.getInstance().getDeviceLabel();
        ActivityLogDatabase.getInstance().insertLog(capturedMacAddress, capturedSyncKey, entry, "TEXT");
    }
}
