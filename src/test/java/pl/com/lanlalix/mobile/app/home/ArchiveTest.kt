package pl.com.lanlalix.mobile.app.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.BaseToolbarBinding
import app.databinding.HomeBaseBinding
import app.databinding.PackageDetailsBinding
import app.databinding.TabPagerBaseBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.archive.ui.ArchiveFragment
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.packageListRecyclerView
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.tapButton
import pl.com.lanlalix.mobile.app.texts
import pl.com.lanlalix.mobile.app.user

/** The archive from the launcher: an archived parcel shows in the archive's pickup list, and restoring it brings it back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArchiveTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    private fun fragments(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> HomeActivity.find(): T = fragments(supportFragmentManager).filterIsInstance<T>().first()

    /** Taps the details toolbar's menu button and the menu row of the action. */
    private fun PackageDetailsActivity.menuAction(code: UserActionCode) {
        ((binding as PackageDetailsBinding).toolbar.toolbarBinding as BaseToolbarBinding).secondaryButton.performClick()
        AppStart.settle()
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(code.ordinal, 0))
        AppStart.settle()
    }

    /** Opens the archive from the More tab and selects its tab (0 pickup, 1 send). */
    private fun openArchiveTab(home: HomeActivity, tab: Int) {
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        tap(home.find<MenuFragment>().binding.recyclerView, app.getString(R.string.menu_item_archive))
        AppStart.settle()
        (home.find<ArchiveFragment>().binding as TabPagerBaseBinding).tabLayout.getTabAt(tab)!!.select()
        AppStart.settle()
    }

    /** Signs in, archives Sklep Drewniak's parcel from its details and opens the archive's pickup tab from the More tab. */
    private fun archive(): Pair<HomeActivity, ArchivePickupListFragment> {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        tap(home.find<PickupListFragment>().binding.packageListRecyclerView, "From: Sklep Drewniak")
        AppStart.settle()
        (AppStart.show(AppStart.next(home)!!) as PackageDetailsActivity).menuAction(UserActionCode.ARCHIVE)
        openArchiveTab(home, 0)
        return home to home.find()
    }

    @Test
    fun anArchivedParcelShowsInTheArchive() {
        val (_, list) = archive()
        val shown = texts(list.binding.recyclerView)
        assertTrue(shown.toString(), shown.any { "Sklep Drewniak" in it })
    }

    /** Pulling the archive's send list down reloads it from the stand-in, and the spinner stops. */
    @Test
    fun pullToRefreshReloadsTheArchivedSendList() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        openArchiveTab(home, 1)
        val list = home.find<ArchiveSendListFragment>()
        @Suppress("UNCHECKED_CAST")
        (field(user(backend, "u-1"), "archive") as MutableMap<String, String>)["12345678901238"] = "SOFT"
        list.binding.refreshLayout.isRefreshing = true
        (field(list.binding.refreshLayout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppStart.settle()
        assertFalse(list.binding.refreshLayout.isRefreshing)
        assertTrue(texts(list.binding.packageListRecyclerView).any { "Anna Nowak" in it })
    }

    @Test
    fun restoreFromDetailsBringsTheParcelBack() {
        val (home, list) = archive()
        tap(list.binding.recyclerView, "Sklep Drewniak")
        AppStart.settle()
        (AppStart.show(AppStart.next(home)!!) as PackageDetailsActivity).menuAction(UserActionCode.RESTORE)
        assertEquals("NONE", (field(user(backend, "u-1"), "archive") as Map<*, *>)["12345678901234"])
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.packages
        AppStart.settle()
        // The pickup list, reloaded as pull-to-refresh does, shows it again.
        val pickup = home.find<PickupListFragment>()
        pickup.viewModel.refreshPackagesList()
        AppStart.settle()
        assertTrue(texts(pickup.binding.packageListRecyclerView).any { it.startsWith("From: Sklep Drewniak") })
    }

    /** Swiping the parcel's row in the archive restores it; the snackbar's undo archives it again. */
    @Test
    fun swipingARowRestoresTheParcelAndUndoArchivesItAgain() {
        val (home, list) = archive()
        val rows = list.binding.recyclerView
        // Sklep Drewniak's parcel waiting in the locker (its other row is the seed's hard-archived parcel)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Czeka w automacie" in texts(it) }
        val swipe = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        (field(swipe, "mCallback") as ItemTouchHelper.Callback).onSwiped(rows.getChildViewHolder(row), ItemTouchHelper.LEFT)
        val undo = app.getString(R.string.package_archive_undo)
        // The snackbar offers its undo for 4 s (settle would let them pass): the app runs until it shows.
        for (i in 0 until 50) if (undo !in texts(home.window.decorView)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val archive = field(user(backend, "u-1"), "archive") as Map<*, *>
        assertEquals("NONE", archive["12345678901234"])

        tapButton(home, undo)
        assertEquals("SOFT", archive["12345678901234"])
    }
}
