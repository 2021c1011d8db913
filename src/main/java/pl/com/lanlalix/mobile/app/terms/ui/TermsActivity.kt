/*
 * Shows terms-of-use HTML in a web view, with a back button that closes the screen. On creation it
 * passes the intent's consent-check flag and the night-mode state to TermsActivityViewModel,
 * starts loading, then renders every HTML string the view model publishes.
 */
package pl.com.lanlalix.mobile.app.terms.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.TermsBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.ui.HiltInjectedActivity
import pl.com.lanlalix.mobile.app.terms.viewmodel.TermsActivityViewModel

class TermsActivity : HiltInjectedActivity(1) {

    override val layoutId: Int
        get() = R.layout.activity_terms

    override fun getVariableId(): Int = 65

    private val viewModel by viewModels<TermsActivityViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as TermsBinding).webView.setBackgroundColor(0)
        (binding as TermsBinding).backButton.setOnClickListener {
            finish()
        }
        // the caller tells whether the consents still have to be checked
        val needConsentCheck = intent.getBooleanExtra(getVariableId().toString(), true)
        viewModel.needsConsentCheck = needConsentCheck
        // Only the night bits of uiMode are compared, so dark mode is on just for
        // UI_MODE_NIGHT_YES.
        viewModel.startTermsLoading((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        // LiveData hands a newly registered observer its latest value, so HTML published before
        // this line is still shown.
        viewModel.termsHtml.observe(this) {
            (binding as TermsBinding).webView.loadDataWithBaseURL("", it, "text/html", "UTF-8", null)
        }
    }
}
