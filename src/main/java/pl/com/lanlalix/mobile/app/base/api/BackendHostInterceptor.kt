package pl.com.lanlalix.mobile.app.base.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting for the hosts the app calls (its API and its sign-in server): when the system
 * property [PROPERTY] holds a base URL (for example http://127.0.0.1:8080), every request goes to
 * that scheme, host and port, with its own path and query; the original host travels in the
 * X-Original-Host header. Without the property requests are left as they are.
 */
class BackendHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header("X-Original-Host", request.url.host)
                .build()
        )
    }

    companion object {
        const val PROPERTY = "app.backend.url"
    }
}
