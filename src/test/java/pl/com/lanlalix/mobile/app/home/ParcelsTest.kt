/*
 * Drives the home screen's parcel features under Robolectric. Each test signs in through AppStart,
 * taps through the screens and calls AppStart.settle after each step. It then checks either what
 * the views show or what the backend server holds in the signed-in user's state, read by
 * reflection with field and user. Screens are found by walking the fragment tree, and follow-up
 * screens by the intent AppStart.next returns, which AppStart.show opens. The details and
 * menuAction helpers chain: open a card's details screen, then pick a toolbar menu row by an
 * action code.
 */
package pl.com.lanlalix.mobile.app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import app.databinding.BaseAliasFormBinding
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity
import app.databinding.BaseToolbarBinding
import app.databinding.PackageDetailsBinding
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.shadows.ShadowPopupMenu
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.tapButton
import pl.com.lanlalix.mobile.app.texts
import pl.com.lanlalix.mobile.app.user
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeFragment
import pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivity
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.packageListRecyclerView
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment

/** The home screen's parcel jobs from the launcher: the lists, details, archive, alias, barcode, web management. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParcelsTest {
    @get:Rule val start = AppStart.Rule()
    /**
     * These getters read through the rule on every access, so they always follow whatever the rule
     * currently holds.
     */
    private val backend get() = start.backend
    private val app get() = start.app

    /**
     * The cast fails the test if signing in leads anywhere but home.
     */
    private fun home() = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity

    /**
     * Flattens the tree depth first, each fragment followed by all of its children, so fragments
     * held in child managers are found too.
     */
    private fun fragments(f: androidx.fragment.app.FragmentManager): List<Fragment> =
        f.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first match in that order; first() throws when no fragment of type T is
     * attached, which fails the test.
     */
    private inline fun <reified T : Fragment> HomeActivity.find(): T =
        fragments(supportFragmentManager).filterIsInstance<T>().first()

    @Test
    fun homeShowsTheSeededParcelsInThePickupAndSendLists() {
        val home = home()
        val pickup = texts(home.find<PickupListFragment>().binding.packageListRecyclerView)
        val send = texts(home.find<SendListFragment>().binding.packageListRecyclerView)
        // Only rows starting with "From: " count, and only their first line is compared, so extra
        // rows and lines don't matter but the order does.
        assertEquals(listOf("From: Księgarnia Pod Lipą", "From: Sklep Drewniak", "From: Apteka Zdrowie"),
            pickup.filter { it.startsWith("From: ") }.map { it.lines().first() })
        assertEquals(listOf("To: Anna Nowak", "To: Tomasz Wiśniewski"), send.filter { it.startsWith("To: ") })
    }

    @Test
    fun pullToRefreshReloadsTheListFromTheStandIn() {
        val list = home().find<PickupListFragment>()
        // Marks one seeded parcel archived directly in the server's user state, then fires the
        // list's refresh listener as a pull would; the reloaded list must drop that parcel and
        // keep the other two in order.
        @Suppress("UNCHECKED_CAST")
        (field(user(backend, "u-1"), "archive") as MutableMap<String, String>)["12345678901234"] = "SOFT"
        (field(list.binding.swipeRefreshLayout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppStart.settle()
        assertEquals(listOf("From: Księgarnia Pod Lipą", "From: Apteka Zdrowie"),
            texts(list.binding.packageListRecyclerView).filter { it.startsWith("From: ") }.map { it.lines().first() })
    }

    /** Opens the pickup parcel whose card shows the text, as a tap on its card in the home list does. */
    private fun details(text: String): PackageDetailsActivity {
        val home = home()
        tap(home.find<PickupListFragment>().binding.packageListRecyclerView, text)
        AppStart.settle()
        // The !! fails the test when the tap started no screen.
        return AppStart.show(AppStart.next(home)!!) as PackageDetailsActivity
    }

    /** Taps the details toolbar's menu button and the menu row of the action. */
    private fun PackageDetailsActivity.menuAction(code: UserActionCode) {
        ((binding as PackageDetailsBinding).toolbar.toolbarBinding as BaseToolbarBinding).secondaryButton.performClick()
        AppStart.settle()
        // Menu items are looked up with the action code's ordinal as their id;
        // performIdentifierAction returns false when no item has that id, so an action missing
        // from the menu fails here.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(code.ordinal, 0))
        AppStart.settle()
    }

    @Test
    fun aTappedParcelOpensItsDetailsWithItsStatuses() {
        val shown = texts(details("From: Sklep Drewniak").window.decorView)
        // containsAll ignores order and extra texts, but each string must equal one view's whole
        // text, including the two-line sender.
        assertTrue(shown.containsAll(listOf("No. 1234 5678 901 234", "Sklep Drewniak\nDrewniak sp. z o.o.", "Jan Kowalski",
            "13.12.2026, 16:00", "14.12.2026, 06:30", "Czeka w automacie")))
    }

    @Test
    fun archiveFromDetailsMovesTheParcelToTheArchive() {
        details("From: Sklep Drewniak").menuAction(UserActionCode.ARCHIVE)
        assertEquals("SOFT", (field(user(backend, "u-1"), "archive") as Map<*, *>)["12345678901234"])
    }

    @Test
    fun anAliasSetFromDetailsIsStoredAndShown() {
        val details = details("From: Sklep Drewniak")
        details.menuAction(UserActionCode.ADD_PACKAGE_ALIAS)
        // The alias row starts the alias screen; after submit the server stores the alias under
        // the parcel number, and the intent that follows carries it in extra "30".
        val alias = AppStart.show(AppStart.next(details)!!) as AliasActivity
        val form = alias.binding as BaseAliasFormBinding
        form.inputField.setText("Buty")
        form.submitButton.performClick()
        AppStart.settle()
        assertEquals("Buty", (field(user(backend, "u-1"), "aliases") as Map<*, *>)["12345678901234"])
        assertEquals("Buty", AppStart.next(alias)?.getStringExtra("30"))
    }

    @Test
    fun theSendingBarcodeOpensFullScreen() {
        val home = home()
        home.find<HomeFragment>().binding.tabLayout.getTabAt(1)!!.select()
        AppStart.settle()
        tap(home.find<SendListFragment>().binding.packageListRecyclerView, "To: Anna Nowak")
        AppStart.settle()
        val details = AppStart.show(AppStart.next(home)!!)
        tapButton(details, "Kod nadania")
        val barcode = AppStart.next(details)!!
        assertEquals(BarcodeActivity::class.java.name, barcode.component?.className)
        assertEquals("12345678901238", barcode.getStringExtra("50"))
    }

    @Test
    fun theManageButtonOpensTheManagementLinkInTheWebView() {
        val details = details("From: Księgarnia Pod Lipą")
        tapButton(details, "Zarządzaj")
        val web = AppStart.next(details)!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // Only the path and the presence of a token parameter are checked, since the token value
        // comes from the server.
        assertTrue(web.getStringExtra("9")!!.contains("/web/manage-12345678901235?token="))
    }

    @Test
    fun theCallButtonDialsTheCourier() {
        val details = details("From: Księgarnia Pod Lipą")
        tapButton(details, "Zadzwoń do kuriera")
        val dial = AppStart.next(details)!!
        // ACTION_DIAL only fills in the dialer with the tel: number; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+48500600700", dial.dataString)
    }

    @Test
    fun theNavigateButtonOpensTheMapsAtThePoint() {
        val details = details("From: Sklep Drewniak")
        tapButton(details, "Nawiguj")
        val nav = AppStart.next(details)!!
        assertEquals(Intent.ACTION_VIEW, nav.action)
        assertEquals("geo:52.2319,20.9842", nav.dataString)
    }
}
