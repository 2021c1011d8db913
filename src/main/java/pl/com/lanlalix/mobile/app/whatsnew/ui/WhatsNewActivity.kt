/*
 * Loads the bundled release-notes page into a web view and stores in shared preferences which app
 * version's notes were shown. The confirm button opens the home screen with a pickup extra and
 * clears the task behind it. The binding and viewModel are touched only after super.onCreate has
 * returned.
 */
package pl.com.lanlalix.mobile.app.whatsnew.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBaseBinding
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.ui.HiltInjectedActivity
import whatsnew.WhatsNewViewModel

@AndroidEntryPoint
class WhatsNewActivity : HiltInjectedActivity(3) {

    override fun getVariableId() = 65
    override val layoutId = R.layout.activity_whats_new
    /**
     * Obtained lazily through viewModels(), so it is created on first access in onCreate and
     * survives configuration changes.
     */
    private val viewModel: WhatsNewViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as WebViewBaseBinding).webView.loadUrl("file:///android_asset/whatsnew/index.html")

        // Remember the app version whose release notes were shown
        viewModel.preferencesStorage.preferences.edit()
            .putString("whats_new_last_app_version", "2.5.2-RELEASE")
            .apply()

        (binding as WebViewBaseBinding).confirmButton.setDebouncedClickListener {
            startActivity(Intent(this, HomeActivity::class.java).apply {
                putExtra("14", "PICKUP")
            })
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so pressing back on the home screen does not return here.
            finishAffinity()
        }
    }
}
