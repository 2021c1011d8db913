/*
 * Walks the paid new-shipment flow from the home screen's Send tab through NewPackageActivity.
 * After each step it checks both the fragment now in the flow's container and what the backend
 * server stored. The user, regulations, payments and baskets are read by reflection from the
 * server's private state, so the checks depend on its field names. The second test drives the
 * regulations, country, receiver, sender, summary and BLIK code steps in that order, since each
 * step's button brings the fragment the next lookup casts to. It then marks the payment paid on
 * the server and resumes the screen to reach the confirmation.
 */
package pl.com.lanlalix.mobile.app.newpackage

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.BlikInputBinding
import app.databinding.CountryItemBinding
import app.databinding.NewPackageSenderBinding
import app.databinding.PackageSummaryBinding
import app.databinding.ReceiverDataFormBinding
import app.databinding.RegulationsBinding
import app.databinding.SelectCountryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.confirmation.ui.NewPackageConfirmationFragment
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragment
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment
import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.SenderDataFragment
import pl.com.lanlalix.mobile.app.packagesummary.ui.PackageSummaryFragment
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sendTab

/** The new paid shipment (J44–J51) from the home screen's Send tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewPackageTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /** The signed-in user as the stand-in keeps them. */
    private fun storedUser(): Any =
        (field(field(backend, "state")!!, "users") as Map<*, *>).values.first { field(it!!, "email") == "jan.kowalski@example.pl" }!!

    /**
     * Only the map's keys are compared: the regulation codes recorded for the user.
     */
    private fun Any.regulationsAccepted() = (field(this, "regulations") as Map<*, *>).keys

    /**
     * Null until the activity has added a fragment to fragments_container.
     */
    private fun step(flow: NewPackageActivity) = flow.supportFragmentManager.findFragmentById(R.id.fragments_container)

    @Test
    fun sendTabStartsTheShipmentOfThePickedType() {
        val (home, send) = sendTab(app)
        // After the point-to-address option is picked, the view bound as cancelButton starts the
        // flow, as the next intent shows.
        send.nationalPointToAddressLayout.performClick()
        send.cancelButton.performClick()
        AppStart.settle()

        val started = AppStart.next(home)
        assertEquals(NewPackageActivity::class.java.name, started.component?.className)
        // The extra "45" falls back to true here, so reading false proves the screen set it to
        // false.
        assertEquals(NewPackageType.NATIONAL_POINT_TO_ADDRESS, started.getSerializableExtra("49"))
        // The user's personal invoice account is no business one; the stored payment terms keep the privacy clause's address.
        assertEquals(false, started.getBooleanExtra("45", true))
        assertTrue(app.getSharedPreferences("dpd-prefs", 0).getString("payment_regulations", null)!!.contains("/web/p24-privacy"))
    }

    /** J46–J51: regulations, country, receiver, sender, summary, BLIK payment, order. */
    @Test
    fun shipmentToAnAddressIsPaidByBlikAndOrderedOnlyOnceThePaymentIsMarkedPaid() {
        val (home, send) = sendTab(app)
        send.nationalPointToAddressLayout.performClick()
        send.iconImage.performClick()
        AppStart.settle()
        send.cancelButton.performClick()
        AppStart.settle()
        // The activity is built from the intent home started; setup runs it to resumed, so the
        // regulations step is already in place.
        val screen = Robolectric.buildActivity(NewPackageActivity::class.java, AppStart.next(home)).setup()
        AppStart.settle()
        val flow = screen.get()
        val form = (step(flow) as RegulationsFragment).binding as RegulationsBinding
        form.agreeCheckBox.performClick()
        form.optionCheckBox.performClick()
        form.confirmButton.performClick()
        AppStart.settle()
        // J46 the sending regulations are accepted in the shop; J47 the countries come from the stand-in.
        assertEquals(setOf("DPD", "DPD_CONSENT"), storedUser().regulationsAccepted())
        val countries = (step(flow) as SelectCountryFragment).binding as SelectCountryBinding
        // The server offers three countries; the first card is clicked through its data binding
        // before continuing.
        assertEquals(3, countries.recyclerView.adapter!!.itemCount)
        DataBindingUtil.getBinding<CountryItemBinding>(countries.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView.performClick()
        countries.actionButton.performClick()
        AppStart.settle()

        // J48 the receiver's address (the postcode checked on the stand-in), J49 the sender.
        val receiver = (step(flow) as ReceiverDataFragment).binding as ReceiverDataFormBinding
        // Each field is focused, filled and then left for the form root, as typing and moving on
        // would do.
        fun type(input: EditText, text: String) { input.requestFocus(); input.setText(text); receiver.root.requestFocus() }
        type(receiver.nameInput, "Anna Nowak")
        type(receiver.phoneInput, "600700800")
        type(receiver.regionInput, "anna.nowak@example.pl")
        type(receiver.streetInput, "ul. Długa 5")
        type(receiver.postalCodeInput, "31-147")
        type(receiver.cityInput, "Kraków")
        AppStart.settle()
        receiver.nextButton.performClick()
        AppStart.settle()
        val sender = (step(flow) as SenderDataFragment).binding as NewPackageSenderBinding
        // The sender's submit button stays disabled until a sender name is entered.
        assertEquals(false, sender.submitButton.isEnabled)
        sender.senderInput.requestFocus(); sender.senderInput.setText("Jan Kowalski"); sender.root.requestFocus()
        AppStart.settle()
        sender.submitButton.performClick()
        AppStart.settle()

        // J50 the summary's price from the configuration, the basket on the stand-in, BLIK.
        val summary = (step(flow) as PackageSummaryFragment).binding as PackageSummaryBinding
        // The view bound as weightText holds the formatted price, and packageCardStreet holds the
        // receiver's name.
        assertEquals("19,00 zł", summary.weightText.text.toString())
        assertEquals("Anna Nowak", summary.packageCardStreet.text.toString())
        summary.checkBox.performClick()
        summary.blikOptionLayout.performClick()
        summary.payButton.performClick()
        AppStart.settle()
        val blik = (step(flow) as BlikInputFragment).binding as BlikInputBinding
        blik.blikCodeInput.setText("777123")
        blik.submitButton.performClick()
        AppStart.settle()
        // After the BLIK code the flow waits on the processing step. The server holds exactly one
        // payment, still unpaid, and one basket without a waybill, so nothing is ordered yet;
        // single() fails if there are more.
        assertEquals(BlikPaymentProcessingFragment::class.java, step(flow)!!.javaClass)
        val state = field(backend, "state")!!
        val payment = (field(state, "payments") as Map<*, *>).values.single()!!
        val basket = (field(state, "baskets") as Map<*, *>).values.single()!!
        assertEquals(false, field(payment, "paid"))
        assertEquals(null, field(basket, "waybill"))

        // J51 confirmed in the bank app: back in the app the payment is paid and the package ordered.
        backend.markPaymentPaid(field(payment, "id") as Long)
        screen.pause().resume()
        AppStart.settle()
        val confirmation = step(flow) as NewPackageConfirmationFragment
        val waybill = field(basket, "waybill") as String
        assertEquals(waybill, confirmation.viewModel.waybillLiveData.value)
    }
}
