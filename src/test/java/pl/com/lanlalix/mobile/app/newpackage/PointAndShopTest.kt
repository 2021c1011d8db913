package pl.com.lanlalix.mobile.app.newpackage

import android.app.Application
import androidx.webkit.WebViewFeature
import app.databinding.HomeBaseBinding
import app.databinding.NewPackageBindingImpl
import app.databinding.WebViewToolbarBinding2
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity

/** J45 the points screen and J52 the web shop, from the home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointAndShopTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        backend = AppStart.backend()
        app = AppStart.application()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun sendTab(): Pair<HomeActivity, NewPackageBindingImpl> {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.send
        AppStart.settle()
        return home to (home.supportFragmentManager.findFragmentByTag("NEW_PACKAGE") as NewPackageFragment).binding as NewPackageBindingImpl
    }

    /** J52: the Send tab's shop link opens the web shop on the configured address, signed in. */
    @Test
    @Config(shadows = [HostWebViewFeatures::class], instrumentedPackages = ["androidx.webkit"])
    fun sendTabOpensTheWebShopAtTheConfiguredAddress() {
        val (home, send) = sendTab()
        send.footerText.performClick()
        AppStart.settle()

        val shop = AppStart.show(AppStart.next(home)) as SalesbarActivity
        val page = shadowOf((shop.binding as WebViewToolbarBinding2).webView)
        assertEquals(System.getProperty("app.backend.url") + "/web/salesbar", page.lastLoadedUrl)
        assertEquals(true, page.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))
    }
}

/**
 * Robolectric's web view carries no WebView APK, so it has none of the features the APK adds (the
 * support library finds an empty feature set there); the library itself answers from the API level
 * alone and would let the app call into the missing APK.
 */
@Implements(WebViewFeature::class)
class HostWebViewFeatures {
    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean = false
    }
}
