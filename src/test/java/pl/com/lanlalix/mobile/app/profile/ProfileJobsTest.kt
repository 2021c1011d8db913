/*
 * Drives the signed-in app through the More tab's menu under Robolectric and checks where each row
 * leads: the settings screen's contact data, the about screen and its licence list, and the web
 * pages for help and the survey. Every test signs in through AppStart and moves between screens by
 * taking the next started intent and showing it, calling AppStart.settle after each tap before it
 * reads the result. The invoice tests first accept the regulations through the Send tab. They then
 * reach the invoice form from the settings and read back what the backend stores for user u-1.
 */
package pl.com.lanlalix.mobile.app.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.HomeBaseBinding
import app.databinding.InvoiceDataFormBinding
import app.databinding.NewPackageBindingImpl
import app.databinding.RegulationsBinding
import app.databinding.ProfileBaseBinding
import app.databinding.ToolbarScreenBinding
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.about.ui.AboutActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui.InvoiceDataFragment
import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment
import pl.com.lanlalix.mobile.app.registration.ui.InvoiceDataActivity
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.user
import org.junit.Assert.assertFalse
import org.junit.Rule
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.tap
import pl.com.lanlalix.mobile.app.texts
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity

/** The More tab's rows after sign-in from the launcher: contact data in the settings, about and licences, help, survey. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileJobsTest {
    /**
     * The rule supplies the application and the backend for each test. Both are read through
     * getters on every use rather than copied into fields.
     */
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /** Signs in, opens the More tab, taps the menu row with the label and returns the home screen. */
    private fun moreRow(label: Int): HomeActivity {
        // Signs in with the backend's known account; the cast fails at once if sign-in lands
        // anywhere but the home screen.
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        // single() fails if the fragment tree holds no menu fragment or more than one.
        val menu = fragments(home.supportFragmentManager).filterIsInstance<MenuFragment>().single()
        // The row is chosen by its label, resolved from the string resource, not by its position
        // in the list.
        tap(menu.binding.recyclerView, app.getString(label))
        AppStart.settle()
        return home
    }

    /**
     * Flattens the whole fragment tree depth first, each fragment before its children. A host
     * holding A, whose child manager holds B, gives [A, B], so a fragment nested inside another's
     * child manager is still found.
     */
    private fun fragments(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun nonEmptyTexts(view: View): List<String> = texts(view).filter { it.isNotEmpty() }

    @Test
    fun theSettingsShowTheSignedInAccountsEmailAndPhone() {
        val home = moreRow(R.string.menu_item_settings)
        val settings = AppStart.show(AppStart.next(home)!!) as ProfileActivity
        val form = settings.binding as ProfileBaseBinding
        // The e-mail is verified: no prompt to complete the profile.
        assertEquals(View.GONE, form.profileCompletionAlertLayout.visibility)
        // Empty strings are dropped so the list passed as the failure message shows only texts
        // that appear on screen.
        val shown = nonEmptyTexts(form.root)
        assertTrue(shown.toString(), "jan.kowalski@example.pl" in shown)
        // The phone may be shown grouped with spaces or no-break spaces, so both are stripped
        // before matching: "600 100 200" becomes "600100200" and passes.
        assertTrue(shown.toString(), shown.any { it.replace("\u00A0", "").replace(" ", "").contains("600100200") })
    }

    @Test
    fun aboutOpensTheOpenSourceLicences() {
        val home = moreRow(R.string.menu_item_about)
        val about = AppStart.show(AppStart.next(home)!!)
        assertEquals(AboutActivity::class.java, about.javaClass)
        ((about as AboutActivity).binding as ToolbarScreenBinding).nextButton.performClick()
        AppStart.settle()
        val licences = AppStart.show(AppStart.next(about)!!) as Activity
        assertEquals(OssLicensesMenuActivity::class.java, licences.javaClass)
        // Checks the licence screen's title against the about screen's licence button text.
        assertEquals(app.getString(R.string.about_licenses_button_text), licences.title.toString())
    }

    @Test
    fun helpOpensItsPageInTheWebView() {
        // The help row's intent is only inspected, never shown; its target class and the page
        // address in the extra are what the test checks.
        val web = AppStart.next(moreRow(R.string.menu_item_help))!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://parcels.example/apphelp", web.getStringExtra("9"))
    }

    @Test
    fun theSurveyOpensTheConfiguredPageInTheWebView() {
        val web = AppStart.next(moreRow(R.string.menu_item_inquiry))!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The expected address is built from the same system property that gives the backend's
        // base URL, so it follows wherever the backend runs.
        assertEquals(System.getProperty("app.backend.url") + "/web/survey", web.getStringExtra("9"))
    }

    /** The next started screen of the class (other starts, e.g. permission requests, passed over). */
    private fun started(activity: Activity, type: Class<*>): Intent =
        generateSequence { AppStart.next(activity) }.first { it.component?.className == type.name }

    /**
     * Accepts the shop's regulations as the app asks for them (the first step of a shipment from the Send tab),
     * then opens the invoice form from the settings' invoice section, which shows once they are accepted.
     */
    private fun invoiceForm(): Pair<InvoiceDataFragment, InvoiceDataFormBinding> {
        // Signs in with the same account as moreRow, but then goes to the Send tab first rather
        // than the More tab.
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.send
        AppStart.settle()
        // The send fragment is found by its tag, and its binding is cast to the generated
        // implementation class to reach these views.
        val send = (home.supportFragmentManager.findFragmentByTag("NEW_PACKAGE") as NewPackageFragment).binding as NewPackageBindingImpl
        send.nationalPointToAddressLayout.performClick()
        send.iconImage.performClick()
        AppStart.settle()
        send.cancelButton.performClick()
        AppStart.settle()
        // started() passes over any other intents the taps above queued. It throws
        // NoSuchElementException if none of this class was started.
        val flow = AppStart.show(started(home, NewPackageActivity::class.java)) as NewPackageActivity
        val regulations = (flow.supportFragmentManager.findFragmentById(R.id.fragments_container) as RegulationsFragment).binding as RegulationsBinding
        regulations.agreeCheckBox.performClick()
        regulations.optionCheckBox.performClick()
        regulations.confirmButton.performClick()
        // The three regulation clicks must come before the settings are opened, since the invoice
        // section checked below depends on them.
        AppStart.settle()
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        tap(fragments(home.supportFragmentManager).filterIsInstance<MenuFragment>().single().binding.recyclerView,
            app.getString(R.string.menu_item_settings))
        AppStart.settle()
        val settings = AppStart.show(started(home, ProfileActivity::class.java)) as ProfileActivity
        val profile = settings.binding as ProfileBaseBinding
        // Guards the precondition: the address view is tapped only once the invoice section is
        // visible.
        assertEquals(View.VISIBLE, profile.infoLayout.visibility)
        profile.addressTextView.performClick()
        AppStart.settle()
        val screen = AppStart.show(started(settings, InvoiceDataActivity::class.java)) as InvoiceDataActivity
        // single() fails unless the invoice screen holds exactly one invoice form fragment.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<InvoiceDataFragment>().single()
        return form to form.binding
    }

    /** Types into the field and leaves it, as a user does (the field checks itself on losing focus). */
    private fun type(input: EditText, text: String) {
        input.setText(text)
        // setText alone moves no focus, so the focus listener is called by hand with hasFocus
        // false. A field without a focus listener would throw a NullPointerException here.
        input.onFocusChangeListener.onFocusChange(input, false)
        AppStart.settle()
    }

    @Test
    fun invoiceDataAreValidatedAndSavedOnTheStandIn() {
        val (_, form) = invoiceForm()
        type(form.input3, "Jan Nowak")
        type(form.input6, "ul. Polna 12")
        type(form.input, "60-101")
        type(form.input5, "Poznań")
        // With all four required fields valid, the submit button must become enabled.
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        AppStart.settle()
        // The stored invoice is compared as a string, so values are checked without depending on
        // key names. PERSONAL must appear because this form was sent without choosing the company
        // option.
        val stored = field(user(backend, "u-1"), "invoice").toString()
        assertTrue(stored, listOf("Jan Nowak", "ul. Polna 12", "60-101", "Poznań", "PERSONAL").all { it in stored })
    }

    @Test
    fun invoiceValidationRules() {
        val (_, form) = invoiceForm()
        // Required fields: a name of one word, an empty street; the form cannot be sent.
        type(form.input3, "Jan")
        // A one-word name fails the word-count rule, while the two-word "Jan Nowak" in the test
        // above passes.
        assertEquals(app.getString(R.string.name_words_number_validation_error), form.inputLayout3.error?.toString())
        type(form.input6, "")
        assertEquals(app.getString(R.string.street_too_short_validation_error), form.inputLayout6.error?.toString())
        // The submit button stays disabled while any field shows an error.
        assertFalse(form.submitButton.isEnabled)
        // A postcode of the right form that the stand-in does not know.
        type(form.input, "99-999")
        // The postcode has the right pattern, so this error comes from the backend not knowing it.
        assertEquals(app.getString(R.string.postal_code_dpd_validation_error), form.inputLayout.error?.toString())
        // A company: the NIP's check digit is checked as it is typed.
        form.radioButton.performClick()
        AppStart.settle()
        // The NIP's last digit is the sum of the first nine weighted 6,5,7,2,3,4,5,6,7, taken
        // modulo 11. For 526025027 that sum is 169, and 169 mod 11 is 4, so 5260250275 is refused
        // and 5260250274 passes.
        form.input2.setText("5260250275")
        AppStart.settle()
        assertEquals(app.getString(R.string.nip_wrong_value_validation_error), form.inputLayout2.error?.toString())
        type(form.input2, "5260250274")
        type(form.input4, "Drewniak sp. z o.o.")
        type(form.input6, "ul. Polna 12")
        type(form.input, "60-101")
        type(form.input5, "Poznań")
        // Retyping a valid NIP clears its error entirely, leaving null rather than an empty
        // message.
        assertEquals(null, form.inputLayout2.error)
        assertTrue(form.submitButton.isEnabled)
        // Sent, the company's name and its NIP go under their own keys.
        form.submitButton.performClick()
        AppStart.settle()
        val stored = field(user(backend, "u-1"), "invoice") as JsonObject
        // Comparing pairs makes a failure show both stored values at once.
        assertEquals("Drewniak sp. z o.o." to "5260250274", stored.get("company").asString to stored.get("nip").asString)
    }
}
