/*
 * Declares Retrofit suspend calls to the notification service: listing notifications, fetching the
 * unread count as a plain string body, registering the user, marking all as read and patching one
 * notification. Each call returns a Response, so callers check the HTTP status and body themselves
 * rather than getting exceptions for error codes.
 */
package pl.com.lanlalix.mobile.app.base.api.models.endpoints

import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterUserInNotificationServiceRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.GetNotificationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationEndpoints {
    @GET("mduclientnotificationservices/api/notifications")
    suspend fun getNotifications(): Response<GetNotificationsResponse>

    @GET("mduclientnotificationservices/api/notifications/unread/count")
    suspend fun getUnreadNotificationsCount(): Response<String>

    @POST("mduclientnotificationservices/api/user/firebase/save")
    suspend fun registerUser(@Body request: RegisterUserInNotificationServiceRequest): Response<Void>

    @POST("mduclientnotificationservices/api/notifications/read/all")
    suspend fun setAllNotificationsRead(): Response<Void>

    /**
     * The id is placed into the URL path, and a default ReceiveNotificationRequest is sent when no
     * body is passed.
     */
    @PATCH("mduclientnotificationservices/api/notifications/{clientNotificationId}")
    suspend fun receiveNotification(
            @Path("clientNotificationId") clientNotificationId: String,
            @Body request: ReceiveNotificationRequest = ReceiveNotificationRequest()
    ): Response<Void>
}
