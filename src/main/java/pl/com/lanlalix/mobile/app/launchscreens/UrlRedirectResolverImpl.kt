/*
 * Finds the URL a link finally lands on by sending a GET on the IO dispatcher through a Firebase
 * Performance-instrumented connection that follows redirects. It returns that URL on a 200
 * response and throws RedirectException otherwise.
 */
package pl.com.lanlalix.mobile.app.launchscreens

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.com.lanlalix.mobile.app.launchscreens.viewmodel.RedirectException

class UrlRedirectResolverImpl : LaunchScreenListener {

    override suspend fun resolveRedirectUrl(urlToResolve: URI): String = withContext(Dispatchers.IO) {
        val instrument = FirebasePerfUrlConnection.instrument(
            URL(
                urlToResolve.scheme,
                urlToResolve.host,
                urlToResolve.path + (urlToResolve.query?.let { "?$it" } ?: "")
            ).openConnection()
        ) as HttpURLConnection
        try {
            instrument.requestMethod = "GET"
            instrument.instanceFollowRedirects = true
            // Reading responseCode sends the request. A redirect that switches between http and
            // https is not followed by HttpURLConnection, so it comes back as 3xx and throws here.
            if (instrument.responseCode != HttpURLConnection.HTTP_OK) {
                throw RedirectException()
            }
            // URL reached after following the redirects
            instrument.url.toString()
        } finally {
            // Runs after both the return and the throw.
            instrument.disconnect()
        }
    }
}
