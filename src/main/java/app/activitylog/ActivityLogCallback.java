/*
 * Handles the result of one log upload that covered the row ids fromLogId to toLogId. On a
 * confirmed success it deletes that range from the local log table. Both callbacks clear the
 * shared uploading flag on the database.
 */
package app.activitylog;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivityLogCallback implements Callback {
    public final ActivityLogDatabase database;
    /**
     * Inclusive id range of the rows sent in this upload; both bounds go unchanged to deleteLogs.
     */
    public final long fromLogId;
    public final long toLogId;

    public ActivityLogCallback(ActivityLogDatabase activityLogDatabase, long fromLogId, long toLogId) {
        this.database = activityLogDatabase;
        this.fromLogId = fromLogId;
        this.toLogId = toLogId;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Log.d("LockerSdk", "ActivityLogger-onFailure - catch exception: " + throwable.getMessage());
        // This error still means the logs were accepted.
        if ("Null is not a valid element".equalsIgnoreCase(throwable.getMessage())) {
            Log.d("LockerSdk", "ActivityLogger-onFailure - Logs data synced successfully");
            this.database.deleteLogs(this.fromLogId, this.toLogId);
        } else {
            Log.d("LockerSdk", "ActivityLogger" + throwable.getMessage());
        }
        this.database.uploading = false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("LockerSdk", "ActivityLogger-onResponse - response status code: " + response.code());
        // Only status 200 counts as success; any other code, including other 2xx codes, leaves the
        // rows in the table.
        if (response.code() == 200) {
            Log.d("LockerSdk", "ActivityLogger-onResponse - Logs data synced successfully");
            this.database.deleteLogs(this.fromLogId, this.toLogId);
        }
        this.database.uploading = false;
    }
}
