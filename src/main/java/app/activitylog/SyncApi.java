package app.activitylog;

import com.google.gson.i_2;
import com.google.gson.l_2;

import retrofit2.Call;

public interface SyncApi {
    /**
     * Both strings travel under the x-sync-sdk-log-uid and x-parcel-id names, beside the JSON
     * object.
     */
    @eh.n_2("services/enduser-api/v2.0/sdk_logs")
    @eh.k_2({"content-type: application/json", "Cache-Control: no-cache"})
    Call<l_2> uploadSdkLogs(@eh.i_2("x-sync-sdk-log-uid") String syncLogUid, @eh.i_2("x-parcel-id") String parcelId, @eh.a_2 i_2 jsonObject);
}
