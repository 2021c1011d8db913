/*
 * Opens a delivered parcel's details, taps the rating button and fills in the rating form. The
 * first test submits a rating and checks the success screen and the evaluation the backend stores.
 * The second adds a small tip and pays it by BLIK through TipPaymentActivity. That test keeps the
 * payment screen's controller so it can pause and resume the screen after the backend marks the
 * payment paid, which makes the processing screen check again.
 */
package pl.com.lanlalix.mobile.app.rating

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import app.databinding.RatingFormBinding
import app.databinding.PaymentBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.base.dialogs.ErrorDialogFragment
import pl.com.lanlalix.mobile.app.parcel
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.tapButton
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.rating.ui.TipPaymentActivity
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragment
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment
import pl.com.lanlalix.mobile.app.rating.ui.ChoosePaymentFragment
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity
import pl.com.lanlalix.mobile.app.rating.ui.RatingSucceedActivity

/** Rating a delivered parcel and tipping its courier, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingJobsTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    @Test
    fun ratingADeliveredParcelIsStoredAndTheSuccessScreenShows() {
        val details = AppStart.show(parcelDetails(app, "12345678901236"))
        tapButton(details, "Oceń doręczenie")
        val rating = AppStart.show(screen(details)) as RatingActivity
        val form = rating.binding as RatingFormBinding
        // List positions start at zero against the stored score: position 3 is read back as
        // evaluation 4.
        form.ratingList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        form.commentInput.setText("Szybko i sprawnie")
        AppStart.settle()
        form.submitButton.performClick()
        AppStart.settle()
        val next = screen(rating)
        assertEquals(RatingSucceedActivity::class.java.name, next.component?.className)
        assertEquals(4, field(parcel(backend, "12345678901236"), "evaluation"))
    }

    @Test
    fun aBlikTipWaitsWhileUnpaidAndSucceedsOnceTheStandInMarksItPaid() {
        val details = AppStart.show(parcelDetails(app, "12345678901236"))
        tapButton(details, "Oceń doręczenie")
        val rating = AppStart.show(screen(details)) as RatingActivity
        val form = rating.binding as RatingFormBinding
        form.ratingList.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Choosing the small tip makes submitting lead to the tip payment screen instead of the
        // success screen.
        form.smallTipCard.performClick()
        AppStart.settle()
        form.submitButton.performClick()
        AppStart.settle()
        // Built through Robolectric rather than AppStart.show, so the test keeps the
        // ActivityController and can drive pause and resume below.
        val tipScreen = Robolectric.buildActivity(TipPaymentActivity::class.java, screen(rating)).setup()
        AppStart.settle()
        val tip = tipScreen.get()
        // Each read of nextStartedActivity takes one intent off the queue. Draining it here leaves
        // only starts made later for the assertNull and the final check.
        while (shadowOf(app).nextStartedActivity != null) Unit  // the screens started before this one
        val choice = tip.supportFragmentManager.fragments.filterIsInstance<ChoosePaymentFragment>().first().binding as PaymentBinding
        choice.blikLayout.performClick()
        choice.consentCheckBox.performClick()
        AppStart.settle()
        choice.submitButton.performClick()
        AppStart.settle()
        val blik = tip.supportFragmentManager.fragments.filterIsInstance<BlikInputFragment>().first().binding
        // A six-digit code is entered before its screen's submit button is tapped.
        blik.blikCodeInput.setText("777123")
        AppStart.settle()
        blik.submitButton.performClick()
        AppStart.settle()

        // The stand-in keeps the tip unpaid: the processing screen stays, the checks wait between them
        // (no error while the user could still confirm) and no success screen opens.
        assertTrue(tip.supportFragmentManager.fragments.none { it is ErrorDialogFragment })
        assertTrue(tip.supportFragmentManager.fragments.toString(), tip.supportFragmentManager.fragments.any { it is BlikPaymentProcessingFragment })
        assertNull(shadowOf(tip).nextStartedActivity)

        // Paid by the test's own call; the processing screen checks again when the user comes back to it.
        assertTrue(backend.markPaymentPaid((field(field(backend, "state")!!, "payments") as Map<*, *>).keys.single() as Long))
        // pause().resume() runs onPause and onResume on the same screen instance, which prompts
        // the processing screen to check the payment again.
        tipScreen.pause().resume()
        AppStart.settle()
        // The success screen must be started from the tip screen once the payment is paid.
        assertEquals(RatingSucceedActivity::class.java.name, shadowOf(tip).nextStartedActivity?.component?.className)
    }
}
