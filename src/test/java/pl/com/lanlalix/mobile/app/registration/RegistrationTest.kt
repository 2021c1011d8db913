/*
 * Drives registration by phone number and SMS code from the launcher's log-in screen. It then
 * checks the account's identity: a phone change, an added e-mail with its verification mail, a
 * refused e-mail and the activation link. SMS codes and mails are read back from the backend's
 * list of sent messages, each kept as "recipient: body". Some results are confirmed by calling the
 * backend over HTTP directly: a password log-in and an e-mail verification request.
 */
package pl.com.lanlalix.mobile.app.registration

import android.accounts.AccountManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonBarBinding
import app.databinding.LoginBinding
import app.databinding.RegistrationBinding3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.login.ui.LoginFragment
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity
import app.databinding.HomeBaseBinding
import app.databinding.ProfileSettingsBinding
import app.databinding.RecyclerListBinding
import app.databinding.RegistrationFormBinding3
import app.databinding.VerificationFormBinding
import java.net.HttpURLConnection
import java.net.URL
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity
import pl.com.lanlalix.mobile.app.registration.ui.AddPhoneActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import app.databinding.ActionButtonBinding
import android.content.Intent
import android.net.Uri
import pl.com.lanlalix.mobile.app.registration.ui.AddEmailActivity
import pl.com.lanlalix.mobile.app.registration.ui.AddEmailVerificationFragment
import app.databinding.FormScreenBinding
import app.databinding.RegistrationFormBinding4
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.com.lanlalix.mobile.app.registration.ui.PhoneNumberUpdatedActivity
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationActivity

