package pl.com.lanlalix.mobile.app.rating

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import app.databinding.RatingFormBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.PaymentBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.rating.ui.TipPaymentActivity
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragment
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment
import pl.com.lanlalix.mobile.app.rating.ui.ChoosePaymentFragment
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity
import pl.com.lanlalix.mobile.app.rating.ui.RatingSucceedActivity
import java.io.File
import java.io.StringReader

/** Issue 14: rating a delivered parcel and tipping its courier, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        backend = backendWithActionTexts()
        app = AppStart.application()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun ratingADeliveredParcelIsStoredAndTheSuccessScreenShows() {
        val details = AppStart.show(parcelDetails("12345678901236"))
        click(details, "Oceń doręczenie")
        val rating = AppStart.show(screen(details)) as RatingActivity
        val form = rating.binding as RatingFormBinding
        form.ratingList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        form.commentInput.setText("Szybko i sprawnie")
        AppStart.settle()
        form.submitButton.performClick()
        AppStart.settle()
        val next = screen(rating)
        assertEquals(RatingSucceedActivity::class.java.name, next.component?.className)
        assertEquals(4, evaluationOf("12345678901236"))
    }

    @Test
    fun aBlikTipWaitsWhileUnpaidAndSucceedsOnceTheStandInMarksItPaid() {
        val details = AppStart.show(parcelDetails("12345678901236"))
        click(details, "Oceń doręczenie")
        val rating = AppStart.show(screen(details)) as RatingActivity
        val form = rating.binding as RatingFormBinding
        form.ratingList.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        form.smallTipCard.performClick()
        AppStart.settle()
        form.submitButton.performClick()
        AppStart.settle()
        val tipScreen = Robolectric.buildActivity(TipPaymentActivity::class.java, screen(rating)).setup()
        AppStart.settle()
        val tip = tipScreen.get()
        while (shadowOf(app).nextStartedActivity != null) Unit  // the screens started before this one
        val choice = tip.supportFragmentManager.fragments.filterIsInstance<ChoosePaymentFragment>().first().binding as PaymentBinding
        choice.blikLayout.performClick()
        choice.consentCheckBox.performClick()
        AppStart.settle()
        choice.submitButton.performClick()
        AppStart.settle()
        val blik = tip.supportFragmentManager.fragments.filterIsInstance<BlikInputFragment>().first().binding
        blik.blikCodeInput.setText("777123")
        AppStart.settle()
        blik.submitButton.performClick()
        AppStart.settle()

        // The stand-in keeps the tip unpaid: the processing screen stays and no success screen opens.
        assertTrue(tip.supportFragmentManager.fragments.toString(), tip.supportFragmentManager.fragments.any { it is BlikPaymentProcessingFragment })
        assertNull(shadowOf(tip).nextStartedActivity)

        // Paid by the test's own call; the processing screen checks again when the user comes back to it.
        assertTrue(backend.markPaymentPaid(payments().single()))
        tipScreen.pause().resume()
        AppStart.settle()
        assertEquals(RatingSucceedActivity::class.java.name, shadowOf(tip).nextStartedActivity?.component?.className)
    }

    /** The ids of the payments the stand-in holds. */
    private fun payments(): List<Long> {
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        val payments = state.javaClass.getDeclaredField("payments").apply { isAccessible = true }.get(state) as Map<*, *>
        return payments.keys.map { (it as Number).toLong() }
    }

    /** The details screen of a parcel, as the home screen opens it from a notification's extras. */
    private fun parcelDetails(waybill: String) =
        screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
            .putExtra("14", "PICKUP").putExtra("15", waybill)))

    /** The next screen the activity started (the permission requests it makes passed over). */
    private fun screen(activity: Activity): Intent {
        while (true) {
            val next = AppStart.next(activity)!!
            if (next.component != null) return next
        }
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(activity: Activity, text: String) {
        find(activity.window.decorView, text)!!.performClick()
        AppStart.settle()
    }

    /** The grade the stand-in stores for the parcel. */
    private fun evaluationOf(waybill: String): Int {
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        val parcels = state.javaClass.getDeclaredField("parcels").apply { isAccessible = true }.get(state) as Map<*, *>
        val parcel = parcels[waybill]!!
        return parcel.javaClass.getDeclaredField("evaluation").apply { isAccessible = true }.getInt(parcel)
    }

    /** The stand-in with the seed, its configuration naming the parcel actions as the service's does. */
    private fun backendWithActionTexts(): BackendServer {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        val texts = seed.getAsJsonObject("configuration").getAsJsonObject("messages").getAsJsonObject("user_actions")
        mapOf("EVALUATE_DELIVERY" to "Oceń doręczenie", "OPEN_COMPARTMENT_SP" to "Otwórz skrytkę",
            "RESERVE_COMPARTMENT" to "Zarezerwuj skrytkę", "CONNECT_SP" to "Połącz z automatem").forEach { (k, v) -> texts.addProperty(k, v) }
        val server = BackendServer(StringReader(seed.toString()))
        System.setProperty("app.backend.url", "http://127.0.0.1:" + server.start(0))
        return server
    }
}
