/*
 * Declares Retrofit suspend calls under the account service's salesbar paths: reading and updating
 * invoice data, reading and accepting regulations, fetching a user token, and registering the
 * user. The four invoice and regulations calls carry the X-Authorization-Salesbar header, which
 * Retrofit drops when it is null. getSalesbarUserToken and registerUserInSalesbar take no header
 * argument.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulationsRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegistrationStatus;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarRegulationContainer;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarUserToken;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface SalesbarServicesEndpoints {
    @GET("mduaccountservices/api/v1/accounts/self/salesbar/invoice")
    Object getSalesbarInvoice(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, Continuation<? super Response<SalesbarInvoice>> $completion);

    /**
     * The PUT replies with a SalesbarInvoice, the same type it sends.
     */
    @PUT("mduaccountservices/api/v1/accounts/self/salesbar/invoice")
    Object updateSalesbarInvoiceData(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body SalesbarInvoice salesbarInvoice, Continuation<? super Response<SalesbarInvoice>> $completion);

    @GET("mduaccountservices/api/v1/accounts/self/salesbar/regulations")
    Object getSalesbarTerms(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, Continuation<? super Response<SalesbarRegulationContainer>> $completion);

    /**
     * Accepting the regulations replies with a SalesbarRegulationContainer, the same type that
     * getSalesbarTerms returns.
     */
    @PUT("mduaccountservices/api/v1/accounts/self/salesbar/regulations/accept")
    Object acceptSalesbarRegulations(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body AcceptSalesbarRegulationsRequest acceptSalesbarRegulationsRequest, Continuation<? super Response<SalesbarRegulationContainer>> $completion);

    @GET("mduaccountservices/api/v1/accounts/self/salesbar/token")
    Object getSalesbarUserToken(Continuation<? super Response<SalesbarUserToken>> $completion);
    
    /**
     * A POST with no body or parameters, whose result comes back as a SalesbarRegistrationStatus.
     */
    @POST("mduaccountservices/api/v1/accounts/self/salesbar/register")
    Object registerUserInSalesbar(Continuation<? super Response<SalesbarRegistrationStatus>> $completion);
}
