/*
 * Declares Retrofit suspend calls to an identity server: getting, refreshing and ending OpenID
 * Connect token sessions, plus user management (registration, profile update, password reset and
 * update, email and phone verification, login lookup). Every path here is an absolute URL, so
 * Retrofit ignores the client's base URL for these calls. The token calls post form-encoded fields
 * and return TokenInfo. refreshToken and logoutUser take a refresh token as a field, and the grant
 * type and client id are supplied by the caller on each call.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.PasswordUpdateModel;
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser;
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserExist;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DpdEndpoints {
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object getToken(@Field("code") String code, @Field("grant_type") String grantType, @Field("client_id") String clientId, Continuation<? super Response<TokenInfo>> $completion);
    
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object loginUser(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("scope") String scope, Continuation<? super Response<TokenInfo>> $completion);
    
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object loginUser(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType, @Field("client_id") String clientId, Continuation<? super Response<TokenInfo>> $completion);
    
    /**
     * Ends the session tied to the refresh token; only the status is returned, so the body type is
     * Void.
     */
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/logout")
    Object logoutUser(@Field("refresh_token") String refreshToken, @Field("client_id") String clientId, Continuation<? super Response<Void>> $completion);
    
    /**
     * Performs the same code exchange at the token endpoint as getToken, with an added scope field
     * whose value the caller chooses.
     */
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object offlineToken(@Field("code") String code, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("scope") String scope, Continuation<? super Response<TokenInfo>> $completion);
    
    /**
     * The two refreshToken overloads post a refresh token to the token endpoint, with and without
     * a scope field, and each returns a new TokenInfo.
     */
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object refreshToken(@Field("refresh_token") String refreshToken, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("scope") String scope, Continuation<? super Response<TokenInfo>> $completion);
    
    @FormUrlEncoded
    @POST("https://sso.parcel-service.example/auth/realms/PARCELS/protocol/openid-connect/token")
    Object refreshToken(@Field("refresh_token") String refreshToken, @Field("grant_type") String grantType, @Field("client_id") String clientId, Continuation<? super Response<TokenInfo>> $completion);
    
    /**
     * Asks for the verification email of userId to be sent again; redirect_uri goes into the query
     * string and is left out when null.
     */
    @PUT("https://sso.parcel-service.example/api/email-verifications/{user_id}")
    Object resendMail(@Path("user_id") String userId, @Query("redirect_uri") String redirectUri, Continuation<? super Response<Void>> $completion);
    
    /**
     * The email is URL-encoded into the path, and a null email makes Retrofit throw before any
     * request is made.
     */
    @PUT("https://sso.parcel-service.example/api/users/password-reset/{email}")
    Object resetPassword(@Path("email") String email, Continuation<? super Response<Void>> $completion);
    
    /**
     * The PasswordUpdateModel is serialized as the request body by whichever converter the
     * Retrofit instance was built with.
     */
    @PATCH("https://sso.parcel-service.example/api/users/password-update")
    Object updatePassword(@Body PasswordUpdateModel body, Continuation<? super Response<Void>> $completion);
    
    /**
     * Creates a user from the body; redirect_uri and client_id travel in the query string, and the
     * reply is a UserCode.
     */
    @POST("https://sso.parcel-service.example/api/users")
    Object register(@Body RegisterRequest registerRequest, @Query("redirect_uri") String redirectUri, @Query("client_id") String clientId, Continuation<? super Response<UserCode>> $completion);
    
    /**
     * Sends a PATCH for the user named by userId, with the same redirect_uri and client_id query
     * pair that register uses.
     */
    @PATCH("https://sso.parcel-service.example/api/users/{userId}")
    Object updateUser(@Body UpdateUser updateUser, @Path("userId") String userId, @Query("redirect_uri") String redirectUri, @Query("client_id") String clientId, Continuation<? super Response<Void>> $completion);
    
    /**
     * Triggers verification for the phone number placed in the path; only the status comes back.
     */
    @PUT("https://sso.parcel-service.example/api/phone-verifications/{phone}")
    Object sendSms(@Path("phone") String phone, Continuation<? super Response<Void>> $completion);

    /**
     * Checks whether a login exists, answering with a UserExist.
     */
    @GET("https://sso.parcel-service.example/api/logins/{login}")
    Object checkLoginExist(@Path("login") String login, Continuation<? super Response<UserExist>> $completion);
}
