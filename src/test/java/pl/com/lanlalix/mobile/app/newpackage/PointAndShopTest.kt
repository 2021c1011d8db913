package pl.com.lanlalix.mobile.app.newpackage

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.ListPopupWindow
import androidx.webkit.WebViewFeature
import androidx.databinding.DataBindingUtil
import app.databinding.CountryItemBinding
import app.databinding.HomeBaseBinding
import app.databinding.ReceiverDataFormBinding
import app.databinding.RegulationsBinding
import app.databinding.SelectCountryBinding
import app.databinding.SelectPointFragmentBinding
import app.databinding.WebViewToolbarBinding2
import mapsrenderer.HeadlessMapRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import com.google.android.gms.internal.location.zzbp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.lockerReady
import pl.com.lanlalix.mobile.app.sendTab
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.tapButton
import pl.com.lanlalix.mobile.app.texts
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerReservationFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerSelectionFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointAdapter
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment
import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity

/** J45 the points screen and J52 the web shop, from the home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointAndShopTest {
    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    private fun step(flow: NewPackageActivity) = flow.supportFragmentManager.findFragmentById(R.id.fragments_container)

    /** The new-package flow up to the receiver's point: the flow and the points screen's intent it starts. */
    private fun pointPicker(): Pair<NewPackageActivity, Intent> {
        HeadlessMapRenderer.install()
        val (home, send) = sendTab(app)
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

        return flow to shadowOf(flow).nextStartedActivityForResult.intent
    }

    /** J45: the receiver's point of a point-to-point shipment, found on the points screen by its id. */
    @Test
    @Config(shadows = [WorkerThreadFilter::class])
    fun receiverPointFoundByItsIdComesBackToTheShipment() {
        val (flow, intent) = pointPicker()
        assertEquals(MapMode.NEW_PACKAGE_DELIVERY_POINT, intent.getSerializableExtra("36"))
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, intent).setup().windowFocusChanged(true).get()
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

        shadowOf(flow).receiveResult(intent, shadowOf(points).resultCode, shadowOf(points).resultIntent)
        AppStart.settle()
        assertEquals("PL10021", flow.getViewModel().selectedPoint.value?.pudoId)
    }

    /** J45: at the user's location the points screen lists the nearest points, nearest first; a type filter narrows them. */
    @Test
    @Config(shadows = [LastLocationFromLocationManager::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
    fun nearestPointsAtTheUsersLocationAreFilteredByType() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.2300; longitude = 21.0110; time = System.currentTimeMillis() // by the Marszałkowska kiosk
        })
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, pointPicker().second).setup().windowFocusChanged(true).get()
        AppStart.settle()
        val screen = points.binding as SelectPointFragmentBinding
        fun shown() = (screen.suggestionsList.adapter as SelectPointAdapter).items.map { it.pudoId }
        assertEquals(listOf("PL10021", "PL11031"), shown()) // the kiosk, then the locker 2 km away; Kraków is outside the radius

        tap(screen.pointsList, points.getString(R.string.filter_lockers))
        AppStart.settle()
        assertEquals(listOf("PL11031"), shown())
    }

    /** The user stands at the given place (location permission granted, the platform's last known location). */
    private fun userAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /** J45 SEND_FIND_LOCKER: reserving a compartment for a sent parcel, the locker is chosen on the points screen near the user. */
    @Test
    @Config(shadows = [LastLocationFromLocationManager::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
    fun sendFlowsLockerIsChosenOnThePointsScreen() {
        HeadlessMapRenderer.install()
        lockerReady(app)
        userAt(52.2320, 20.9850) // by the Prosta locker
        val details = AppStart.show(screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
            .putExtra("14", "SEND").putExtra("15", "12345678901238"))))
        tapButton(details, "Zarezerwuj skrytkę")
        val send = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        val size = send.supportFragmentManager.fragments.last() as LockerSelectionFragment
        size.binding.secondLocker.performClick()
        AppStart.settle()
        size.binding.confirmButton.performClick()
        AppStart.settle()

        val intent = screen(send)
        assertEquals(MapMode.SEND_FIND_LOCKER, intent.getSerializableExtra("36"))
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, intent).setup().windowFocusChanged(true).get()
        AppStart.settle()
        val screen = points.binding as SelectPointFragmentBinding
        assertEquals(listOf("PL11031"), (screen.suggestionsList.adapter as SelectPointAdapter).items.map { it.pudoId })
        val list = screen.suggestionsList // the list sits in a bottom sheet the host has not laid out
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick() // its one row, the locker
        AppStart.settle()
        screen.secondaryButton.performClick()
        AppStart.settle()

        shadowOf(send).receiveResult(intent, shadowOf(points).resultCode, shadowOf(points).resultIntent)
        AppStart.settle()
        assertTrue("ul. Prosta 20" in texts((send.supportFragmentManager.fragments.last() as LockerReservationFragment).requireView()))
    }

    /** J45 BOTTOM_BAR: the home screen's map tab opens the points screen, which shows the points around the user. */
    @Test
    @Config(shadows = [LastLocationFromLocationManager::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
    fun homeScreensMapTabShowsThePointsAroundTheUser() {
        HeadlessMapRenderer.install()
        userAt(52.2300, 21.0110) // by the Marszałkowska kiosk
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.map
        AppStart.settle()

        val intent = AppStart.next(home)
        assertEquals(MapMode.BOTTOM_BAR, intent.getSerializableExtra("36"))
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, intent).setup().windowFocusChanged(true).get()
        AppStart.settle()
        val screen = points.binding as SelectPointFragmentBinding
        assertEquals(listOf("PL10021", "PL11031"), (screen.suggestionsList.adapter as SelectPointAdapter).items.map { it.pudoId })
    }

    /** J45 from a parcel's details: its show-on-map action opens the points screen on the parcel's pickup point, chosen. */
    @Test
    fun parcelsShowPointActionOpensThePointsScreenOnItsPoint() {
        HeadlessMapRenderer.install()
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Pokaż na mapie")

        val intent = screen(details)
        assertEquals(MapMode.BOTTOM_BAR, intent.getSerializableExtra("36"))
        val points = Robolectric.buildActivity(SelectPointActivity::class.java, intent).setup().windowFocusChanged(true).get()
        AppStart.settle()
        val screen = points.binding as SelectPointFragmentBinding
        assertEquals(listOf("PL11031"), (screen.suggestionsList.adapter as SelectPointAdapter).items.filter { it.isSelected }.map { it.pudoId })
        assertTrue("ul. Prosta 20" in texts(screen.rootLayout)) // the chosen point's card
    }

    /** J52: the Send tab's shop link opens the web shop on the configured address, signed in. */
    @Test
    @Config(shadows = [HostWebViewFeatures::class], instrumentedPackages = ["androidx.webkit"])
    fun sendTabOpensTheWebShopAtTheConfiguredAddress() {
        val (home, send) = sendTab(app)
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

/**
 * Robolectric has no Play services, so the fused location client's last location never arrives;
 * here it answers, as a completed task, with the newest last known location of the platform's
 * LocationManager (which the test sets).
 */
@Implements(zzbp::class)
class LastLocationFromLocationManager {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        return Tasks.forResult(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}
