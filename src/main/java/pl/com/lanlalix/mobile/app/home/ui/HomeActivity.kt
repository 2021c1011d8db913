/*
 * Hosts the main screen: a bottom navigation bar swaps fragments into one container, and toolbar
 * events, menu events, launch-intent extras and package clicks are routed to other screens.
 * Whichever tab or list fragment is active stores a lambda in backPressAction, which both the
 * system back button and the toolbar back button run. Clicking a package sets pending flags before
 * the details screen opens. HomeFragment or ArchiveFragment reads those flags when it resumes,
 * switches tab and reloads the right list. Stale flags and per-list timestamps saved in shared
 * preferences decide when a list reloads on resume.
 */
package pl.com.lanlalix.mobile.app.home.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.internal.mlkit_vision_barcode.isOnline
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.HomeBaseBinding
import app.menu.items.AboutMenuItem
import app.menu.items.ArchiveMenuItem
import app.menu.items.HelpMenuItem
import app.menu.items.InquiryMenuItem
import app.menu.items.LogoutMenuItem
import app.menu.items.SettingsMenuItem
import pl.com.lanlalix.mobile.app.AppFlags
import pl.com.lanlalix.mobile.app.about.ui.AboutActivity
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.archive.ui.ArchiveFragment
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.base.dialogs.CheckInternetConnectionDialog
import pl.com.lanlalix.mobile.app.base.dialogs.NewAppAvailableDialog
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.minutesSince
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.base.worker.ResendSydatixDataWorker
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel
import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment
import pl.com.lanlalix.mobile.app.list.ui.BaseListFragment
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity
import pl.com.lanlalix.mobile.app.whatsnew.ui.WhatsNewActivity
import pl.com.lanlalix.mobile.app.base.extensions.openAppUpdate
import java.util.Date
import timber.log.Timber

// The base class holds the binding as ViewDataBinding; this screen's layout binds to HomeBaseBinding.
private val ViewDataBinding.toolbar get() = (this as HomeBaseBinding).toolbar
/**
 * Both extensions cast the binding to HomeBaseBinding, so using them on a binding from any other
 * layout throws ClassCastException.
 */
private val ViewDataBinding.bottomNav get() = (this as HomeBaseBinding).bottomNavigation

/**
 * Hosted fragments report back through onResumeFragment and onFragmentDetached, so callbacks on
 * the list fragments are set again each time one of them resumes.
 */
class HomeActivity : InjectableActivity(6) {

    override val layoutId: Int = R.layout.activity_home
    override fun getVariableId(): Int = 65
    /**
     * Created lazily, scoped to this activity, and kept across configuration changes.
     */
    val viewModel: HomeActivityViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Tab that HomeFragment switches to when it resumes: 0 for pickup, 1 for send, as set below;
     * it is never reset to null, so later resumes select that tab again.
     */
    private var pendingTabIndex: Int? = null
    /**
     * Set together with pendingArchiveTab when an archive package is clicked; refreshIfStale and
     * ArchiveFragment compare the two, and both are null when no archive details are open.
     */
    private var archiveTabOpened : Int? = null
    /**
     * True while a non-archived package's details are open; it blocks the time-based refresh of
     * the pickup and send lists until HomeFragment reloads the list and clears it.
     */
    private var pendingDetailsOpen : Boolean = false
    private var pendingArchiveTab: Int? = null
    /**
     * Set when a send completes or an archive selection finishes; refreshStaleList consumes each
     * flag the next time its list resumes.
     */
    private var pickupListStale = false
    private var sendListStale = false
    /**
     * Read from the launch intent only on a fresh start; after recreation the fields start as
     * false again.
     */
    private var openDetailsFromIntent = false
    private var notificationFromIntent = false

