/*
 * Checks sharing from the parcel details screen. After sign-in it taps the pickup list row with
 * the given sender text and shows the details activity that started. It then opens the toolbar's
 * menu, fires the share item by id and checks that the chooser wraps a plain-text send intent.
 * Each started activity is taken with AppStart.next and shown by hand.
 */
package pl.com.lanlalix.mobile.app.sharepackage

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseToolbarBinding
import app.databinding.PackageDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.packageListRecyclerView
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity

/** Sharing a parcel from its details, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SharePackageTest {
    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    @Test
    fun shareAsTextOpensTheChooserWithTheParcelsShareText() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as FragmentActivity
        // Searches one level of child fragment managers, where the pickup list sits below a
        // top-level fragment.
        val pickup = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PickupListFragment>().first()
        tap(pickup.binding.packageListRecyclerView, "From: Sklep Drewniak")
        AppStart.settle()
        val details = AppStart.show(AppStart.next(home)!!) as PackageDetailsActivity
        ((details.binding as PackageDetailsBinding).toolbar.toolbarBinding as BaseToolbarBinding).secondaryButton.performClick()
        AppStart.settle()
        // The menu item id is UserActionCode.SHARE_PACKAGE's ordinal, so reordering that enum
        // changes which id is fired. performIdentifierAction returns true only when an item with
        // that id was found and performed.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(UserActionCode.SHARE_PACKAGE.ordinal, 0))
        AppStart.settle()
        val chooser = AppStart.next(details)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent is nested in the chooser under EXTRA_INTENT, and its text carries the
        // parcel number.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Śledź przesyłkę 12345678901234", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
