/*
 * Robolectric tests that sign in through AppStart, drive the terms and consents screens, and then
 * read what the backend stored through its HTTP API rather than through the app. call fetches a
 * password-grant token and sends one authorised request with it. send does the raw
 * HttpURLConnection exchange against the app.backend.url system property. storedConsents turns the
 * consents reply into a name-to-state map for the assertions.
 */
package pl.com.lanlalix.mobile.app.terms

import android.view.View
import android.widget.CheckBox
import app.databinding.ConsentsBinding
import app.databinding.TermsBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/** Terms of use (J11) and marketing consents (J12) from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TermsAndConsentsTest {
    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    /** One call to the stand-in's own HTTP API as Jan (signed with a password-grant token); the reply's body. */
    private fun call(method: String, path: String, body: String? = null): String {
        val form = "grant_type=password&client_id=app&username=" + URLEncoder.encode(EMAIL, "UTF-8") + "&password=" + PASSWORD
        // A failed sign-in returns an error body without access_token. get then gives null, and
        // asString throws, ending the test there.
        val token = JsonParser.parseString(send("POST", "/auth/realms/PARCELS/protocol/openid-connect/token", form,
            "application/x-www-form-urlencoded", null)).asJsonObject["access_token"].asString
        // A fresh token is fetched on every call, so each backend read costs two requests.
        return send(method, path, body, "application/json", token)
    }

    private fun send(method: String, path: String, body: String?, type: String, token: String?): String {
        val c = URI(System.getProperty("app.backend.url") + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", type)
        // Only the token request itself passes no token.
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Replies of 400 and above are read from errorStream, since getInputStream throws for
        // them, so the caller always gets the body, even an error one.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /**
     * associate keeps the last entry when a consent name repeats.
     */
    private fun storedConsents(): Map<String, String> =
        JsonParser.parseString(call("GET", "/consentservices/api/users/current/consents")).asJsonObject["consents"].asJsonArray
            .associate { (it as JsonObject)["name"].asString to it["state"].asString }

    @Test
    fun acceptingNewTermsStoresTheirVersionAndGoesOnToTheConsents() {
        // Storing version 0 first makes sign-in stop at the terms screen, which the next
        // assertions check.
        call("POST", "/mduaccountservices/api/v1/accounts/self/terms-and-conditions", """{"date":"2023-01-01","version":"0"}""")
        val terms = AppStart.signIn(app, EMAIL, PASSWORD)
        assertEquals(TermsActivity::class.java.name, terms.component?.className)

        val screen = AppStart.show(terms) as TermsActivity
        val form = screen.binding as TermsBinding
        assertEquals(View.VISIBLE, form.actionButton.visibility)
        form.actionButton.performClick()
        AppStart.settle()

        assertEquals(ConsentsActivity::class.java.name, AppStart.next(screen)?.component?.className)
        val stored = JsonParser.parseString(call("GET", "/mduaccountservices/api/v1/accounts/self/terms-and-conditions/current")).asJsonObject
        // Accepting replaced the stored version 0 with 1.
        assertEquals("1", stored["version"].asString)
    }

    @Test
    fun untickingAConsentWithdrawsItOnTheStandInAndTickingAllGivesItAgain() {
        AppStart.signIn(app, EMAIL, PASSWORD)
        val consents = AppStart.show(android.content.Intent(app, ConsentsActivity::class.java)) as ConsentsActivity
        val form = consents.binding as ConsentsBinding
        // Every child of the container is cast to CheckBox, and single fails unless exactly one
        // child carries the MARKETING tag.
        val marketing = (0 until form.container.childCount).map { form.container.getChildAt(it) as CheckBox }
            .single { it.tag == "MARKETING" }
        marketing.isChecked = false
        form.acceptButton.performClick()
        AppStart.settle()
        // Accepting with that box unticked stored the consent as withdrawn before moving on to the
        // home screen.
        assertEquals("WITHDRAWN", storedConsents()["MARKETING"])
        assertEquals(HomeActivity::class.java.name, AppStart.next(consents)?.component?.className)

        val again = AppStart.show(android.content.Intent(app, ConsentsActivity::class.java)) as ConsentsActivity
        val form2 = again.binding as ConsentsBinding
        // This time only the separate checkBox outside the container is ticked, and accepting is
        // enough to store MARKETING as given again.
        form2.checkBox.isChecked = true
        form2.acceptButton.performClick()
        AppStart.settle()
        assertEquals("GIVEN", storedConsents()["MARKETING"])
    }

    companion object {
        const val EMAIL = "jan.kowalski@example.pl"
        const val PASSWORD = "Tajne123"
    }
}