    /**
     * Launched from onCreate on Android 13 (TIRAMISU) and newer to ask for permission to post
     * notifications.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> }

    /**
     * Returning true marks the tapped item as selected. Each tab sets its own back action, so back
     * from Send or More selects Packages, which runs this listener again and shows HomeFragment.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
        when (menuItem.itemId) {
            R.id.map -> { openSelectPoint(); return@OnNavigationItemSelectedListener false } // the map opens as its own screen; the tab stays
            R.id.packages -> {
                binding.toolbar.visibilityState = ToolbarVisibility.VISIBLE
                binding.toolbar.setTitle(R.string.login_title)
                // Makes the tabs checkable again after the archive screen turned that off.
                binding.bottomNav.menu.setGroupCheckable(0, true, true)
                showHomeFragment()
                backPressAction = { finish() }
            }
            R.id.send -> {
                replaceFragment(
                    NewPackageFragment(),
                    R.id.bottom_menu_fragments_container,
                    addToBackStack = true,
                    tag = "NEW_PACKAGE"
                )
                // Selecting Packages from code runs this listener, which puts HomeFragment back
                // into the container.
                backPressAction = { binding.bottomNav.selectedItemId = R.id.packages }
            }
            R.id.more -> {
                replaceFragment(
                    MenuFragment(),
                    R.id.bottom_menu_fragments_container,
                    addToBackStack = true,
                    tag = "MENU"
                )
                backPressAction = { binding.bottomNav.selectedItemId = R.id.packages }
            }
        }
        true
    }

    /**
     * An OK result marks the send list stale, so refreshStaleList reloads it when SendListFragment
     * resumes.
     */
    private val sendActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            sendListStale = true
        }
    }

    /**
     * Shared by onBackPressed and the toolbar BACK event. While it is null, back does nothing and
     * the activity stays open.
     */
    private var backPressAction: (() -> Unit)? = null

    /** A package was created from the new-package tab: the send list reloads when it resumes. */
    fun onNewPackageCreated() {
        sendListStale = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each menu item the view model emits maps to a screen or an action; a kind not handled
        // here shows a toast.
        viewModel.redirectEvents.observe(this) { menuItem ->
            when (menuItem) {
                is HelpMenuItem -> {
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("10", R.string.menu_item_help)
                        putExtra("9", "https://parcels.example/apphelp")
                    })
                }

                is SettingsMenuItem -> {
                    startActivity(Intent(this, ProfileActivity::class.java).apply {
                        putExtra("11", true)
                    })
                }

                is ArchiveMenuItem -> {
                    binding.toolbar.visibilityState = ToolbarVisibility.VISIBLE_CENTERED_TITLE
                    binding.toolbar.setTitle(R.string.archive_title)
                    replaceFragment(
                        ArchiveFragment(),
                        R.id.bottom_menu_fragments_container,
                        addToBackStack = true,
                        tag = "ARCHIVE"
                    )
                    // Turns off checking for the tab group so no bottom tab looks selected while
                    // the archive is shown; the back-stack listener below turns it on again.
                    binding.bottomNav.menu.setGroupCheckable(0, false, true)
                    setStatusBarColor(R.color.background_primary)
                    backPressAction = { binding.bottomNav.selectedItemId = R.id.packages }
                }

                is InquiryMenuItem -> {
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("10", R.string.menu_item_inquiry)
                        // Contact flags are updated before the configuration is read; a fixed
                        // address is used when the configuration or its survey field is null.
                        viewModel.updateContactInfoFlags()
                        val config = viewModel.sharedPrefsHelper.loadConfigurationMap()
                        putExtra("9", config?.appSuggestionsSurveyUrl ?: "https://www.parcels.example/pl/pl/")
                    })
                }

                is AboutMenuItem -> startActivity(Intent(this, AboutActivity::class.java))
                is LogoutMenuItem -> viewModel.logout()

                else -> {
                    Toast.makeText(this, "Not implemented yet", Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.notificationsCounterLive.observe(this) { counter ->
            binding.toolbar.setNotificationCount(counter)
        }

        // A non-archived package records its tab and the pending-details flag, so HomeFragment
        // switches tab and reloads that list when the user comes back; an archived package sets no
        // pending state.
        viewModel.registrationEventsLive.observe(this) { pkgEvent ->
            when (pkgEvent.packageContext) {
                PackageContextEnum.PICKUP -> {
                    if (pkgEvent.isArchived) {
                        openPackageDetails(
                            pkgEvent.waybill,
                            DetailsType.ARCHIVE_PICKUP,
                            pkgEvent.packageDetails,
                            pkgEvent.isFromNotification
                        )
                    } else {
                        pendingTabIndex = 0
                        pendingDetailsOpen = true
                        openPackageDetails(
                            pkgEvent.waybill,
                            DetailsType.PICKUP,
                            pkgEvent.packageDetails,
                            pkgEvent.isFromNotification
                        )
                    }
                }
                PackageContextEnum.SEND -> {
                    if (pkgEvent.isArchived) {
                        openPackageDetails(
                            pkgEvent.waybill,
                            DetailsType.ARCHIVE_SEND,
                            pkgEvent.packageDetails,
                            pkgEvent.isFromNotification
                        )
                    } else {
                        pendingTabIndex = 1
                        pendingDetailsOpen = true
                        openPackageDetails(
                            pkgEvent.waybill,
                            DetailsType.SEND,
                            pkgEvent.packageDetails,
                            pkgEvent.isFromNotification
                        )
                    }
                }
            }
        }

        viewModel.downloadEventsLive.observe(this) {
            // Set on SimpleDialogFragment before the dialog is added, so the dialog's action
            // starts the app update from this activity.
            SimpleDialogFragment.contextProvider = { openAppUpdate(this) }
            addFragment(NewAppAvailableDialog())
        }

        viewModel.readEventsLive.observe(this) {
            startActivity(Intent(this, WhatsNewActivity::class.java))
        }

        // Restores the checkable bottom menu once the archive screen is no longer shown
        supportFragmentManager.addOnBackStackChangedListener {
            // Runs on every back-stack change, so popping away from the archive brings back
            // checkable tabs whichever way the user left.
            if (supportFragmentManager.findFragmentByTag("ARCHIVE") == null) {
                binding.bottomNav.menu.setGroupCheckable(0, true, true)
            }
        }

        binding.toolbar.visibilityState = ToolbarVisibility.VISIBLE

        binding.toolbar.setTitle(R.string.login_title)

        binding.toolbar.observeEvents(this) {
            when (it) {
                ToolbarEvent.BACK -> {
                    backPressAction?.invoke()
                }
                ToolbarEvent.NOTIFICATIONS -> {
                    startActivity(Intent(this@HomeActivity,
                        NotificationActivity::class.java))
                }
                else -> Unit
            }
        }

        // A null tint list keeps the icons' own colors instead of tinting them.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // A missing key reads as -1 and falls back to Packages. For example, after a rotation on
        // the Send tab the saved Send id is selected again, and the listener shows
        // NewPackageFragment.
        val fixedSelectedItem: Int = savedInstanceState?.getInt("78", -1)?.takeIf { it != -1 }
            ?: R.id.packages

        // Setting the selected item runs the navigation listener, which puts the first fragment
        // into the container.
        binding.bottomNav.selectedItemId = fixedSelectedItem

        // Enqueued on every onCreate, including recreations after a configuration change.
        WorkManager.getInstance(this)
            .enqueue(OneTimeWorkRequest.Builder(ResendSydatixDataWorker::class.java).build())

        // Launch extras are handled only on a fresh start and removed at the end, so nothing that
        // reads this intent later acts on them again.
        if(savedInstanceState == null) {
            // Enum valueOf throws IllegalArgumentException when the extra holds a name that is not
            // a constant.
            val packageContext = intent.getStringExtra("14")?.let { PackageContextEnum.valueOf(it) }
            val waybill = intent.getStringExtra("15")

            openDetailsFromIntent = intent.getBooleanExtra("47", false)
            notificationFromIntent = intent.getBooleanExtra("28", false)
            val redirectType = intent.getStringExtra("16")?.let { RedirectType.valueOf(it) }
            val appDestination = intent.getStringExtra("17")?.let { AppDestination.valueOf(it) }
            val linkUrl = intent.getStringExtra("21")

            // Redirect extras are handled before the package extras, so one launch can both change
            // the tab and open a details screen.
            redirectType?.let {
                when (it) {
                    RedirectType.APP_DESTINATION -> {
                        when (appDestination) {
                            AppDestination.NATIVE_SEND -> selectNewPackageFragment()
                            AppDestination.MAP_POINTS -> openSelectPoint()
                            AppDestination.HOME_SCREEN -> showHomeFragment()
                            else -> Unit
                        }
                    }

                    RedirectType.LINK_URL -> {
                        if (!linkUrl.isNullOrEmpty()) {
                            openUrl(linkUrl)
                        } else {
                            if (Timber.treeCount > 0) {
                                Timber.d("linkUrl is null or empty")
                            }
                        }
                    }
                }
            }

            // With the details flag set and a known context, the request goes through the view
            // model instead of starting the screen here; when the waybill is missing, nothing
            // opens.
            if (openDetailsFromIntent && packageContext != null) {
                if (waybill != null) {
                    val packageType = when (packageContext) {
                        PackageContextEnum.PICKUP -> DetailsType.PICKUP
                        PackageContextEnum.SEND -> DetailsType.SEND
                    }
                    viewModel.openPackageDetails(waybill, packageType, openDetailsFromIntent)
                }
            } else {
                // Without the flag, the tab is recorded even when no waybill came. For example,
                // context PICKUP with waybill X sets tab 0 and opens PICKUP details with
                // fromNotification false.
                when (packageContext) {
                    PackageContextEnum.PICKUP -> {
                        pendingTabIndex = 0
                        pendingDetailsOpen = true
                        waybill?.let { openPackageDetails(it, DetailsType.PICKUP) }
                    }
                    PackageContextEnum.SEND -> {
                        pendingTabIndex = 1
                        pendingDetailsOpen = true
                        waybill?.let { openPackageDetails(it, DetailsType.SEND) }
                    }
                    null -> Unit
                }
            }

            intent.getStringExtra("22")?.let { id ->
                viewModel.markNotificationAsRead(id)
            }

            if (intent.getBooleanExtra("23", false)) {
                val leaveAtText = getString(R.string.pickup_timeout_leave_text)
                showTimeoutMessage(leaveAtText)
            }

            intent.removeExtra("14")
            intent.removeExtra("15")
            intent.removeExtra("47")
            intent.removeExtra("22")
            intent.removeExtra("23")
            intent.removeExtra("16")
            intent.removeExtra("17")
            intent.removeExtra("21")
            intent.removeExtra("28")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        viewModel.updateContactInfoFlags()

        viewModel.downloadConfiguration()

        // Shows the "what's new" screen once per app version
        if (AppFlags.isWhatsNewEnabled!!) {
            val lastVersion = viewModel.sharedPrefsHelper.preferences.getString("whats_new_last_app_version", null)
            // A missing preference counts as an empty string, so it never equals the version
            // string and the event fires on the first run.
            if ("2.5.2-RELEASE" != (lastVersion ?: "")) {
                viewModel.showWhatsNewEvent.value = Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the lambda, which holds a reference to this activity.
        backPressAction = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This extra selects the More tab; the navigation listener then shows MenuFragment.
        if (intent?.getBooleanExtra("64", false) == true) {
            binding.bottomNav.selectedItemId = R.id.more
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is registered again on every resume.
        viewModel.registerNotificationToken()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back when onCreate restores the selected tab.
        outState.putInt("78", binding.bottomNav.selectedItemId)
    }

    /**
     * Reloads a list only when its saved timestamp is at least 3 old. A timestamp of 0 (never
     * saved) counts as not old, so no reload happens. Pickup and send lists are skipped while an
     * archive return or a details return is pending, or while the list is marked stale. Archive
     * lists reload when archiveTabOpened equals pendingArchiveTab, which includes both being null.
     */
    private fun refreshIfStale(fragment: Fragment) {
        val tag = fragment.tagForFragment()
        // A list is refreshed when its last saved refresh is at least 3 units old
        val isOlderThan3Min = if (tag != null) {
            val savedMillis = viewModel.sharedPrefsHelper.preferences.getLong(tag, 0L)
            val lastRefresh = if (savedMillis == 0L) null else Date(savedMillis)
            val elapsed = lastRefresh?.minutesSince()
            elapsed != null && elapsed >= 3
        } else {
            false
        }

        // Fragments without a tag never pass the age check, so only the four list types can reload
        // here.
        val isPickupOrSend = fragment is PickupListFragment || fragment is SendListFragment
        val refreshPickupOrSend =
            isPickupOrSend && pendingArchiveTab == null && !pendingDetailsOpen &&
                !(if (fragment is SendListFragment) sendListStale else pickupListStale)

        val isArchive = fragment is ArchivePickupListFragment || fragment is ArchiveSendListFragment
        val refreshArchive =
            isArchive && archiveTabOpened == pendingArchiveTab

        if (isOlderThan3Min && fragment is BaseListFragment<*, *, *, *>) {
            if (refreshPickupOrSend || refreshArchive) {
                fragment.viewModel.refreshPackagesList()
                // The timestamp is saved only after a reload, which starts the next wait again.
                viewModel.saveWaybillTimestamp(tag)
            }
        }
    }

    /**
     * A promo banner with the native-send destination opens the same Send tab as a push that
     * redirects to the new-package screen.
     */
    fun showNativeSend() = selectNewPackageFragment()

    /**
     * A promo banner with the map-points destination opens the point map as a push redirect does.
     */
    fun showMapPoints() = openSelectPoint()

    /**
     * The Send tab is selected first, because the listener sets its own back action; the lambda
     * here is assigned afterwards so it replaces that one. When the screen was opened from a
     * notification, back returns to NotificationActivity and this activity finishes.
     */
    private fun selectNewPackageFragment() {
        binding.bottomNav.selectedItemId = R.id.send
        backPressAction ={
            if (notificationFromIntent){
                startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
                finish()
            } else if (binding.bottomNav.selectedItemId != R.id.packages){
                binding.bottomNav.selectedItemId = R.id.packages
            } else {
                finish()
            }
        }
    }

    /**
     * Added to the back stack, like every tab fragment.
     */
    private fun showHomeFragment() {
        replaceFragment(
            HomeFragment(),
            R.id.bottom_menu_fragments_container,
            addToBackStack = true,
            tag = "HOME"
        )
    }

    private fun openSelectPoint() {
        startActivity(Intent(this, SelectPointActivity::class.java).apply {
            // Passes along whether this screen was opened from a notification.
            putExtra("36", MapMode.BOTTOM_BAR)
            putExtra("28", notificationFromIntent)
        })
    }

    /**
     * When called from the intent path, the details and the notification flag use their defaults,
     * null and false.
     */
    private fun openPackageDetails(
        waybill: String,
        type: DetailsType,
        packageDetails: PackageDetails? = null,
        fromNotification: Boolean = false
    ) {
        startActivity(Intent(this, PackageDetailsActivity::class.java).apply {
            putExtra("15", waybill)
            putExtra("67", packageDetails)
            putExtra("66", type)
            putExtra("47", fromNotification)
        })
    }

    /**
     * Each list stamps its key when it detaches, so the next age check in refreshIfStale counts
     * from when the user left the list.
     */
    override fun onFragmentDetached(fragment: Fragment) {
        with(fragment.tagForFragment()) {
            viewModel.saveWaybillTimestamp(this)
        }
    }

    override fun onResumeFragment(fragment: Fragment) {
        when(fragment){
            is HomeFragment -> {
                viewModel.updateUnreadNotificationsCounter()
                // Coming back from archive details reloads both active lists, stamps both keys and
                // clears the archive return state.
                if (pendingArchiveTab != null) {
                    fragment.refreshPickupList()
                    fragment.refreshSendList()
                    viewModel.saveWaybillTimestamp("PICKUP_LIST")
                    viewModel.saveWaybillTimestamp("SEND_LIST")
                    pendingArchiveTab = null
                    pickupListStale = false
                    archiveTabOpened = null
                } else {
                    pendingTabIndex?.let { tabIndex ->
                        fragment.view?.post {
                            fragment.setCurrentTab(tabIndex)
                        }
                        if (pendingDetailsOpen) {
                            // Tab 0 reloads pickup; a tab equal to defaultTabIndex reloads send.
                            // For example, pendingTabIndex 1 with defaultTabIndex 1 reloads the
                            // send list.
                            when (tabIndex) {
                                0 -> {
                                    fragment.refreshPickupList()
                                }
                                fragment.defaultTabIndex -> {
                                    fragment.refreshSendList()
                                }
                            }
                            viewModel.saveWaybillTimestamp(fragment.tagForFragment())
                            // Only the details flag is cleared; pendingTabIndex is kept.
                            pendingDetailsOpen = false
                        }
                    }
                }
            }
            is ArchiveFragment -> {
                fragment.apply {
                    // Reloads the archive list of the pending tab. pendingArchiveTab is not
                    // cleared here; that happens when HomeFragment resumes.
                    pendingArchiveTab?.let { tabIndex ->
                        if (archiveTabOpened == pendingArchiveTab){
                            when (tabIndex) {
                                0 -> {
                                    (childFragmentManager.fragments.find { it is ArchivePickupListFragment }
                                            as? ArchivePickupListFragment)?.let {
                                        it.viewModel.refreshPackagesList()
                                        // The date key matches the tag used in tagForFragment, so
                                        // refreshIfStale reads this same timestamp.
                                        it.viewModel.sharedPrefs.saveDate("ARCHIVE_PICKUP_LIST", Date())
                                    }
                                }
                                defaultTabIndex -> {
                                    (childFragmentManager.fragments.find { it is ArchiveSendListFragment }
                                            as? ArchiveSendListFragment)?.let {
                                        it.viewModel.refreshPackagesList()
                                        it.viewModel.sharedPrefs.saveDate("ARCHIVE_SEND_LIST", Date())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is MenuFragment -> {
                binding.toolbar.visibilityState = ToolbarVisibility.INVISIBLE_WHITE
                setStatusBarColor(R.color.background_secondary)
            }
            is PickupListFragment -> {
                // The stale-flag reload runs first and clears the flag. The age check then sees a
                // fresh timestamp, so the list does not reload twice.
                refreshStaleList(fragment)
                refreshIfStale(fragment)
                fragment.onPackageClickListener = { packageDto ->
                    pendingTabIndex = 0
                    pendingDetailsOpen = true
                    viewModel.openPackageDetails(waybill = packageDto.waybill!!, type = DetailsType.PICKUP, openDetailsFromNotification = false)
                }
                // When the list is empty, the user is sent to the profile screen.
                fragment.onEmptyListener = {
                    startActivity(Intent(this, ProfileActivity::class.java))
                }
            }
            is SendListFragment -> {
                refreshStaleList(fragment)
                refreshIfStale(fragment)
                fragment.onPackageSelected = { packageDto ->
                    pendingTabIndex = 1
                    pendingDetailsOpen = true
                    viewModel.openPackageDetails(waybill = packageDto.waybill!!, type = DetailsType.SEND, openDetailsFromNotification = false)
                }
                // Starts SendActivity only when the device is online; otherwise a dialog asks the
                // user to check the connection.
                fragment.onListUpdated = {
                    if (isOnline(this)) {
                        val intent = Intent(this, SendActivity::class.java)
                        sendActivityLauncher.launch(intent)
                    } else {
                        addFragment(CheckInternetConnectionDialog())
                    }
                }
            }
            is ArchivePickupListFragment -> {
                refreshIfStale(fragment)
                // Back pops this list and puts the archive toolbar back.
                backPressAction = {
                    supportFragmentManager.popBackStack()
                    binding.toolbar.visibilityState = ToolbarVisibility.VISIBLE_CENTERED_TITLE
                    binding.toolbar.setTitle(R.string.archive_title)
                }
                fragment.onPackageClick = { packageDto ->
                    archiveTabOpened = 0
                    pendingArchiveTab = 0
                    viewModel.openPackageDetails(waybill = packageDto.waybill!!, type = DetailsType.ARCHIVE_PICKUP, openDetailsFromNotification = false)
                }
                // Marks the pickup list stale, so it reloads the next time it resumes.
                fragment.onSelectionComplete = { pickupListStale = true }
            }
            is ArchiveSendListFragment -> {
                refreshIfStale(fragment)
                backPressAction = {
                    supportFragmentManager.popBackStack()
                    binding.toolbar.visibilityState = ToolbarVisibility.VISIBLE_CENTERED_TITLE
                    binding.toolbar.setTitle(R.string.archive_title)
                }
                fragment.onPackageClick = { packageDto ->
                    archiveTabOpened = 1
                    pendingArchiveTab = 1
                    viewModel.openPackageDetails(waybill = packageDto.waybill!!, type = DetailsType.ARCHIVE_SEND, openDetailsFromNotification = false)
                }
                fragment.onSelectionDone = { sendListStale = true }
            }
        }
    }

    /**
     * Does nothing while an archive return is pending; the HomeFragment resume path then reloads
     * both lists itself.
     */
    private fun refreshStaleList(fragment: Fragment) {
        if (pendingArchiveTab == null) {
            when (fragment) {
                is PickupListFragment -> {
                    if (pickupListStale) {
                        fragment.viewModel.refreshPackagesList()
                        pickupListStale = false
                        viewModel.saveWaybillTimestamp(fragment.tagForFragment())
                    }
                }
                is SendListFragment -> {
                    if (sendListStale) {
                        fragment.viewModel.refreshPackagesList()
                        sendListStale = false
                        viewModel.saveWaybillTimestamp(fragment.tagForFragment())
                    }
                }
            }
        }
    }

    /**
     * Resolves the color resource with the current theme.
     */
    private fun setStatusBarColor(color: Int){
        window?.statusBarColor = resources.getColor(
            color,
            theme
        )
    }

    /**
     * These strings double as the preference keys for list timestamps, and they are repeated as
     * literals in the HomeFragment and ArchiveFragment branches, so all of them must stay the
     * same.
     */
    private fun Fragment.tagForFragment(): String? =
        when(this){
            is PickupListFragment -> "PICKUP_LIST"
            is SendListFragment -> "SEND_LIST"
            is ArchivePickupListFragment -> "ARCHIVE_PICKUP_LIST"
            is ArchiveSendListFragment -> "ARCHIVE_SEND_LIST"
            else -> null
        }

    /**
     * When no action is set, back is ignored and the activity stays open.
     */
    override fun onBackPressed() =
        backPressAction?.invoke() ?: Unit

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
