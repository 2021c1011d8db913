/*
 * Covers losing and regaining access to the account: a refused log-in, log-out from the menu, and
 * the password reset by mail and then by link. It also covers adding the account from the system's
 * account settings, a session ended on the sign-in server, and a notice that must outlive
 * recreation. Outcomes are read from the intent AppStart.next returns, the error dialog, the
 * system AccountManager and the messages the backend server recorded. signInOn fills and submits
 * the log-in form and returns the intent that followed; a refused sign-in gives one without a
 * component, or null.
 */
package pl.com.lanlalix.mobile.app.login

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.com.lanlalix.mobile.app.base.auth.DpdAuthenticatorService
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonBarBinding
import app.databinding.FormBinding
import app.databinding.HomeBaseBinding
import app.databinding.LoginBinding
import app.databinding.RecyclerListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginFragment
import pl.com.lanlalix.mobile.app.menu.ui.MenuFragment
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountPartialDialog
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.ui.EmailValidationRemindPasswordFragment
import pl.com.lanlalix.mobile.app.remindpassword.ui.NewPasswordRemindPasswordFragment
import pl.com.lanlalix.mobile.app.remindpassword.ui.PasswordChangedFragment
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordActivity
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordFragment

/** Log out, a refused log-in, the forgotten password and the reset link, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountAccessTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /** The log-in screen the launcher opens on the second start (the first one shows onboarding). */
    private fun loginScreen(): FragmentActivity {
        // The first launch only shows onboarding, so the launcher is started twice and the screen
        // of the second start is returned.
        AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app))))
        return AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app)))) as FragmentActivity
    }

    private fun FragmentActivity.loginForm(): LoginBinding =
        (supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment).binding

    /**
     * Null when the container holds no fragment; the remind-password screens show their current
     * step there.
     */
    private fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The cast to B is unchecked, so a wrong binding type only fails where the caller uses the
     * result as its type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.form(): B = (this as BaseFragment<*, *>).binding as B

    /** The message of the error dialog the screen shows. */
    private fun FragmentActivity.shownError(): String =
        (supportFragmentManager.findFragmentByTag("ErrorDialogFragment") as DialogFragment)
            .requireDialog().findViewById<TextView>(R.id.dialog_subtitle)!!.text.toString()

    /**
     * The binding is looked up anew for each field. settle runs before next so that the outcome of
     * the log-in attempt is in place when it is read.
     */
    private fun signInOn(login: FragmentActivity, email: String, password: String): Intent? {
        login.loginForm().emailInput.setText(email)
        login.loginForm().passwordInput.setText(password)
        login.loginForm().loginButton.performClick()
        AppStart.settle()
        return AppStart.next(login)
    }

    @Test
    fun aWrongPasswordShowsInvalidLoginOrPassword() {
        val login = loginScreen()
        // A wrong password starts no screen, and the dialog tagged ErrorDialogFragment shows the
        // invalid-credentials string.
        assertEquals(null, signInOn(login, "jan.kowalski@example.pl", "Zle12345")?.component)
        assertEquals(app.getString(R.string.invalid_login_or_password), login.shownError())
    }

    @Test
    fun logOutFromTheMenuClearsTheAccountAndReturnsToLogIn() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.more
        AppStart.settle()
        val menu = home.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val rows = (menu.binding as RecyclerListBinding).recyclerView
        // The list is measured and laid out by hand, tall enough for the row at adapter position 5
        // to be bound. Without a layout, findViewHolderForAdapterPosition returns null and the !!
        // fails.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        AppStart.settle()
        // Tapping that row must lead to log-in and leave no account of any type in AccountManager.
        assertEquals(LoginActivity::class.java.name, AppStart.next(home)?.component?.className)
        assertEquals(0, AccountManager.get(app).accounts.size)
    }

    @Test
    fun aForgottenPasswordSendsTheResetMailAndShowsCheckYourMailbox() {
        val login = loginScreen()
        // Clicking the view bound as emailErrorText opens the remind-password screen, as the
        // non-null next intent shows.
        login.loginForm().emailErrorText.performClick()
        AppStart.settle()
        val remind = AppStart.show(AppStart.next(login)!!) as RemindPasswordActivity
        val form = remind.shownFragment()!!.also { assertTrue(it is RemindPasswordFragment) }.form<ButtonBarBinding>()
        (form.contentView as TextView).text = "jan.kowalski@example.pl"
        form.actionButton.performClick()
        AppStart.settle()
        assertTrue(remind.supportFragmentManager.fragments.any { it is EmailValidationRemindPasswordFragment })
        // The server records the mails it sends; one of them must hold a reset-password link.
        assertTrue(backend.sentMessages().any { it.contains("reset-password?key=") })
    }

    @Test
    fun theResetLinkSetsANewPasswordThatSignsIn() {
        val login = loginScreen()
        login.loginForm().emailErrorText.performClick()
        AppStart.settle()
        val remind = AppStart.show(AppStart.next(login)!!) as RemindPasswordActivity
        remind.shownFragment()!!.form<ButtonBarBinding>().let {
            (it.contentView as TextView).text = "jan.kowalski@example.pl"
            it.actionButton.performClick()
        }
        AppStart.settle()
        // The link is the part of the last reset message after its first ": ". Opened as a view
        // intent from the launcher, it routes to the new-password step.
        val link = backend.sentMessages().last { it.contains("reset-password?key=") }.substringAfter(": ")

        val fromLink = AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))))!!) as RemindPasswordActivity
        val form = fromLink.shownFragment()!!.also { assertTrue(it is NewPasswordRemindPasswordFragment) }.form<FormBinding>()
        form.cancelButton.text = "Nowe12345"
        (form.progressView as TextView).text = "Nowe12345"
        form.confirmButton.performClick()
        AppStart.settle()
        assertTrue(fromLink.supportFragmentManager.fragments.any { it is PasswordChangedFragment })

        val again = AppStart.show(AppStart.next(AppStart.show(AppStart.launcher(app)))!!) as FragmentActivity
        // The old password is refused and the new one leads home, so the change reached the
        // server.
        assertEquals(null, signInOn(again, "jan.kowalski@example.pl", "Tajne123")?.component)
        assertEquals(HomeActivity::class.java.name, signInOn(again, "jan.kowalski@example.pl", "Nowe12345")?.component?.className)
    }

    @Test
    fun addingTheAppsAccountInAndroidSettingsOpensTheLogInForm() {
        // Android's account settings bind the authenticator service the manifest declares and ask it to add an account.
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER")
        // Robolectric creates the service, which is bound with the authenticator intent.
        // queryLocalInterface returns the in-process authenticator object, so its methods are
        // called directly by reflection, as the binder would call them.
        val binder = Robolectric.buildService(DpdAuthenticatorService::class.java).create().get()
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val authenticator = binder.queryLocalInterface("android.accounts.IAccountAuthenticator")!!
        val responseType = Class.forName("android.accounts.IAccountAuthenticatorResponse")
        var result: Bundle? = null
        // A dynamic proxy implements the hidden response interface; it keeps the bundle passed to
        // onResult and returns null for every call.
        val response = Proxy.newProxyInstance(responseType.classLoader, arrayOf(responseType)) { _, method, args ->
            if (method.name == "onResult") result = args[0] as Bundle
            null
        }
        // addAccount is called with the app's account type and null token type and features. The
        // authenticator must answer through onResult with a bundle whose KEY_INTENT opens log-in.
        authenticator.javaClass.getMethod("addAccount", responseType, String::class.java, String::class.java,
            Array<String>::class.java, Bundle::class.java)
            .invoke(authenticator, response, "pl.com.lanlalix.mobile.app.release", null, null, Bundle())

        @Suppress("DEPRECATION")
        val login = AppStart.show(result!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!) as FragmentActivity
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.login_fragment) is LoginFragment)
    }

    @Test
    fun aFailedTokenRefreshLogsOutToLogIn() {
        AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123"))
        // The session ends on the sign-in server (as a log-out elsewhere does) and the access token runs out.
        val accounts = AccountManager.get(app)
        // The refresh token stored in the account's user data is posted to the sign-in server's
        // logout endpoint, which must answer 204. Expiring the access tokens afterwards makes the
        // app need a refresh that can no longer succeed.
        val refresh = accounts.getUserData(accounts.getAccountsByType("pl.com.lanlalix.mobile.app.release").single(), "REFRESH_TOKEN")
        val logout = URL(System.getProperty("app.backend.url") + "/auth/realms/PARCELS/protocol/openid-connect/logout")
            .openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        logout.doOutput = true
        logout.outputStream.use { it.write("refresh_token=${URLEncoder.encode(refresh, "UTF-8")}".toByteArray()) }
        assertEquals(204, logout.responseCode)
        backend.expireAccessTokens()

        // Opening home directly with the ended session must route to log-in and leave no account
        // of the app's type.
        val again = AppStart.show(Intent(app, HomeActivity::class.java))
        assertEquals(LoginActivity::class.java.name, AppStart.next(again)?.component?.className)
        assertEquals(0, accounts.getAccountsByType("pl.com.lanlalix.mobile.app.release").size)
    }

    /** The notice of a partial account deletion stays up when the log-in screen is recreated (e.g. rotated). */
    @Test
    fun thePartialDeletionNoticeSurvivesTheScreenBeingRecreated() {
        // The extras "24" and "25" hold PARTIAL_DELETION and a message. recreate rebuilds the
        // activity from its saved state, and the dialog must be attached again afterwards.
        val intent = Intent(app, LoginActivity::class.java).putExtra("24", "PARTIAL_DELETION").putExtra("25", "Konto usunięto częściowo")
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        AppStart.settle()
        login.recreate()
        AppStart.settle()
        assertTrue(login.get().supportFragmentManager.fragments.any { it is DeleteAccountPartialDialog })
    }
}
