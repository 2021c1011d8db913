package pl.com.lanlalix.mobile.app.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notification.NotificationDto
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType
import pl.com.lanlalix.mobile.app.base.api.models.responses.GetNotificationsResponse
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterNotificationType
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * Holds the notification list and unread count as LiveData for the screen to observe.
 */
class NotificationViewModel @Inject constructor(private val apiManager: ApiManager) :
    BaseViewModel() {

    val loading = MutableLiveData<Boolean>(false)

    val notifications = MutableLiveData<List<NotificationDto>?>()

    /**
     * The unread count is kept as text and starts at "0".
     */
    val unreadCount = MutableLiveData<String>("0")

    val allNotificationsRead: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Whether the screen shows its empty state for the list it currently shows. */
    val emptyListVisible = MutableLiveData<Boolean>(false)

    val filter: MutableLiveData<FilterNotificationType> =
        MutableLiveData(FilterNotificationType.ALL)

    /**
     * Sets the flag first, then refetches and recounts unread items; a failed call leaves the
     * previous count.
     */
    fun setAllNotificationsRead() {
        allNotificationsRead.value = true
        viewModelScope.launch {
            apiManager.setAllNotificationsRead()
            val result = apiManager.getNotifications()
            (result as? ApiResult.Success)?.data.let { response ->
                response?.let {
                    // A null read counts as unread, matching isRead below; reads [true, null,
                    // false] give "2".
                    unreadCount.value = response.messagePayloads?.filter { it.read != true }?.size?.toString() ?: "0"
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    fun loadNotificationsWithModelScope() {
        viewModelScope.launch {
            loadNotifications()
        }
    }

    /**
     * Assigns LiveData through .value, so it must be called on the main thread.
     */
    suspend fun loadNotifications() {
        val result = apiManager.getNotifications()
        if (result is ApiResult.Success) {
            // The nullable cast lets a null payload give a null list instead of throwing.
            val response = result.data as GetNotificationsResponse?
            val mappedNotifications = response?.messagePayloads?.mapNotNull {
                // Entries without clientNotificationId are dropped and so never count as unread.
                NotificationDto(
                    it.clientNotificationId ?: return@mapNotNull null,
                    it.title,
                    it.body,
                    it.createdAt?.let { createdAt ->
                        NotificationDto.ISO_DATE_FORMAT.parse(
                            createdAt
                        )
                    },
                    it.read ?: false,
                    it.waybill,
                    it.type ?: NotificationType.BASIC,
                    it.redirectType,
                    it.appDestination,
                    it.linkUrl
                )

            }
            // Counted from the mapped list; a null payload gives "0".
            unreadCount.value = mappedNotifications?.count { !it.isRead }?.toString() ?: "0"
            notifications.value = mappedNotifications
        } else {
            // On failure the list becomes null while unreadCount keeps its last value.
            notifications.value = null
        }
    }
}
