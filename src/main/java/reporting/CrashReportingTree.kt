package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree that hands every log line to Crashlytics, so the lines before a crash travel with
 * its report; a logged throwable is recorded as a non-fatal.
 */
class CrashReportingTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null) crashlytics.recordException(t)
    }
}
