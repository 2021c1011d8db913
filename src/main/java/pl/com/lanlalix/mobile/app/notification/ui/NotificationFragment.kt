/*
 * Displays the notifications held by the activity-scoped HomeActivityViewModel and decides whether
 * to show a contact-info button. onViewCreated binds the shared view model, wires pull-to-refresh
 * to fetchNotifications, attaches the adapter and observes the list. onResume turns on the refresh
 * indicator and fetches again. The fragment is the adapter's click listener and passes each
 * clicked notification to notificationCardClickCallback, which the host must assign first.
 */
package pl.com.lanlalix.mobile.app.notification.ui

import adapter.NotificationListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.notification.NotificationDto
import databinding.FragmentNotificationBinding
import listener.NotificationClickListener
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel
import pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel
import pl.com.lanlalix.mobile.app.release.R

class NotificationFragment : BaseFragment<NotificationViewModel, FragmentNotificationBinding>(),
    NotificationClickListener {

    override val layoutId: Int
        get() = R.layout.fragment_notification
    override val bindingVariableId: Int
        get() = 17
    override val itemClass: Class<NotificationViewModel>
        get() = NotificationViewModel::class.java
    /**
     * Scoped to the activity, so every fragment of that activity using this provider gets the same
     * instance.
     */
    val sharedViewModel: HomeActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(HomeActivityViewModel::class.java)
    }

    private val notificationListAdapter: NotificationListAdapter by lazy { NotificationListAdapter(this) }

    companion object {
        private const val defaultIndex: Int = 0
    }

    /**
     * Must be assigned before any card is clicked; invoking it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationCardClickCallback: (notificationDto: NotificationDto) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setSharedViewModel(sharedViewModel)
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.fetchNotifications()
        }

        binding.notificationList.setHasFixedSize(true)
        binding.notificationList.adapter = notificationListAdapter

        // Posted to the view's message queue, so onViewReady runs after onViewCreated has returned
        // rather than during it.
        binding.rootLayout.post {
            sharedViewModel.onViewReady()
        }

        // Tied to viewLifecycleOwner so updates stop once the fragment's view is destroyed.
        sharedViewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            // the info button shows when the list is empty and the contact info lacks a phone or an e-mail
            val showButton: Boolean = if (notifications.isEmpty()) {
                val contactInfo: UserContactInfo? = sharedViewModel.contactInfoStore.getContactInfo()
                // For example, contact info with both e-mail and phone gives false and hides the
                // button, while no stored contact info gives true.
                !(contactInfo != null && contactInfo.email != null && contactInfo.phone != null)
            } else {
                false
            }
            sharedViewModel.showContactInfoButton.value = showButton
        }
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefreshLayout.isRefreshing = true
        sharedViewModel.fetchNotifications()

        // the info button shows when the list is empty and the contact info lacks a phone or an e-mail
        val showButton: Boolean = if (sharedViewModel.notifications.value?.isEmpty() == true) {
            val contactInfo: UserContactInfo? = sharedViewModel.contactInfoStore.getContactInfo()
            !(contactInfo != null && contactInfo.email != null && contactInfo.phone != null)
        } else {
            false
        }
        sharedViewModel.showContactInfoButton.value = showButton
    }

    override fun onNotificationClicked(notificationDto: NotificationDto) {
        notificationCardClickCallback.invoke(notificationDto)
    }
}
