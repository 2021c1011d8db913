/*
 * Launch activity that records crash-report keys and passes the deep link from the starting intent
 * to the view model. The view model's openNextActivity then decides which screen follows.
 */
package pl.com.lanlalix.mobile.app.launchscreens.ui

import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import f8.g_2
import java.net.URI
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.launchscreens.viewmodel.SplashScreenActivityViewModel
import pl.com.lanlalix.mobile.app.release.R
import timber.log.Timber

@AndroidEntryPoint
class SplashScreenActivity : BaseActivity() {

    override val layoutId: Int = R.layout.activity_splash_screen
    override fun getVariableId(): Int = 65
    private val viewModel: SplashScreenActivityViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        g_2.f(this)
        val crashlytics = viewModel.crashlytics
        // A failure reading the device ID is passed to Timber.e and does not stop the launch.
        try {
            // "android_id" is the key behind Settings.Secure.ANDROID_ID.
            val deviceId = Settings.Secure.getString(contentResolver, "android_id")
            crashlytics.setCustomKey("DEVICE_ID", deviceId)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Set on every launch, so crash reports from this point on carry the WAYBILL key.
        crashlytics.setCustomKey("WAYBILL", "")
        val url = intent?.data
        // An intent with no data and a link that URI.create rejects both reach openNextActivity as
        // null. The rejected link is logged first.
        val uri: URI? = url?.let { try { URI.create(it.toString()) } catch (e: IllegalArgumentException) { Timber.e(e); null } }
        viewModel.openNextActivity(uri)
    }
}
