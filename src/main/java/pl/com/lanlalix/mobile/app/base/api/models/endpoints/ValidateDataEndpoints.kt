/*
 * Retrofit call that sends a waybill number to the server for validation.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValidateDataEndpoints {

    @GET("api/checkPackage")
    suspend fun validateWaybill(@Query("waybill") waybillNumber: String): Response<Void>
}