/** Registration by phone and SMS code and the account's identity, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /**
     * Returns whatever fragment sits in R.id.fragment_container; !! throws if the container is
     * empty.
     */
    private fun FragmentActivity.shownFragment(): Fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /**
     * The cast to B is unchecked. A wrong binding type fails where the caller first uses the
     * result as its declared type, not inside this function.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.form(): B = (this as BaseFragment<*, *>).binding as B

    /**
     * Finds the error dialog by its tag and reads its subtitle. requireDialog throws if the
     * fragment has no dialog.
     */
    private fun FragmentActivity.shownError(): String =
        (supportFragmentManager.findFragmentByTag("ErrorDialogFragment") as DialogFragment)
            .requireDialog().findViewById<TextView>(R.id.dialog_subtitle)!!.text.toString()

    /** The last code the stand-in texted to the phone. */
    private fun smsCode(phone: String): String =
        backend.sentMessages().last { it.startsWith("$phone: ") }.substringAfterLast(": ")

    /**
     * From the launcher's log-in screen (second start) to the registration screen, where the phone is
     * typed and sent; returns the screen, now on its code step.
     */
    private fun registrationWithCodeSentTo(phone: String): FragmentActivity {
        // The first launcher start's following screen is shown and left as is. The second launcher
        // start's following screen is the one used as the log-in screen.
        AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app))))
        val login = AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app)))) as FragmentActivity
        val loginForm: LoginBinding = (login.supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment).binding
        loginForm.registerButton.performClick()
        AppStart.settle()
        val registration = AppStart.show(AppStart.next(login)!!) as RegistrationActivity
        val phoneForm = registration.shownFragment().form<ButtonBarBinding>()
        (phoneForm.contentView as TextView).text = phone
        phoneForm.actionButton.performClick()
        AppStart.settle()
        return registration
    }

    @Test
    fun aNewPhoneGetsACodeThatCreatesTheAccountAndSignsIn() {
        val registration = registrationWithCodeSentTo("600700800")
        val codeForm = registration.shownFragment().form<RegistrationBinding3>()
        codeForm.inputField.setText(smsCode("+48600700800"))
        codeForm.nextButton.performClick()
        AppStart.settle()
        // Only the class of the next intent is checked; the terms screen is never shown.
        assertEquals(TermsActivity::class.java.name, AppStart.next(registration)?.component?.className)
        // Exactly one account of the app's account type must exist after the code is accepted.
        assertEquals(1, AccountManager.get(app).getAccountsByType("pl.com.lanlalix.mobile.app.release").size)
    }

    @Test
    fun aPhoneTypedWithSpacesGetsItsCodeOnTheNumberItIsVerifiedWith() {
        registrationWithCodeSentTo("600 700 800")
        // "600 700 800" typed with spaces must reach the backend as "+48600700800", with the
        // spaces dropped and +48 in front.
        assertTrue(backend.sentMessages().any { it.startsWith("+48600700800: ") })
    }

    @Test
    fun aCodeShorterThanSixDigitsShowsTheLengthMessage() {
        val codeForm = registrationWithCodeSentTo("600700800").shownFragment().form<RegistrationBinding3>()
        // No button is tapped: the length message appears from the typed text alone.
        codeForm.inputField.setText("123")
        AppStart.settle()
        assertEquals(app.getString(R.string.wrong_sms_code_length), codeForm.inputLayout.error.toString())
    }

    @Test
    fun aWrongCodeShowsTheInvalidCodeMessage() {
        val registration = registrationWithCodeSentTo("600700800")
        // Picks a code sure to differ from the one sent: 654321 if the sent code is 123456,
        // otherwise 123456.
        val wrong = if (smsCode("+48600700800") == "123456") "654321" else "123456"
        val codeForm = registration.shownFragment().form<RegistrationBinding3>()
        codeForm.inputField.setText(wrong)
        codeForm.nextButton.performClick()
        AppStart.settle()
        assertEquals(app.getString(R.string.invalid_sms_verification_cod_error_dialog), registration.shownError())
    }

    /** Home's "More" tab, then its row at [position] (0 settings ... 5 log out). */
    private fun HomeActivity.tapMenuRow(position: Int) {
        (binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        val rows = (supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single().binding as RecyclerListBinding).recyclerView
        // RecyclerView binds no rows until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.settle()
    }

    /** The stand-in's HTTP status for a password log-in (200 when the login and password are its user's). */
    private fun passwordLogIn(login: String, password: String): Int {
        // The token endpoint of an OpenID Connect realm, called with the password grant.
        val url = URL(System.getProperty("app.backend.url") + "/auth/realms/PARCELS/protocol/openid-connect/token")
        val call = url.openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        // A literal + in form-encoded data decodes to a space, so it is sent as %2B. Otherwise
        // "+48600700900" would arrive as " 48600700900". The password is sent unescaped.
        call.outputStream.use { it.write("grant_type=password&client_id=DPDClientMDU&username=${login.replace("+", "%2B")}&password=$password".toByteArray()) }
        // Reading responseCode sends the request and returns only the status; the body is never
        // read.
        return call.responseCode
    }

    @Test
    fun aPhoneChangeFromSettingsTakesEffectOnTheStandIn() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        home.tapMenuRow(0)
        val profile = AppStart.show(AppStart.next(home)!!) as ProfileActivity
        (profile.binding as ProfileSettingsBinding).editButton.performClick()
        AppStart.settle()
        val addPhone = AppStart.show(AppStart.next(profile)!!) as AddPhoneActivity
        (addPhone.binding as RegistrationFormBinding3).inputField.setText("600700900")
        (addPhone.binding as RegistrationFormBinding3).submitButton.performClick()
        AppStart.settle()
        val sms = AppStart.show(AppStart.next(addPhone)!!) as SmsVerificationActivity
        (sms.binding as VerificationFormBinding).inputField.setText(smsCode("+48600700900"))
        (sms.binding as VerificationFormBinding).actionButton.performClick()
        AppStart.settle()
        assertEquals(PhoneNumberUpdatedActivity::class.java.name, AppStart.next(sms)?.component?.className)
        // Confirms the change on the backend side: the new number logs in with the account's
        // existing password.
        assertEquals(200, passwordLogIn("+48600700900", "Tajne123"))
    }

    /** Signs in from the launcher and opens "add e-mail" in the settings; returns its screen with the e-mail typed and sent. */
    private fun addEmail(email: String): AddEmailActivity {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        home.tapMenuRow(0)
        val profile = AppStart.show(AppStart.next(home)!!) as ProfileActivity
        (profile.binding as ProfileSettingsBinding).actionButton.performClick()
        AppStart.settle()
        val addEmail = AppStart.show(AppStart.next(profile)!!) as AddEmailActivity
        val form = addEmail.shownFragment().form<RegistrationFormBinding4>()
        form.textInput.setText(email)
        form.submitButton.performClick()
        AppStart.settle()
        return addEmail
    }

    @Test
    fun anAddedEmailWithItsPasswordGetsAVerificationMail() {
        val addEmail = addEmail("jan.nowy@example.pl")
        val passwords = addEmail.shownFragment().form<FormScreenBinding>()
        (passwords.emailInput as EditText).setText("Nowe12345")
        (passwords.passwordInput as EditText).setText("Nowe12345")
        passwords.saveButton.performClick()
        AppStart.settle()
        assertTrue(addEmail.shownFragment() is AddEmailVerificationFragment)
        // The mail must go to the new address and its body must carry a verify-email link.
        assertTrue(backend.sentMessages().any { it.startsWith("jan.nowy@example.pl: ") && it.contains("/verify-email?key=") })
    }

    @Test
    fun anEmailAlreadyTakenIsRefused() {
        val addEmail = addEmail("anna.nowak@example.pl")
        // The backend already holds this address for another user, so sending it shows the
        // already-exists error.
        assertEquals(app.getString(R.string.registration_user_already_exists_error_text), addEmail.shownError())
    }

    private fun call(method: String, url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            // Redirects are not followed, so a 3xx response's Location header can be read.
            instanceFollowRedirects = false
        }

    @Test
    fun theActivationLinkConfirmsTheAccountAndOpensHome() {
        AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
        val base = System.getProperty("app.backend.url")
        // Asks the backend to mail a verification link for u-1. The status must be 204, a success
        // with no body.
        assertEquals(204, call("PUT", "$base/api/email-verifications/u-1?redirect_uri=https://sso.example/landing-page").responseCode)
        val mailed = backend.sentMessages().last { it.startsWith("jan.kowalski@example.pl: ") }.substringAfter(": ")
        // Requesting the mailed link yields, in its Location header, the address the app is
        // expected to open.
        val link = call("GET", mailed).getHeaderField("Location")

        // The launcher intent becomes an ACTION_VIEW carrying that address as its data, the way a
        // tapped link arrives.
        val next = AppStart.next(AppStart.show(AppStart.launcher(app).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))))!!
        // The activation screen is compared by its class name string.
        assertEquals("pl.com.lanlalix.mobile.app.activation.ui.ActivationConfirmationActivity", next.component?.className)
        val confirmation = AppStart.show(next) as BaseActivity
        (confirmation.binding as ActionButtonBinding).actionView.performClick()
        AppStart.settle()
        // Tapping the confirmation's action view must start the home screen.
        assertEquals(HomeActivity::class.java.name, AppStart.next(confirmation)?.component?.className)
    }
}
