/*
 * Declares Retrofit suspend calls to the package service, mostly keyed by waybill. They cover
 * fetching details and management data, listing pickup packages, sharing with contacts and
 * removing them, setting an alias, archiving and restoring, and adding an evaluation. The nested
 * Context enum becomes the userContext query parameter of getPackageDetails and getPickupPackages.
 * Several calls reuse one path with different HTTP methods, so the method alone decides the
 * action.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;

import pl.com.lanlalix.mobile.app.base.api.models.requests.AddEvaluationRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.SharePackageRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateAliasRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageManagementDetails;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SharedContacts;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PackageServicesEndpoints {
    /**
     * Context does not override toString, so Retrofit's default string conversion sends the
     * constant name; for example, Context.SENDER_SP becomes userContext=SENDER_SP. A null context
     * leaves the parameter out.
     */
    @GET("mdupackageservices/api/v1/packages/{waybill}")
    Object getPackageDetails(@Path("waybill") String waybill, @Query("userContext") Context context, Continuation<? super Response<PackageDetails>> $completion);
    
    @GET("mdupackageservices/api/v1/packages/{waybill}/management")
    Object getManagePackageUrl(@Path("waybill") String waybill, Continuation<? super Response<PackageManagementDetails>> $completion);
    
    @GET("mdupackageservices/api/v1/packages/shared/contacts")
    Object getSharedContacts(Continuation<? super Response<SharedContacts>> $completion);

    @GET("mdupackageservices/api/v1/packages/shared/{waybill}")
    Object getSharedPackageAllContacts(@Path("waybill") String waybill, Continuation<? super Response<SharedContacts>> $completion);

    /**
     * The share call PUTs to the same path that deleteSharedContacts targets with DELETE.
     */
    @PUT("mdupackageservices/api/v1/packages/shared")
    Object sharePackage(@Body SharePackageRequest sharePackageRequest, Continuation<? super Response<String>> $completion);

    @HTTP(method = "DELETE", hasBody = true, path = "mdupackageservices/api/v1/packages/shared")
    Object deleteSharedContacts(@Body DeleteSharedContactsRequest deleteSharedContactsRequest, Continuation<? super Response<String>> $completion);

    /**
     * Listing is a POST, with the PackagesRequest in the body while context stays in the query
     * string.
     */
    @POST("mdupackageservices/api/v1/packages")
    Object getPickupPackages(@Body PackagesRequest packagesRequest, @Query("userContext") Context context, Continuation<? super Response<PickupPackages>> $completion);

    /**
     * PATCHes the same path that getPackageDetails reads, sending an UpdateAliasRequest.
     */
    @PATCH("mdupackageservices/api/v1/packages/{waybill}")
    Object setPackageAlias(@Path("waybill") String waybill, @Body UpdateAliasRequest updateAliasRequest, Continuation<? super Response<String>> $completion);
    
    /**
     * archivePackage and restorePackageFromArchive share one path and differ only in method, POST
     * to archive and DELETE to restore, and both report through the status alone.
     */
    @POST("mdupackageservices/api/v1/package-archive/{waybill}")
    Object archivePackage(@Path("waybill") String waybill, Continuation<? super Response<Void>> $completion);

    @DELETE("mdupackageservices/api/v1/package-archive/{waybill}")
    Object restorePackageFromArchive(@Path("waybill") String waybill, Continuation<? super Response<Void>> $completion);

    @POST("mdupackageservices/api/v1/packages/{waybill}/evaluations")
    Object addEvaluation(@Path("waybill") String waybill, @Body AddEvaluationRequest addEvaluationRequest, Continuation<? super Response<Void>> $completion);

    /**
     * These constants are sent as userContext. Their declaration order fixes ordinal() and the
     * order of getEntries(), so inserting a constant shifts the ordinals of those after it.
     */
    public enum Context {
        RECEIVER,
        SENDER,
        SENDER_SP,
        RECEIVER_ARCHIVE,
        SENDER_ARCHIVE,
        RECEIVER_PUSH,
        SENDER_PUSH;

        /**
         * Built once from values() when the class is initialized, so getEntries returns the same
         * list instance, in declaration order, without the array copy that each values() call
         * makes.
         */
        private static final EnumEntries<Context> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        
        public static EnumEntries<Context> getEntries() {
            return $ENTRIES;
        }
    }
}
