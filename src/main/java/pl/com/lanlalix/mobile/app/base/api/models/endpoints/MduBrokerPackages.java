/*
 * Declares Retrofit suspend calls for ordering packages. addPackageToBasket POSTs a PackageOrder
 * and gets a PackageId back, and orderPackageFromBasket PATCHes the same path with an OrderPackage
 * and gets a CreatedPackage back. getSupportedCountries needs no authorization header.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.requests.OrderPackage;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackageOrder;
import pl.com.lanlalix.mobile.app.base.api.models.responses.CreatedPackage;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageId;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountries;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface MduBrokerPackages {
    /**
     * Both basket calls send the caller's token in the X-Authorization-Salesbar header, which
     * Retrofit omits when the value is null.
     */
    @POST("mdubrokerpackageservices/api/package")
    Object addPackageToBasket(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body PackageOrder packageOrder, Continuation<? super Response<PackageId>> $completion);

    @GET("mdubrokerpackageservices/api/supported-countries")
    Object getSupportedCountries(Continuation<? super Response<SupportedCountries>> $completion);

    @PATCH("mdubrokerpackageservices/api/package")
    Object orderPackageFromBasket(@Header("X-Authorization-Salesbar") String xAuthorizationSalesbar, @Body OrderPackage orderPackage, Continuation<? super Response<CreatedPackage>> $completion);
}
