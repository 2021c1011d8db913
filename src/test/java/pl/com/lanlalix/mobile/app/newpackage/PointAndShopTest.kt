package pl.com.lanlalix.mobile.app.newpackage

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.ListPopupWindow
import androidx.webkit.WebViewFeature
import androidx.databinding.DataBindingUtil
import app.databinding.CountryItemBinding
import app.databinding.HomeBaseBinding
import app.databinding.NewPackageBindingImpl
import app.databinding.ReceiverDataFormBinding
import app.databinding.RegulationsBinding
import app.databinding.SelectCountryBinding
import app.databinding.SelectPointFragmentBinding
import app.databinding.WebViewToolbarBinding2
import backend.BackendServer
import mapsrenderer.HeadlessMapRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment
import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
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

    private fun step(flow: NewPackageActivity) = flow.supportFragmentManager.findFragmentById(R.id.fragments_container)

    /** J45: the receiver's point of a point-to-point shipment, found on the points screen by its id. */
    @Test
    @Config(shadows = [WorkerThreadFilter::class])
    fun receiverPointFoundByItsIdComesBackToTheShipment() {
        HeadlessMapRenderer.install()
        val (home, send) = sendTab()
        send.nationalPointToPointLayout.performClick()
        send.iconImage.performClick()
        AppStart.settle()
        send.cancelButton.performClick()
        AppStart.settle()
        val flow = Robolectric.buildActivity(NewPackageActivity::class.java, AppStart.next(home)).setup().get()
        AppStart.settle()
        val terms = (step(flow) as RegulationsFragment).binding as RegulationsBinding
        terms.agreeCheckBox.performClick()
        terms.optionCheckBox.performClick()
        terms.confirmButton.performClick()
        AppStart.settle()
        val countries = (step(flow) as SelectCountryFragment).binding as SelectCountryBinding
        DataBindingUtil.getBinding<CountryItemBinding>(countries.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView.performClick()
        countries.actionButton.performClick()
        AppStart.settle()
        val receiver = (step(flow) as ReceiverDataFragment).binding as ReceiverDataFormBinding
        receiver.streetCard.performClick()
        AppStart.settle()

        val map = shadowOf(flow).nextStartedActivityForResult
        assertEquals(MapMode.NEW_PACKAGE_DELIVERY_POINT, map.intent.getSerializableExtra("36"))
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, map.intent).setup().windowFocusChanged(true).get()
        AppStart.settle()
        val screen = points.binding as SelectPointFragmentBinding
        screen.cityInput.requestFocus()
        screen.cityInput.setText("PL1002")
        AppStart.settle()
        screen.cityInput.showDropDown() // the suggestions the filter published (the host raises no popup by itself)
        AppStart.settle()
        val suggestions = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(screen.cityInput) as ListPopupWindow).listView!!
        assertEquals("PL10021 - Warszawa, ul. Marszałkowska 100", suggestions.adapter.getItem(0).toString())
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0)
        AppStart.settle()
        screen.secondaryButton.performClick()
        AppStart.settle()

        shadowOf(flow).receiveResult(map.intent, shadowOf(points).resultCode, shadowOf(points).resultIntent)
        AppStart.settle()
        assertEquals("PL10021", flow.getViewModel().selectedPoint.value?.pudoId)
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

/**
 * Robolectric's own Filter shadow filters on the calling (main) thread; Android filters on a worker
 * thread and publishes the results on the main thread, as the app's point search expects (it waits
 * there for the stand-in's answer).
 */
@Implements(Filter::class)
class WorkerThreadFilter {
    @field:RealObject
    lateinit var filter: Filter

    @Implementation
    fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        fun method(name: String) = Filter::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }
        Thread {
            val results = method("performFiltering").invoke(filter, constraint)
            Handler(Looper.getMainLooper()).post {
                method("publishResults").invoke(filter, constraint, results)
                listener?.onFilterComplete(results?.javaClass?.getField("count")?.getInt(results) ?: 0)
            }
        }.start()
    }
}
