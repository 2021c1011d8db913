package ble.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.activitylog.ActivityLogCallback;
import app.activitylog.ActivityLogDatabase;
import app.activitylog.SdkLogEntry;
import app.activitylog.SyncApi;
import converter.gson.a_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z9_2;
import com.google.gson.g_2;
import com.google.gson.i_2;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.m_2;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;
import app.async.m1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 refreshes location; any other kind uploads one batch of logs and reschedules itself.
 */
public final class ActivityLogSyncTask implements Runnable {
    public final int kind;
    public final BleLockerWrapper owner;

    public ActivityLogSyncTask(BleLockerWrapper wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override
    public void run() {
        if (kind != 0) {
            ActivityLogDatabase db = ActivityLogDatabase.getInstance();
            List<SdkLogEntry> logList = null;
            // Skipped while an upload is running, but the task still reschedules below.
            if (!db.uploading) {
                ArrayList<String> uniqueParcelIds = new ArrayList<>();
                SQLiteDatabase sqlDb = db.database;
                // Only the first parcel id found is used below.
                Cursor c = sqlDb.rawQuery("SELECT DISTINCT parcelId FROM logs WHERE parcelId != 'UNKNOWN'  ORDER BY logId ASC", null);
                if (c != null) {
                    // On an empty cursor isAfterLast is already true, so the loop adds nothing.
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        uniqueParcelIds.add(c.getString(c.getColumnIndex("parcelId")));
                        c.moveToNext();
                    }
                    c.close();
                }

                // UNKNOWN logs are deleted only when at least one known parcel exists.
                if (uniqueParcelIds.size() != 0) {
                    // rawQuery runs its statement only when the cursor is moved, hence moveToFirst
                    // before closing.
                    Cursor delCursor = sqlDb.rawQuery("DELETE FROM logs WHERE parcelId = 'UNKNOWN' ", null);
                    if (delCursor != null) {
                        delCursor.moveToFirst();
                        delCursor.close();
                    }
                    Log.d("SydaTix", "ActivityLogger - deleteUnknownLogActivities executed, ");
                    
                    ArrayList<SdkLogEntry> activities = new ArrayList<>();
                    // One parcel per run, at most its 30 oldest logs.
                    Cursor activitiesCursor = sqlDb.rawQuery("SELECT * FROM logs WHERE parcelId = ? ORDER BY logId ASC limit 30",
                            new String[] {uniqueParcelIds.get(0)});
                    if (activitiesCursor != null) {
                        activitiesCursor.moveToFirst();
                        while (!activitiesCursor.isAfterLast()) {
                            SdkLogEntry entry = new SdkLogEntry();
                            entry.timestamp = activitiesCursor.getLong(activitiesCursor.getColumnIndex("logId"));
                            entry.logType = activitiesCursor.getString(activitiesCursor.getColumnIndex("logType"));
                            entry.parcelId = activitiesCursor.getString(activitiesCursor.getColumnIndex("parcelId"));
                            entry.syncKey = activitiesCursor.getString(activitiesCursor.getColumnIndex("syncKey"));
                            entry.json = activitiesCursor.getString(activitiesCursor.getColumnIndex("json"));
                            activities.add(entry);
                            activitiesCursor.moveToNext();
                        }
                        activitiesCursor.close();
                    }
                    Log.d("SydaTix", "ActivityLogger - getAllLogActivities executed, logActivities.size: " + activities.size());
                    logList = activities;
                }

                if (logList != null && logList.size() != 0) {
                    // First and last logId bound the batch and are passed to the callback with the
                    // database.
                    long startTimestamp = logList.get(0).timestamp;
                    long endTimestamp = logList.get(logList.size() - 1).timestamp;
                    // syncKey and parcelId come from the first row; every row shares that parcel
                    // id through the query.
                    String syncKey = logList.get(0).syncKey;
                    String parcelId = logList.get(0).parcelId;
                    
                    i_2 mainArray = new i_2();
                    l_2 textGroup = new l_2();
                    i_2 textValues = new i_2();
                    l_2 plainGroup = new l_2();
                    i_2 plainValues = new i_2();
                    l_2 encryptedGroup = new l_2();
                    i_2 encryptedValues = new i_2();

                    for (int i = 0; i < logList.size(); i++) {
                        // Rows of any other log type are skipped.
                        if (!logList.get(i).parcelId.contentEquals("UNKNOWN")) {
                            if (logList.get(i).logType.contentEquals("TEXT")) {
                                String json = logList.get(i).json;
                                textValues.c.add(json == null ? k_2.c : new m_2(json));
                            } else if (logList.get(i).logType.contentEquals("PLAIN")) {
                                // PLAIN and ENCRYPTED json is parsed, while TEXT json is added as
                                // a string.
                                plainValues.d(z9_2.n(logList.get(i).json).c());
                            } else if (logList.get(i).logType.contentEquals("ENCRYPTED")) {
                                encryptedValues.d(z9_2.n(logList.get(i).json).c());
                            }
                        }
                    }

                    // Each group is added only if it has values, in the order text, plain,
                    // encrypted.
                    if (textValues.c.size() > 0) {
                        textGroup.d("type", new m_2("text"));
                        textGroup.d("values", textValues);
                        mainArray.d(textGroup);
                    }
                    if (plainValues.c.size() > 0) {
                        plainGroup.d("type", new m_2("plain"));
                        plainGroup.d("values", plainValues);
                        mainArray.d(plainGroup);
                    }
                    if (encryptedValues.c.size() > 0) {
                        encryptedGroup.d("type", new m_2("encrypted"));
                        encryptedGroup.d("values", encryptedValues);
                        mainArray.d(encryptedGroup);
                    }
                    // When no row gave a value, nothing is sent and uploading stays false.
                    if (mainArray.c.size() > 0) {
                        // Set before the request, so later runs skip the query until the flag is
                        // cleared.
                        db.uploading = true;
                        // The API client is built once and kept in a static field.
                        if (ActivityLogDatabase.apiClient == null) {
                            m1_2 builder = new m1_2();
                            builder.d(ActivityLogDatabase.baseUrl);
                            ((List) builder.X).add(new a_2(new g_2()));
                            ActivityLogDatabase.apiClient = builder.f();
                        }
                        ActivityLogDatabase.apiClient.b(SyncApi.class).uploadSdkLogs(syncKey, parcelId, mainArray).p(new ActivityLogCallback(db, startTimestamp, endTimestamp));
                    }
                }
            }
            // Reschedules after timeoutMillis on every run, whether or not anything was sent.
            owner.timeoutHandler.postDelayed(this, owner.timeoutMillis);
        } else {
            owner.locationTracker.refresh();
        }
    }
}
