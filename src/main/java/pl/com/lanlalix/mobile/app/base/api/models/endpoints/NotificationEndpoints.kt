package pl.com.lanlalix.mobile.app.base.api.models.endpoints

import eh.a_2
import eh.f_2
import eh.n_2
import eh.o_2
import eh.s_2
import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterUserInNotificationServiceRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.GetNotificationsResponse
import retrofit2.Response

/**
 * Each call returns a Retrofit Response, so HTTP error statuses come back to the caller to check
 * rather than being thrown.
 */
interface NotificationEndpoints {
    @f_2("mduclientnotificationservices/api/notifications")
    suspend fun getNotifications(): Response<GetNotificationsResponse>

    /**
     * The unread count arrives as a String body, and callers parse it themselves.
     */
    @f_2("mduclientnotificationservices/api/notifications/unread/count")
    suspend fun getUnreadNotificationsCount(): Response<String>

    @o_2("mduclientnotificationservices/api/user/firebase/save")
    suspend fun registerUser(@a_2 request: RegisterUserInNotificationServiceRequest): Response<Void>

    @o_2("mduclientnotificationservices/api/notifications/read/all")
    suspend fun setAllNotificationsRead(): Response<Void>

    /**
     * The path placeholder must match the string on the clientNotificationId parameter. Leaving
     * out request sends a default-constructed ReceiveNotificationRequest.
     */
    @n_2("mduclientnotificationservices/api/notifications/{clientNotificationId}")
    suspend fun receiveNotification(
            @s_2("clientNotificationId") clientNotificationId: String,
            @a_2 request: ReceiveNotificationRequest = ReceiveNotificationRequest()
    ): Response<Void>
}
