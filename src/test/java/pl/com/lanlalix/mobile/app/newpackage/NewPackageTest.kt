package pl.com.lanlalix.mobile.app.newpackage

import android.app.Application
import app.databinding.HomeBaseBinding
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment
import pl.com.lanlalix.mobile.app.release.R

/** The new paid shipment (J44–J51) from the home screen's Send tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewPackageTest {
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

    @Test
    fun sendTabStartsTheShipmentOfThePickedType() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.send
        AppStart.settle()
        val send = (home.supportFragmentManager.findFragmentByTag("NEW_PACKAGE") as NewPackageFragment).binding as app.databinding.NewPackageBindingImpl
        send.nationalPointToAddressLayout.performClick()
        send.cancelButton.performClick()
        AppStart.settle()

        val started = AppStart.next(home)
        assertEquals(NewPackageActivity::class.java.name, started.component?.className)
        assertEquals(NewPackageType.NATIONAL_POINT_TO_ADDRESS, started.getSerializableExtra("49"))
    }
}
