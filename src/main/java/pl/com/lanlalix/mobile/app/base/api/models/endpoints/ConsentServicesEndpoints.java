/*
 * Declares Retrofit suspend calls for consents: listing consent definitions, reading the current
 * user's consents, and sending changes back. getConsents and setConsent share both the
 * ConsentsList type and the path, so a list read with one can be edited and sent back with the
 * other as a PATCH.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;

public interface ConsentServicesEndpoints {
    
    @GET("consentservices/api/consent-definitions")
    Object getConsentDefinitionList(Continuation<? super Response<ConsentDefList>> $completion);

    @GET("consentservices/api/users/current/consents")
    Object getConsents(Continuation<? super Response<ConsentsList>> $completion);

    @PATCH("consentservices/api/users/current/consents")
    Object setConsent(@Body ConsentsList body, Continuation<? super Response<Void>> $completion);
}
