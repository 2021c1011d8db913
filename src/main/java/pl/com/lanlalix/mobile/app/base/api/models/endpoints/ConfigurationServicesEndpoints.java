/*
 * Declares one Retrofit suspend call that fetches the most recent client configuration, wrapped in
 * a Response so that non-2xx statuses can be checked.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints;

import kotlin.coroutines.Continuation;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Config;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ConfigurationServicesEndpoints {
    @GET("mduclientconfigservices/api/v1/configurations/last")
    Object getConfig(Continuation<? super Response<Config>> $completion);
}
