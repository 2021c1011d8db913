/*
 * Declares Retrofit suspend calls for payments. Two calls handle ordinary payments and carry the
 * X-Authorization-Salesbar header; two handle courier gratuity and carry no such header.
 * createPayment returns a PaymentUrlResponse, and createTipPayment returns a TipPaymentResponse
 * whose status is then looked up by numeric payment id.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.CheckPaymentStatus;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PaymentUrlResponse;
import pl.com.lanlalix.mobile.app.base.api.models.responses.TipPaymentCheckResponse;
import pl.com.lanlalix.mobile.app.base.api.models.responses.TipPaymentResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MduPaymentServices {
    @POST("mdupaymentservices/api/payment")
    Object createPayment(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body PaymentRequest paymentRequest, Continuation<? super Response<PaymentUrlResponse>> $completion);

    /**
     * A POST to the success path with a CheckPaymentStatus body; the result type is Void, so
     * callers learn the outcome from the HTTP status alone.
     */
    @POST("mdupaymentservices/api/payment/success")
    Object checkPaymentStatus(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body CheckPaymentStatus checkPaymentStatus, Continuation<? super Response<Void>> $completion);

    @POST("mdupaymentservices/api/payments/courier-gratuity")
    Object createTipPayment(@Body TipPaymentRequest tipPaymentRequest, Continuation<? super Response<TipPaymentResponse>> $completion);

    /**
     * Retrofit writes the long paymentId into the path as a decimal string; for example, 42
     * becomes .../courier-gratuity/42.
     */
    @GET("mdupaymentservices/api/payments/courier-gratuity/{payment_id}")
    Object checkTipPaymentStatus(@Path("payment_id") long paymentId, Continuation<? super Response<TipPaymentCheckResponse>> $completion);
}
