/*
 * Declares Retrofit suspend calls to the account service: deleting the signed-in account, checking
 * whether a phone number has an account, reading and writing user preferences, validating a
 * postcode, and reading or recording the accepted terms version. Each method ends with a Kotlin
 * Continuation, so Kotlin callers see a suspend function. The paths are relative, so Retrofit
 * resolves them against the client's base URL. Results come back wrapped in Response, so a non-2xx
 * reply shows up as a status code rather than an exception.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.AccountPhoneBound;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PostalCodeValidationResponse;
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserPreferencesResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountServicesEndpoints {

    /**
     * With Response<Void>, only the status and headers matter, and body() stays null.
     */
    @DELETE("mduaccountservices/api/v1/accounts/self")
    Object deleteAccount(Continuation<? super Response<Void>> $completion);

    /**
     * The phone number goes into the query string; Retrofit leaves the parameter out when it is
     * null.
     */
    @GET("mduaccountservices/api/v1/accounts/exists")
    Object getPhoneAccountCheck(@Query("phone") String phone, Continuation<? super Response<AccountPhoneBound>> $completion);

    @GET("mduaccountservices/api/v1/accounts/self/user-preferences")
    Object getUserPreferences(Continuation<? super Response<UserPreferencesResponse>> $completion);

    /**
     * Retrofit URL-encodes the postcode into one path segment and throws before sending if the
     * postcode is null.
     */
    @GET("mduaccountservices/api/v1/address/validate/postcode/{postcode}")
    Object getValidatePostcode(@Path("postcode") String postcode, Continuation<? super Response<PostalCodeValidationResponse>> $completion);
    
    /**
     * Setting and reading the terms use the same TermsVersion type, so a value that was read can
     * be posted back unchanged.
     */
    @POST("mduaccountservices/api/v1/accounts/self/terms-and-conditions")
    Object setAcceptedTermsVersion(@Body TermsVersion termsVersion, Continuation<? super Response<Void>> $completion);

    @GET("mduaccountservices/api/v1/accounts/self/terms-and-conditions/current")
    Object getAcceptedTermsVersion(Continuation<? super Response<TermsVersion>> $completion);

    @PUT("mduaccountservices/api/v1/accounts/self/user-preferences")
    Object setUserPreferences(@Body UserPreferencesRequest userPreferencesRequest, Continuation<? super Response<Void>> $completion);
}
