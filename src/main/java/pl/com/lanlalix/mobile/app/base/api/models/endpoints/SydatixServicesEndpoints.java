/*
 * Declares Retrofit suspend calls for locker shipments: reading, confirming and cancelling an
 * end-user shipment by piece id, reporting token updates and errors, listing locker points, and
 * validating a waybill. One more call posts to a separate client log service. All paths are
 * relative to the client's base URL.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.ConfirmShipmentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.LogEventRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.ShipmentErrorRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.UpdateShipmentTokensPayload;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ShipmentConfirmed;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SydatixPointsModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ValidationResponse;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.DataModelEndUserShipmentResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SydatixServicesEndpoints {
    /**
     * Retrofit adds these fixed headers to every request made through this method.
     */
    @Headers({"content-type: application/json", "X-Api-key: "})
    @GET("mdulockerservices/api/v1/shipment/enduser")
    Object getEndUserShipmentObject(@Query("piece_id") String pieceId, Continuation<? super Response<DataModelEndUserShipmentResponse>> $completion);

    /**
     * Both report calls return Response<kotlin.Unit> rather than Void; update_type is supplied by
     * the caller and omitted when null.
     */
    @PATCH("mdulockerservices/api/v1/shipment/enduser/tokens")
    Object shipmentReportSuccess(@Body UpdateShipmentTokensPayload updateShipmentTokensPayload, @Query("update_type") String updateType, Continuation<? super Response<kotlin.Unit>> $completion);

    @PATCH("mdulockerservices/api/v1/shipment/enduser/errors")
    Object shipmentReportError(@Body ShipmentErrorRequest shipmentErrorRequest, Continuation<? super Response<kotlin.Unit>> $completion);

    @POST("mduclientlogservices/api/log-event")
    Object logEvent(@Body LogEventRequest logEventRequest, Continuation<? super Response<String>> $completion);

    /**
     * confirmShipment posts to the reserve path and returns ShipmentConfirmed; cancelShipment
     * deletes using the same piece_id query that the GET uses.
     */
    @POST("mdulockerservices/api/v1/shipment/reserve")
    Object confirmShipment(@Body ConfirmShipmentRequest confirmShipmentRequest, Continuation<? super Response<ShipmentConfirmed>> $completion);

    @DELETE("mdulockerservices/api/v1/shipment/enduser")
    Object cancelShipment(@Query("piece_id") String pieceId, Continuation<? super Response<Void>> $completion);

    /**
     * encoded = true makes Retrofit insert nearest exactly as given, without percent-encoding, so
     * the caller must pass an already-encoded value; size is encoded as usual.
     */
    @GET("mdulockerservices/api/v1/points")
    Object getSydatixPoints(@Query(encoded = true, value = "nearest") String nearest, @Query("size") String size, Continuation<? super Response<SydatixPointsModel>> $completion);

    /**
     * Waybill validation sits under the locker service path, while the other waybill calls are in
     * PackageServicesEndpoints.
     */
    @GET("mdulockerservices/api/v1/sydatix/packages/validation/{waybill}")
    Object validateWaybill(@Path("waybill") String waybill, Continuation<? super Response<ValidationResponse>> $completion);
}
