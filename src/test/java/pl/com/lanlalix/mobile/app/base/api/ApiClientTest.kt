/*
 * Builds ApiManager the way the app wires it, against a BackendServer on a free local port, and
 * checks sign-in, token refresh and archiving end to end. Setup creates two Retrofit clients: a
 * plain one whose endpoints the authenticator calls, and a main one that carries that
 * authenticator. Each test starts a fresh server from the seed file; tearDown stops it and clears
 * the URL property, so no test inherits another's state.
 */
package pl.com.lanlalix.mobile.app.base.api

import account.AccountTokenStore
import android.accounts.Account
import android.accounts.AccountManager
import app.data.PreferencesStorage
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.*
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints.Context.RECEIVER
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo
import pl.com.lanlalix.mobile.app.base.di.modules.ApiModule
import retrofit2.Retrofit
import app.data.GsonHolder

/** The app's own HTTP client, wired as the singleton component wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private lateinit var backend: BackendServer
    private lateinit var tokens: AccountTokenStore
    private lateinit var api: ApiManager

    @Before
    fun setUp() {
        backend = BackendServer("stubs/backend/seed.json")
        // Port 0 lets the server take any free port. The property is set before the clients below
        // are built, so they can reach this server.
        System.setProperty("app.backend.url", "http://127.0.0.1:" + backend.start(0))
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val prefs = PreferencesStorage(context.getSharedPreferences("dpd-prefs", 0), gson)
        // What the manifest's FirebaseInitProvider does on a device (Robolectric starts no providers).
        FirebaseApp.initializeApp(context)
        // Crashlytics is taken from the FirebaseApp, which is why initialisation has to come
        // first.
        val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
        tokens = AccountTokenStore(AccountManager.get(context), GsonHolder(gson), crashlytics, gson)
        // This client has no authenticator and is the one AccessTokenAuthenticator is given, so
        // its own refresh requests are not passed back through the authenticator.
        val plain = ApiModule.provideRetrofit(ApiModule.getOkHttpClient(context, tokens, null))
        val authenticator = AccessTokenAuthenticator(tokens, plain.create(DpdEndpoints::class.java), prefs, context)
        // The main client adds the authenticator, which OkHttp calls when a response is 401,
        // before the request is retried.
        val retrofit: Retrofit = ApiModule.provideRetrofit(ApiModule.getOkHttpClient(context, tokens, authenticator))
        api = ApiManager(
            retrofit.create(SydatixServicesEndpoints::class.java), retrofit.create(DpdEndpoints::class.java),
            retrofit.create(PackageServicesEndpoints::class.java), retrofit.create(ConfigurationServicesEndpoints::class.java),
            retrofit.create(ConsentServicesEndpoints::class.java), retrofit.create(AccountServicesEndpoints::class.java),
            retrofit.create(NotificationEndpoints::class.java), retrofit.create(MduPudoServicesEndpoints::class.java),
            retrofit.create(SalesbarServicesEndpoints::class.java), retrofit.create(MduBrokerPackages::class.java),
            retrofit.create(MduPaymentServices::class.java), tokens, context, gson, crashlytics, prefs
        )
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun signsInRefreshesAfter401AndArchivesAndRestoresAParcel() = runBlocking {
        val login = api.loginUser("jan.kowalski@example.pl", "Tajne123", false)
        // As the log-in screen does: one account of the app's type, then its tokens.
        tokens.accountManager.addAccountExplicitly(Account("DPD", "pl.com.lanlalix.mobile.app.release"), null, null)
        tokens.saveLogin((login as ApiResult.Success<TokenInfo>).data, false)
        // Kept so the test can show later that the 401 path replaced the token.
        val firstToken = tokens.accessToken

        val details = api.getPackageDetails("12345678901234", RECEIVER) as ApiResult.Success
        assertEquals("12345678901234", details.data?.waybill)
        assertEquals(false, details.data?.isArchive)

        // The server now rejects the current access token, so the archive request first gets a 401
        // and can only succeed after a refresh and retry.
        backend.expireAccessTokens()
        val archived = api.archivePackage("12345678901234")
        assertTrue(archived is ApiResult.Success)
        // A different token proves that a refresh took place, rather than the old token still
        // being accepted.
        assertTrue(tokens.accessToken != firstToken)
        // Read back through a fresh details request, so the check covers the server's stored state
        // and not just the archive call's result.
        assertEquals(true, (api.getPackageDetails("12345678901234", RECEIVER) as ApiResult.Success).data?.isArchive)

        assertTrue(api.restoreArchivedPackage("12345678901234") is ApiResult.Success)
        assertEquals(false, (api.getPackageDetails("12345678901234", RECEIVER) as ApiResult.Success).data?.isArchive)
    }

    @Test
    fun wrongPasswordIsAnErrorWithTheServersCode() = runBlocking {
        val result = api.loginUser("jan.kowalski@example.pl", "wrong", false)
        // A wrong password comes back as ApiResult.Error rather than an exception, carrying 400 as
        // its code.
        assertEquals(400, (result as ApiResult.Error).customError.code)
    }
}
