/*
 * Declares two Retrofit suspend calls that search pickup points, either near a coordinate or
 * alongside a given point id. Both return a SearchPointResponse and share the same filters: types,
 * services, country codes, locker capacity and showNotMatching.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.SearchPointResponse;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MduPudoServicesEndpoints {
    /**
     * Coordinates, counts and showNotMatching are primitives, so each is always in the query. The
     * String filters are dropped when null, and the LockerSizeEnum value is converted to text by
     * Retrofit's string conversion.
     */
    @GET("mdupudoservices/api/points/nearest")
    Object findNearestPoints(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("nearest_count") int nearestCount, @Query("nearest_circle") int nearestCircle, @Query("types") String types, @Query("services") String services, @Query("country_codes") String countryCodes, @Query("capacityOfSydatixLockers") LockerSizeEnum capacityOfSydatixLockers, @Query("showNotMatching") boolean showNotMatching, Continuation<? super Response<SearchPointResponse>> $completion);
    
    /**
     * Searches by a pudo_id instead of by coordinates; the remaining filters are the same as in
     * findNearestPoints.
     */
    @GET("mdupudoservices/api/points/like")
    Object findPointsLike(@Query("pudo_id") String pudoId, @Query("types") String types, @Query("services") String services, @Query("country_codes") String countryCodes, @Query("capacityOfSydatixLockers") LockerSizeEnum capacityOfSydatixLockers, @Query("showNotMatching") boolean showNotMatching, Continuation<? super Response<SearchPointResponse>> $completion);
}
