package websettings

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat

/**
 * Web view settings the in-app web shop applies where the web view supports it: pages may be
 * darkened to follow a dark theme.
 */
object WebSettingsConfigurator {
    fun configure(settings: WebSettings) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
    }
}
