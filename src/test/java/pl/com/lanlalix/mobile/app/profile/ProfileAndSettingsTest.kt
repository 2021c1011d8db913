package pl.com.lanlalix.mobile.app.profile

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import app.databinding.ProfileBaseBinding
import app.databinding.DialogBinding
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountDialog
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountFullDialog
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity
import pl.com.lanlalix.mobile.app.release.R
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/** Settings (the screen home's Settings row starts, after sign-in from the launcher): preference, theme, deletion, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileAndSettingsTest {
    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    @After
    fun tearDown() {
        // The night mode is process-wide; the next test starts with the app's default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Returns the started activity along with its binding, since the deletion test needs the
     * activity's fragment manager and later intent.
     */
    private fun profile(): Pair<ProfileActivity, ProfileBaseBinding> {
        AppStart.signIn(app, EMAIL, PASSWORD)
        // The intent home's Settings row starts.
        val screen = AppStart.show(Intent(app, ProfileActivity::class.java).putExtra("11", true)) as ProfileActivity
        return screen to screen.binding as ProfileBaseBinding
    }

    /** One GET on the stand-in's own HTTP API as Jan; null when he can no longer sign in. */
    private fun get(path: String): String? {
        // The email is URL-encoded because it contains '@'.
        val form = "grant_type=password&client_id=app&username=" + URLEncoder.encode(EMAIL, "UTF-8") + "&password=" + PASSWORD
        val login = URI(System.getProperty("app.backend.url") + "/auth/realms/PARCELS/protocol/openid-connect/token").toURL().openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        login.outputStream.use { it.write(form.toByteArray()) }
        // Any non-200 token response gives null. The deletion test relies on this to show that the
        // account is gone.
        if (login.responseCode != 200) return null
        val token = JsonParser.parseString(login.inputStream.bufferedReader().readText()).asJsonObject["access_token"].asString
        val c = URI(System.getProperty("app.backend.url") + path).toURL().openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // Past the sign-in, an error status on this GET throws from inputStream and does not
        // return null.
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun theAccessibleCompartmentSwitchIsStoredOnTheStandIn() {
        val (_, form) = profile()
        form.toolbarLayout.frame.performClick()
        AppStart.settle()
        assertEquals(true, JsonParser.parseString(get("/mduaccountservices/api/v1/accounts/self/user-preferences")).asJsonObject
            .getAsJsonObject("user_preferences")["sb_accessibility"].asBoolean)
        assertTrue(form.toolbarLayout.toggleSwitch.isChecked)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheStandInAndLogInShowsTheFullDeletionDialog() {
        val (screen, form) = profile()
        form.deleteAccountButton.performClick()
        AppStart.settle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialog>().single()
        (dialog.dataBinding as DialogBinding).thirdButton.performClick()
        AppStart.settle()
        assertEquals(null, get("/mduaccountservices/api/v1/accounts/self/user-preferences"))
        // After deletion the profile screen must start the login screen, and !! fails if nothing
        // was started.
        val login = AppStart.next(screen)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val shown = AppStart.show(login) as FragmentActivity
        // The login screen must show exactly one full-deletion dialog.
        assertEquals(1, shown.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFullDialog>().size)
    }

    companion object {
        const val EMAIL = "jan.kowalski@example.pl"
        const val PASSWORD = "Tajne123"
    }
}
