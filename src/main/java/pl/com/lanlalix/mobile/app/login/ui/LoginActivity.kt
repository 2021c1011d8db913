/*
 * Login screen that shows a plain toolbar with the login title, then reads its launch extras. An
 * int extra, if present, is shown as a message. A serializable extra is matched against
 * DeleteAccountConfirmDialogType names to open the full or partial delete-account dialog, and the
 * partial dialog also receives a string extra.
 */
package pl.com.lanlalix.mobile.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountFullDialog
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountPartialDialog
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class LoginActivity : BaseActivity() {

    override val layoutId: Int = R.layout.activity_login

    private val viewModel: LoginViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun getVariableId(): Int = 65

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ToolbarView>(R.id.toolbar).run {
            setVisibilityState(ToolbarVisibility.PLAIN)
            setTitle(R.string.login_title)
        }
        // The default of -1 marks the extra as absent, so no message is shown.
        val errorCode = intent.getIntExtra("20", -1)
        if (errorCode != -1) processIntExtra(errorCode)
        val deleteAccountDialogType = intent.getSerializableExtra("24")
        if (deleteAccountDialogType != null) {
            // A value that matches no constant name gives null, which falls to the else branch and
            // opens no dialog.
            when (
                DeleteAccountConfirmDialogType.values()
                    .find { it.name == deleteAccountDialogType }
            ) {
                DeleteAccountConfirmDialogType.FULL_DELETION -> addFragment(DeleteAccountFullDialog())
                DeleteAccountConfirmDialogType.PARTIAL_DELETION -> {
                    // Passed as-is, so the dialog receives null if the extra is missing.
                    val reason = intent.getStringExtra("25")
                    addFragment(DeleteAccountPartialDialog(reason))
                }
                else -> Unit
            }
        }
    }

    /**
     * The "20" extra carries a string resource: shown as a message to the user.
     */
    private fun processIntExtra(@StringRes messageResId: Int) {
        showMessage(messageResId)
    }
}
