package pl.com.lanlalix.mobile.app.launchscreens

import java.net.URI

/**
 * Resolves the address a link opened in the app finally leads to, after its redirects.
 */
interface LaunchScreenListener {
    suspend fun resolveRedirectUrl(urlToResolve: URI): String
}
