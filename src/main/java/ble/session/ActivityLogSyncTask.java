/*
 * Runs one of two jobs chosen by kind: kind 0 asks the owner's locationTracker for a location, and
 * any other kind does one pass of log upload and then posts itself again. A pass reads the logs
 * table of the shared ActivityLogDatabase, deletes UNKNOWN-parcel rows once a known parcel exists,
 * and takes up to 30 rows of the first known parcel. It groups those rows by logType into a JSON
 * array and enqueues it through the Retrofit SyncApi with an ActivityLogCallback. The database's
 * uploading flag is set before the call is enqueued, and while it is set a pass only reschedules.
 */
package ble.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.activitylog.ActivityLogCallback;
import app.activitylog.ActivityLogDatabase;
import app.activitylog.SdkLogEntry;
import app.activitylog.SyncApi;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sydatix.infinity.ble.sdk.a_2;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLogSyncTask implements Runnable {
    public final int kind;
    public final a_2 owner;

    public ActivityLogSyncTask(a_2 wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override
    public void run() {
        if (kind != 0) {
            ActivityLogDatabase db = ActivityLogDatabase.getInstance();
            List<SdkLogEntry> logList = null;
            if (!db.uploading) {
                ArrayList<String> uniqueParcelIds = new ArrayList<>();
                SQLiteDatabase sqlDb = db.database;
                // Only the first id in this list is used below, so each pass uploads rows of a
                // single parcel.
                Cursor c = sqlDb.rawQuery("SELECT DISTINCT parcelId FROM logs WHERE parcelId != 'UNKNOWN'  ORDER BY logId ASC", null);
                if (c != null) {
                    // On an empty result isAfterLast is already true after moveToFirst, so the
                    // loop adds nothing.
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        uniqueParcelIds.add(c.getString(c.getColumnIndex("parcelId")));
                        c.moveToNext();
                    }
                    c.close();
                }

                // UNKNOWN rows are deleted only when at least one known parcel exists; with none,
                // nothing is deleted or read, and logList stays null.
                if (uniqueParcelIds.size() != 0) {
                    // The DELETE is issued through rawQuery, and the statement is carried out when
                    // the returned cursor is first moved, so moveToFirst is needed before close.
                    Cursor delCursor = sqlDb.rawQuery("DELETE FROM logs WHERE parcelId = 'UNKNOWN' ", null);
                    if (delCursor != null) {
                        delCursor.moveToFirst();
                        delCursor.close();
                    }
                    Log.d("SydaTix", "ActivityLogger - deleteUnknownLogActivities executed, ");
                    
                    ArrayList<SdkLogEntry> activities = new ArrayList<>();
                    Cursor activitiesCursor = sqlDb.rawQuery("SELECT * FROM logs WHERE parcelId = ? ORDER BY logId ASC limit 30",
                            new String[] {uniqueParcelIds.get(0)});
                    if (activitiesCursor != null) {
                        activitiesCursor.moveToFirst();
                        while (!activitiesCursor.isAfterLast()) {
                            SdkLogEntry entry = new SdkLogEntry();
                            // The logId column becomes the entry's timestamp, so the start and end
                            // values given to the callback are the batch's first and last logIds,
                            // for example 100 and 129 for rows 100 to 129.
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
                    long startTimestamp = logList.get(0).timestamp;
                    long endTimestamp = logList.get(logList.size() - 1).timestamp;
                    // syncKey comes from the first row only, while parcelId is shared by every row
                    // because the query filters on it.
                    String syncKey = logList.get(0).syncKey;
                    String parcelId = logList.get(0).parcelId;
                    
                    JsonArray mainArray = new JsonArray();
                    JsonObject textGroup = new JsonObject();
                    JsonArray textValues = new JsonArray();
                    JsonObject plainGroup = new JsonObject();
                    JsonArray plainValues = new JsonArray();
                    JsonObject encryptedGroup = new JsonObject();
                    JsonArray encryptedValues = new JsonArray();

                    for (int i = 0; i < logList.size(); i++) {
                        if (!logList.get(i).parcelId.contentEquals("UNKNOWN")) {
                            // TEXT rows are added as JSON strings, and a null json becomes JSON
                            // null. PLAIN and ENCRYPTED rows are parsed, and json that does not
                            // parse to a JSON object throws out of run before the re-post below.
                            // Rows of any other logType are dropped.
                            if (logList.get(i).logType.contentEquals("TEXT")) {
                                String json = logList.get(i).json;
                                textValues.add(json == null ? JsonNull.INSTANCE : new JsonPrimitive(json));
                            } else if (logList.get(i).logType.contentEquals("PLAIN")) {
                                plainValues.add(JsonParser.parseString(logList.get(i).json).getAsJsonObject());
                            } else if (logList.get(i).logType.contentEquals("ENCRYPTED")) {
                                encryptedValues.add(JsonParser.parseString(logList.get(i).json).getAsJsonObject());
                            }
                        }
                    }

                    // Groups are appended in the fixed order text, plain, encrypted, and empty
                    // ones are left out; two TEXT rows and one PLAIN row give a text group with
                    // two strings followed by a plain group with one object.
                    if (textValues.size() > 0) {
                        textGroup.add("type", new JsonPrimitive("text"));
                        textGroup.add("values", textValues);
                        mainArray.add(textGroup);
                    }
                    if (plainValues.size() > 0) {
                        plainGroup.add("type", new JsonPrimitive("plain"));
                        plainGroup.add("values", plainValues);
                        mainArray.add(plainGroup);
                    }
                    if (encryptedValues.size() > 0) {
                        encryptedGroup.add("type", new JsonPrimitive("encrypted"));
                        encryptedGroup.add("values", encryptedValues);
                        mainArray.add(encryptedGroup);
                    }
                    // If no row had a known logType the array is empty, so nothing is sent,
                    // uploading stays false and the same rows are read again on the next pass.
                    if (mainArray.size() > 0) {
                        db.uploading = true;
                        // Built only on the first upload and kept in the static apiClient, so
                        // later passes reuse it with its first base URL.
                        if (ActivityLogDatabase.apiClient == null) {
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(ActivityLogDatabase.baseUrl);
                            // The one host setting (app.backend.url) applies to the locker-log host too.
                            builder.client(new okhttp3.OkHttpClient.Builder().addInterceptor(new pl.com.lanlalix.mobile.app.base.api.BackendHostInterceptor()).build());
                            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                            ActivityLogDatabase.apiClient = builder.build();
                        }
                        ActivityLogDatabase.apiClient.create(SyncApi.class).uploadSdkLogs(syncKey, parcelId, mainArray).enqueue(new ActivityLogCallback(db, startTimestamp, endTimestamp));
                    }
                }
            }
            // Posted again after every pass of this kind, whether or not anything was sent, so the
            // sync repeats every timeoutMillis until the task is removed from that handler.
            owner.timeoutHandler.postDelayed(this, owner.timeoutMillis);
        } else {
            owner.locationTracker.getLocation();
        }
    }
}
