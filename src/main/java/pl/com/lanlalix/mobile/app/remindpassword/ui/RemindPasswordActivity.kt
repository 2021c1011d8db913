/*
 * Runs the password-reset flow inside one fragment container that shares one toolbar. On a fresh
 * start, the intent extras pick the first screen, and showFragment adds any later screens on top
 * with back-stack entries. Each time a fragment attaches, onFragmentAttached sets up the toolbar
 * for that fragment type. Every back press, whether from the system or the toolbar arrow, goes to
 * onBackPressed. That method posts a LoginActivity opener to the view model and then finishes the
 * affinity.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.databinding.ToolbarBaseBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEmptyViewModel

class RemindPasswordActivity : InjectableActivity(22) {

    override val layoutId = R.layout.activity_remind_password

    // Data binding variable id of the view model
    private val viewModelId = 65

    private val viewModelLazy: RemindPasswordEmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun getVariableId() = viewModelId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored fragments attach before the callbacks are registered, so the toolbar is set up
        // here for the one shown.
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentById(R.id.fragment_container)?.let { onFragmentAttached(it) }
            return
        }

        val token = intent?.getStringExtra("7")
        val nip = intent?.getStringExtra("8")
        // Both extras must be present to open the new-password screen directly. If either one is
        // missing, the flow starts at RemindPasswordFragment.
        if (token != null && nip != null) {
            showFragment(NewPasswordRemindPasswordFragment.newInstance(token, nip))
        } else {
            showFragment(RemindPasswordFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment is added rather than replaced, so earlier fragments stay in the container
        // underneath it.
        fragmentTransaction.add(
            R.id.fragment_container,
            fragment,
            null,
        )
        // The initial fragments are not put on the back stack
        if (fragment !is RemindPasswordFragment &&
            fragment !is NewPasswordRemindPasswordFragment
        ) {
            fragmentTransaction.addToBackStack(fragment.tag)
        }
        // commit() runs asynchronously, so the fragment attaches later. Calling this after the
        // activity's state has been saved throws IllegalStateException.
        fragmentTransaction.commit()
    }

    override fun onFragmentAttached(fragment: Fragment) {
        // The cast assumes the layout's binding is a ToolbarBaseBinding; any other binding type
        // throws ClassCastException.
        val base = binding as ToolbarBaseBinding
        val toolbar = base.toolbar
        toolbar.setTitle(R.string.reset_password_title)

        when (fragment) {
            is NewPasswordRemindPasswordFragment,
            is RemindPasswordFragment,
            is EmailValidationRemindPasswordFragment,
            -> {
                toolbar.setVisibilityState(ToolbarVisibility.BACK_ARROW)

                toolbar.observeEvents(this) { event ->

                    when (event) {
                        ToolbarEvent.BACK -> {
                            onBackPressed()
                        }

                        else -> {
                        }
                    }
                }
            }

            is PasswordChangedFragment -> {
                // Only this branch changes the toolbar background, and no branch resets it
                // afterwards.
                val color = getColor(R.color.background_primary)
                toolbar.setBackgroundColor(color)
                toolbar.setVisibilityState(ToolbarVisibility.PLAIN)
            }

            else -> {
            }
        }
    }

    /**
     * super is not called, so back never pops the fragment back stack. Back always leads to login
     * instead, even when the back stack holds entries added by showFragment.
     */
    override fun onBackPressed() {
        viewModelLazy.pendingEvents.setValue(
            ActivityOpener(LoginActivity::class.java, null, activityOpenerFor),
        )

        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        finishAffinity()
    }
}
