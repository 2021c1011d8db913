/*
 * Retrofit endpoint that PATCHes a JSON array of log rows, sending the sync log uid and parcel id
 * as request headers.
 */
package app.activitylog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;

public interface SyncApi {
    @PATCH("services/enduser-api/v2.0/sdk_logs")
    @Headers({"content-type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> uploadSdkLogs(@Header("x-sync-sdk-log-uid") String syncLogUid, @Header("x-parcel-id") String parcelId, @Body JsonArray jsonObject);
}
