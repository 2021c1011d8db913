/*
 * Builds the app's OkHttp client, which provideRetrofit then takes as the transport for its
 * Retrofit instance, so getOkHttpClient has to run first. The client gets certificate pins,
 * 30-second timeouts, two application interceptors and, when one is given, an authenticator.
 * Before that, the mock block reads AppFlags and runs two checks that can stop the build with an
 * exception. Retrofit turns response bodies into plain strings or into objects through lenient
 * Gson.
 */
package pl.com.lanlalix.mobile.app.base.di.modules

import account.AccountTokenStore
import android.content.Context
import app.certificate.CertificatePins
import com.google.gson.GsonBuilder
import fr.speekha.brireren.Mode
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import pl.com.lanlalix.mobile.app.AppFlags
import pl.com.lanlalix.mobile.app.base.api.AccessTokenAuthenticator
import pl.com.lanlalix.mobile.app.base.api.BackendHostInterceptor
import pl.com.lanlalix.mobile.app.base.api.HeaderInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ApiModule {

    //region Okhttp

    @JvmStatic
    fun getOkHttpClient(
        context: Context,
        tokenStore: AccountTokenStore,
        authenticator: AccessTokenAuthenticator?,
    ): OkHttpClient {
        // The mode is read once per call: it is ENABLED only if AppFlags.atomicFlag is true when
        // the client is built.
        var isMockApiEnable = Mode.DISABLED

        if (AppFlags.atomicFlag.get()) {
            isMockApiEnable = Mode.ENABLED
        }

        // Mock API setup; what it builds is never attached to the client below.
        val mockInterceptor = cd.a_2().apply {
            c = fr.speekha.brireren.gson.a_2()
            a.add(ed.a_2())
            b = context.assets::open
            e = isMockApiEnable
            d = 500L
        }

        val dynamicCallbacks = mockInterceptor.f.takeIf { it.isNotEmpty() }
        val dynamicProvider = dynamicCallbacks?.let { fd.a_2(it) }
        val mapper = mockInterceptor.c
        val policies = mockInterceptor.a
        val staticProviders = if (mapper != null) {
            mockInterceptor.b?.let { loader ->
                if (policies.isEmpty()) {
                    policies.add(ed.a_2())
                }
                policies.map { policy -> fd.b_2(policy, loader, mapper) }
            } ?: emptyList()
        } else {
            emptyList()
        }
        val providers = listOfNotNull(dynamicProvider) + staticProviders

        val recorder = mockInterceptor.c?.let { recordMapper ->
            fr.speekha.brireren.io.b_2(recordMapper, policies.getOrNull(0) ?: ed.a_2(), false)
        }
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(bd.a_2::class.java)
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fr.speekha.brireren.io.a_2::class.java)
        if (recorder != null) {
            o9.w_2(recorder)
        }

        // Here e is only ever DISABLED or ENABLED, so neither check fails. A RECORD mode would
        // throw IllegalStateException with the first message before the second check runs.
        val mockMode = mockInterceptor.e
        kotlin.check(
            mockMode != Mode.RECORD,
        ) {
            "Network calls can not be recorded without a folder where to save files. Please add a root folder."
        }

        kotlin.check(
            mockMode != Mode.RECORD || recorder != null,
        ) {
            "Recording configuration is not complete. Please add a Mapper."
        }


        // Each host-to-pin entry of CertificatePins.PINS goes into the pinner. A connection to a
        // listed host fails when no certificate in its chain matches one of that host's pins,
        // while hosts that are not listed are not pinned.
        val pins = CertificatePinner.Builder()
        CertificatePins.PINS.forEach {
            pins.add(it.key, it.value)
        }
        val oKhttpBuilder = pins.build()
        // Application interceptors run in the order they are added, so HeaderInterceptor sees each
        // request before BackendHostInterceptor does.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(tokenStore))
            .addInterceptor(BackendHostInterceptor())
            .certificatePinner(oKhttpBuilder)
            .apply {
                // With no authenticator, a 401 response goes back to the caller as it is; with
                // one, OkHttp asks it for a request to retry.
                authenticator?.let { auth ->
                    authenticator(auth)
                }
            }
            .build()
    }

//endregion

    @JvmStatic
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://api.example")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .create(),
            ),
        )
        .client(client)
        .build()
}
