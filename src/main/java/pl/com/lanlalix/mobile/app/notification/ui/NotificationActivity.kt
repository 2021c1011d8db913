/*
 * Shows the user's notifications with a type filter, swipe-to-refresh and a popup that marks
 * everything read. The view model holds the notifications, the loading flag and the selected
 * filter as observable values. A change to either the notifications or the filter re-runs
 * refreshNotificationList, which filters the current notifications and submits them to the list
 * adapter. Filter clicks write the chosen type into the view model, while swipe-to-refresh and
 * onResume both trigger work that ends in those observers. Layout views are reached through
 * extension properties that cast the base class's binding.
 */
package pl.com.lanlalix.mobile.app.notification.ui

import adapter.NotificationListAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ListView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.databinding.NotificationListBinding
import listener.NotificationClickListener
import listener.PopupMenuClickListener
import model.NotificationItem
import model.PopupMenuItem
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType
import pl.com.lanlalix.mobile.app.base.data.dto.FilterDto
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterNotificationType
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterAdapter
import pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel
import pl.com.lanlalix.mobile.app.release.R
import popup.PopupMenuAdapter

// The base class holds the binding as ViewDataBinding; this screen's layout binds to NotificationListBinding.
private val ViewDataBinding.rootLayout get() = (this as NotificationListBinding).rootLayout
private val ViewDataBinding.notificationList get() = (this as NotificationListBinding).notificationList
private val ViewDataBinding.refreshLayout get() = (this as NotificationListBinding).refreshLayout
private val ViewDataBinding.archiveList get() = (this as NotificationListBinding).archiveList
private val ViewDataBinding.backButton get() = (this as NotificationListBinding).backButton
private val ViewDataBinding.closeButton get() = (this as NotificationListBinding).closeButton

class NotificationActivity : InjectableActivity(9), PopupMenuClickListener, NotificationClickListener {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes;
     * getViewModel hands the same instance to the base class.
     */
    private val viewModel by viewModels<NotificationViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    private val popupElevation = 8.0f

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED; it is launched from onCreate.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    private val notificationListAdapter by lazy { NotificationListAdapter(this) }

    /**
     * Built on first access, which is the first close-button tap or popup click, so the binding
     * and resources are ready by then. Its width is the usable width minus the left-margin
     * dimension: for example, a 1080 px window with no side insets and a 48 px margin gives a 1032
     * px popup.
     */
    val popupWindow: PopupWindow by lazy {
        val popupWindow = PopupWindow(this)
        // Passing rootLayout with attachToRoot false lets the inflated view's layout params
        // resolve against the root without adding it there.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_menu, binding.rootLayout, false)
        popupWindow.contentView = view

        val popupListView = view.findViewById<ListView>(R.id.popupListView)
        val notificationItem = PopupMenuItem()
        val adapter = PopupMenuAdapter(this, listOf(notificationItem), this)
        popupListView.adapter = adapter

        // Usable screen width, excluding navigation bar and display cutout insets
        val displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val insetsWidth = insets.left + insets.right
            val bounds = windowMetrics.bounds
            bounds.width() - insetsWidth
        } else {
            // Before API 30 the default display size is used as is, with no inset subtraction.
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        }
        popupWindow.width = displayWidth -
                resources.getDimension(R.dimen.notification_popup_menu_left_margin).toInt()
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = popupElevation

