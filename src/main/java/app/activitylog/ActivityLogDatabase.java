/*
 * Local SQLite store of activity log rows, reached through the static instance field that
 * getInstance returns (null until something assigns it). insertLog adds rows with an
 * auto-increment logId. deleteLogs removes inclusive id ranges once ActivityLogCallback confirms
 * an upload. The uploading flag is shared with that callback, which resets it after each attempt.
 */
package app.activitylog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import retrofit2.Retrofit;

public final class ActivityLogDatabase extends SQLiteOpenHelper {
    public static Retrofit apiClient;
    public static ActivityLogDatabase instance;
    public static String baseUrl = "https:/lockers-test-api.example/";
    public SQLiteDatabase database = null;
    /**
     * ActivityLogCallback sets this back to false when an upload finishes, whether or not it
     * succeeded.
     */
    public boolean uploading = false;

    public ActivityLogDatabase(Context context) {
        super(context, "infinity_locker_sdk_activity_logger.db", (SQLiteDatabase.CursorFactory) null, 1);
        // Opens the database file here, creating it on first use, so onCreate has run before the
        // constructor returns.
        this.database = getWritableDatabase();
        Log.d("LockerSdk", "ActivityLogger - Constructor executed");
    }

    public static ActivityLogDatabase getInstance() {
        ActivityLogDatabase activityLogDatabase = instance;
        if (activityLogDatabase != null) {
            return activityLogDatabase;
        }
        return null;
    }

    public void insertLog(String parcelId, String syncKey, String Json, String LogType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("parcelId", parcelId);
        contentValues.put("logType", LogType);
        contentValues.put("syncKey", syncKey);
        contentValues.put("json", Json);
        this.database.insert("logs", null, contentValues);
    }

    public void deleteLogs(long fromLogId, long toLogId) {
        // Both bounds are inclusive: fromLogId 5 and toLogId 9 removes ids 5 through 9, and a
        // fromLogId greater than toLogId matches nothing.
        Cursor rawQuery = this.database.rawQuery("DELETE FROM logs WHERE logId >= " + fromLogId + " AND logId <= " + toLogId, null);
        if (rawQuery != null) {
            // The statement only runs once the cursor is moved.
            rawQuery.moveToFirst();
            rawQuery.close();
        }
        Log.d("LockerSdk", "ActivityLogger - deleteLogActivities executed, fromLogId: " + fromLogId + ", toLogId: " + toLogId);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT means ids only grow and are not reused after deletes, so an uploaded range
        // never matches rows inserted later.
        db.execSQL("CREATE TABLE logs (logId INTEGER PRIMARY KEY AUTOINCREMENT, logType TEXT, parcelId TEXT, syncKey TEXT, json TEXT);");
        Log.d("LockerSdk", "ActivityLogger - onCreate executed");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("LockerSdk", "ActivityLogger - onUpgrade executed");
    }
}
