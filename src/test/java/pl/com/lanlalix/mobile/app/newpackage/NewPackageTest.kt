package pl.com.lanlalix.mobile.app.newpackage

import android.app.Application
import app.databinding.HomeBaseBinding
import app.databinding.NewPackageBindingImpl
import app.databinding.RegulationsBinding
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

    private fun sendTab(): Pair<HomeActivity, NewPackageBindingImpl> {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.send
        AppStart.settle()
        return home to (home.supportFragmentManager.findFragmentByTag("NEW_PACKAGE") as NewPackageFragment).binding as NewPackageBindingImpl
    }

    /** The signed-in user as the stand-in keeps them. */
    private fun storedUser(): Any {
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        val users = state.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(state) as Map<*, *>
        return users.values.first { it!!.javaClass.getDeclaredField("email").apply { isAccessible = true }.get(it) == "jan.kowalski@example.pl" }!!
    }

    private fun Any.regulationsAccepted() =
        (javaClass.getDeclaredField("regulations").apply { isAccessible = true }.get(this) as Map<*, *>).keys

    private fun step(flow: NewPackageActivity) = flow.supportFragmentManager.findFragmentById(R.id.fragments_container)

    @Test
    fun sendTabStartsTheShipmentOfThePickedType() {
        val (home, send) = sendTab()
        send.nationalPointToAddressLayout.performClick()
        send.cancelButton.performClick()
        AppStart.settle()

        val started = AppStart.next(home)
        assertEquals(NewPackageActivity::class.java.name, started.component?.className)
        assertEquals(NewPackageType.NATIONAL_POINT_TO_ADDRESS, started.getSerializableExtra("49"))
    }

    @Test
    fun regulationsAreAcceptedInTheShopAndTheCountryListComesFromTheStandIn() {
        val (home, send) = sendTab()
        send.iconImage.performClick()
        AppStart.settle()
        send.cancelButton.performClick()
        AppStart.settle()
        val flow = AppStart.show(AppStart.next(home)) as NewPackageActivity

        val regulations = step(flow) as pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
        val form = regulations.binding as RegulationsBinding
        form.agreeCheckBox.performClick()
        form.optionCheckBox.performClick()
        form.confirmButton.performClick()
        AppStart.settle()
        assertEquals(setOf("DPD", "DPD_CONSENT"), storedUser().regulationsAccepted())

        val countries = (step(flow) as pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment).binding as app.databinding.SelectCountryBinding
        assertEquals(3, countries.recyclerView.adapter!!.itemCount)
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CountryItemBinding>(
            countries.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.cardView.performClick()
        AppStart.settle()
        countries.actionButton.performClick()
        AppStart.settle()
        assertEquals(pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment::class.java, step(flow)!!.javaClass)
    }
}