        popupWindow
    }

    /**
     * Entry order sets the chip order, and the three filter types must match the branches in
     * refreshNotificationList. Only the first entry passes true as its second argument; the others
     * keep its default.
     */
    private val filterList by lazy {
        listOf(
            FilterDto(
                getString(R.string.filter_all),
                true,
                FilterNotificationType.ALL
            ),
            FilterDto(
                getString(R.string.filter_package_statuses),
                filterType = FilterNotificationType.PACKAGES_STATUS
            ),
            FilterDto(
                getString(R.string.filter_news),
                filterType = FilterNotificationType.GROUP
            )
        )
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity forward by finishing activities
     * above it, and this screen then finishes too; the back button in the layout only calls
     * finish.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    /** The popup's only item marks every notification read. */
    override fun onPopupMenuItemClicked(item: PopupMenuItem) {
        popupWindow.dismiss()
        viewModel.setAllNotificationsRead()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing is enabled only on API 30 and later, where the listener applies the
        // insets to the root layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.rootLayout.setOnApplyWindowInsetsListener(NotificationWindowInsetsListener(this))
        }

        // A filter click casts the item back to FilterDto and stores its type in the view model,
        // which fires the filter observer below.
        binding.notificationList.adapter = pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterAdapter(
            filterList
        ) {
            viewModel.filter.value = (it as FilterDto<*>).filterType as FilterNotificationType
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshNotificationList()
        }
        binding.archiveList.setHasFixedSize(true)
        binding.archiveList.adapter = notificationListAdapter

        // Posted so the root has been laid out and its top is known before the refresh spinner is
        // offset from it.
        binding.rootLayout.post {
            binding.refreshLayout.setProgressViewOffset(
                true,
                binding.rootLayout.top,
                resources.getDimensionPixelSize(R.dimen.notification_swiperefresh_progresbar_offset)
            )
        }

        // The spinner is stopped once data arrives, whatever the loading flag last said.
        viewModel.notifications.observe(this, Observer {
            refreshNotificationList()
            binding.refreshLayout.isRefreshing = false
        })

        viewModel.loading.observe(this, Observer {
            binding.refreshLayout.isRefreshing = it
        })

        // Like the other observers, this also receives the current value when it first becomes
        // active.
        viewModel.filter.observe(this, Observer {
            refreshNotificationList()
        })

        binding.backButton.setOnClickListener {
            finish()
        }

        // Toggles the popup. The isFinishing check stops a window from being shown on an activity
        // that is closing. With RIGHT|TOP gravity, x is measured from the right edge and y places
        // the popup one spacing below the close button's height.
        binding.closeButton.setOnClickListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            } else if (!isFinishing) {
                popupWindow.showAtLocation(
                    binding.rootLayout,
                    Gravity.RIGHT or Gravity.TOP,
                    resources.getDimension(R.dimen.spacingSmall).toInt(),
                    binding.rootLayout.top + (binding.closeButton.height +
                            resources.getDimension(R.dimen.spacing).toInt()),
                )
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the request is made on each
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen shows the spinner and reloads, and the loading and
        // notifications observers clear it later.
        binding.refreshLayout.isRefreshing = true
        viewModel.loadNotificationsWithModelScope()
    }

    /**
     * Reads the current view model values instead of observer arguments, so both observers can
     * share it. For example, PACKAGES_STATUS keeps only INCOMING_PACKAGE items, a null
     * notification list yields an empty list, and a null filter falls to the else branch and shows
     * nothing.
     */
    private fun refreshNotificationList() {
        val filterValue = viewModel.filter.value
        val filteredList: List<NotificationItem> = when (filterValue) {
            FilterNotificationType.ALL -> viewModel.notifications.value ?: emptyList()
            FilterNotificationType.PACKAGES_STATUS -> {
                viewModel.notifications.value?.filter {
                    it.notificationType == NotificationType.INCOMING_PACKAGE
                } ?: emptyList()
            }
            FilterNotificationType.GROUP -> {
                viewModel.notifications.value?.filter {
                    it.notificationType == NotificationType.GROUP
                } ?: emptyList()
            }
            else -> emptyList()
        }
        // The empty-state flag is set from the filtered list, not the full one, so a filter with
        // no matches shows the empty view.
        viewModel.emptyListVisible.value = filteredList.isEmpty()
        // The callback runs after the adapter commits the diffed list; it scrolls to the top only
        // when there is something to show.
        notificationListAdapter.submitList(filteredList) {
            if (notificationListAdapter.currentList.isNotEmpty()) {
                binding.archiveList.smoothScrollToPosition(0)
            }
        }
    }

    override fun getVariableId() = 65

    override val layoutId = R.layout.activity_notification

    companion object {
        /** Read (and dropped) by NewPackageObserver's branches for this screen. */
        const val NO_FLAGS = 0
    }
}
