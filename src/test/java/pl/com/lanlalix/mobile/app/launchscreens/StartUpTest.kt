/*
 * Checks where the splash screen routes the app on each start: onboarding first, then log-in, home
 * once an account is signed in, and the screens that deep links open. nextAfterSplash shows an
 * intent, the launcher's by default, and returns the intent the splash started. Each test
 * therefore reads the routing decision without opening the target unless it shows it itself. The
 * last test replaces the backend server with one built from a modified seed and points the app at
 * it before the first screen.
 */
package pl.com.lanlalix.mobile.app.launchscreens

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.google.gson.JsonParser
import java.io.File
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.activation.ui.ActivationConfirmationActivity
import pl.com.lanlalix.mobile.app.base.dialogs.NewAppAvailableDialog
import pl.com.lanlalix.mobile.app.begin.ui.BeginActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordActivity

/** The app's start from the launcher: splash routing, onboarding, log-in, the deep links. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartUpTest {
    @get:Rule val start = AppStart.Rule()
    /**
     * A getter, so once a test assigns start.backend every later use reaches the new server.
     */
    private val backend get() = start.backend
    private val app get() = start.app

    private fun nextAfterSplash(intent: Intent = AppStart.launcher(app)) = AppStart.next(AppStart.show(intent))

    @Test
    fun firstStartShowsOnboardingThenLogInAndASignedInUserWithCurrentTermsGoesHome() {
        // The begin screen must be shown once; only then does the next launch reach log-in, as the
        // second check asserts.
        val begin = nextAfterSplash()
        assertEquals(BeginActivity::class.java.name, begin.component?.className)
        AppStart.show(begin)
        val login = AppStart.show(nextAfterSplash())
        assertEquals(LoginActivity::class.java, login.javaClass)

        // Signs in as a user does: the login screen's view model comes from the app's ViewModelFactory,
        // with an ApiManager of the application component, and talks to the stand-in.
        val form = ((login as LoginActivity).supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment).binding
        form.emailInput.setText("jan.kowalski@example.pl")
        form.passwordInput.setText("Tajne123")
        form.loginButton.performClick()
        AppStart.settle()
        // A successful sign-in shows as the log-in screen starting home; the next launch then goes
        // home directly for the stored account.
        assertEquals(HomeActivity::class.java.name, AppStart.next(login)?.component?.className)

        assertEquals(HomeActivity::class.java.name, nextAfterSplash()?.component?.className)

        // The activation link of a signed-in account with a phone refreshes its session and confirms it.
        val activation = AppStart.launcher(app).setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://sso.example/landing-page"))
        // With a signed-in account, a view intent carrying the landing-page link routes to
        // activation confirmation.
        assertEquals(ActivationConfirmationActivity::class.java.name, nextAfterSplash(activation)?.component?.className)
    }

    @Test
    fun resetPasswordLinkOpensTheNewPasswordStepWithItsKeyAndUser() {
        val link = AppStart.launcher(app).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://sso.example/auth/realms/DPD/reset-password?key=abc&user_id=42"))
        // The key and user_id query parameters reach the remind-password screen as the extras "7"
        // and "8".
        val next = nextAfterSplash(link)!!
        assertEquals(RemindPasswordActivity::class.java.name, next.component?.className)
        assertEquals("abc", next.getStringExtra("7"))
        assertEquals("42", next.getStringExtra("8"))
    }

    @Test
    fun aNewerTargetedVersionOffersTheUpdateOnTheLogInScreen() {
        // The running server is stopped and a new one is built from the seed file with
        // targetedVersion raised. start(0) picks a free port, and the property is set before any
        // screen of this test is shown.
        backend.stop()
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.addProperty("targetedVersion", "9.0.0")
        start.backend = BackendServer(StringReader(seed.toString()))
        System.setProperty("app.backend.url", "http://127.0.0.1:" + backend.start(0))
        // The first launch shows onboarding; the second reaches log-in, where the raised version
        // makes the log-in fragment add the update dialog as a child.
        AppStart.show(nextAfterSplash())
        val login = AppStart.show(nextAfterSplash()) as LoginActivity
        val form = login.supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment
        assertTrue(form.childFragmentManager.fragments.any { it is NewAppAvailableDialog })
    }
}
