/*
 * Application start-up: writes a default logging configuration into app storage once, then feeds a
 * configuration into the Shipbook SDK classes. It then plants a Timber tree that reports through
 * Crashlytics, applies the stored theme as AppCompat's night mode, and supplies WorkManager with
 * the injected worker factory. The injected fields are read only after super.onCreate().
 */
package pl.com.lanlalix.mobile.app

import worker.AppWorkerFactory
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.shipbook.shipbooksdk.Networking.d_2
import logsession.CallerFilter
import logsession.LoginCredentials
import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType as Theme
import reporting.CrashReportingTree
import sdkresources.RawResources
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * These match AppCompatDelegate's MODE_NIGHT_* values, so they can be passed straight to
 * setDefaultNightMode.
 */
private const val MODE_NIGHT_FOLLOW_SYSTEM = -1
private const val MODE_NIGHT_NO = 1
private const val MODE_NIGHT_YES = 2

class DpdApplication : DpdApplicationBase(),
    Configuration.Provider {
    @Inject
    lateinit var sharedPrefsHelper: PreferencesStorage
    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var analytics: AppWorkerFactory

    override fun onCreate() {
        super.onCreate()
        val configFile = File(filesDir, "default_config.json")
        // The file is written only when absent, so one already on disk, even an edited one, is
        // kept across launches.
        if (!configFile.exists()) {
            configFile.writeText(
                "{\"appenders\":[{\"type\":\"SBCloudAppender\",\"name\":\"cloud\",\"config\":{\"flushSeverity\":\"Verbose\",\"maxTime\":3}},{\"type\":\"ConsoleAppender\",\"name\":\"console\",\"config\":{\"pattern\":\"\$message\"}}],\"loggers\":[{\"name\":\"\",\"severity\":\"Verbose\",\"callStackSeverity\":\"Off\",\"appenderRef\":\"cloud\"},{\"name\":\"\",\"severity\":\"Verbose\",\"callStackSeverity\":\"Off\",\"appenderRef\":\"console\"}],\"eventLoggingDisabled\":true,\"exceptionReportDisabled\":false}"
            )
        }
        val configPath = configFile.toURI()
        try {
            // The application is stored before the d_2.a() lookups that follow, whose filesDir
            // decides where config.json is looked for.
            d_2.d = this
            val sdkFilesDir = d_2.a()?.filesDir
            d_2.j = File(sdkFilesDir, "config.json")
            // a saved non-empty config wins over the default one
            if (d_2.j!!.isFile && d_2.j!!.length() > 0L) {
                d_2.d(d_2.j!!.readText())
            } else if (configPath != null) {
                d_2.d(File(configPath).readText())
            } else {
                val config = d_2.a()!!.resources.openRawResource(RawResources.config)
                    .bufferedReader()
                    .use { it.readText() }
                d_2.d(config)
            }
            d_2.g = "YOUR_SHIPBOOK_APP_KEY"
            // Each session URL passed to this callback is stored as the Crashlytics custom key
            // SHIPBOOK_SESSION.
            d_2.f = { sessionUrl: String ->
                crashlytics.setCustomKey("SHIPBOOK_SESSION", sessionUrl)
            }
            d_2.h = LoginCredentials("YOUR_SHIPBOOK_APP_ID", "YOUR_SHIPBOOK_APP_KEY")
            d_2.c()
        } catch (e: Throwable) {
            // a failed logging setup is ignored
        }
        CallerFilter.wrapperClassNames.add(Timber::class.java.name)
        // Every Timber call then reaches this tree, which holds the injected Crashlytics instance.
        val tree: Timber.Tree = CrashReportingTree(crashlytics)
        Timber.plant(tree)
        // The when covers all three theme values: DEFAULT follows the system setting, and LIGHT
        // and DARK force a mode app-wide.
        val uiMode = when (sharedPrefsHelper.loadTheme()) {
            Theme.DEFAULT -> MODE_NIGHT_FOLLOW_SYSTEM
            Theme.LIGHT -> MODE_NIGHT_NO
            Theme.DARK -> MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(uiMode)
    }

    // WorkManager builds the app's workers through the injected factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(analytics).build()
}
