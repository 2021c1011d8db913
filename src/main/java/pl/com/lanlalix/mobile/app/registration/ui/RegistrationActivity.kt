/*
 * Hosts the registration flow in fragment_container. It starts with RegistrationFragment, and
 * later steps arrive through replaceFragment, each one going onto the back stack. The toolbar's
 * back and close events map to Back and finish. When an SmsVerificationFragment attaches, it gets
 * callbacks that choose the activity to open next and clear the task.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarFragmentBinding3
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.registration.viewmodel.SharedPrefsViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity

@AndroidEntryPoint
class RegistrationActivity : InjectableActivity(20) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getVariableId() = 65
    override val layoutId = R.layout.activity_registration
    private val viewModelDelegate: SharedPrefsViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModelDelegate

    /**
     * Every call adds a back stack entry, so the toolbar's BACK event returns to the previous step
     * instead of closing the activity.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(fragment.tag)
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ToolbarFragmentBinding3).toolbar.run {
            setVisibilityState(ToolbarVisibility.BACK_AND_CLOSE)
            // Uses the activity as lifecycle owner; events other than BACK and CLOSE are ignored.
            observeEvents(this@RegistrationActivity) {
                when (it) {
                    ToolbarEvent.BACK -> {
                        onBackPressed()
                    }
                    ToolbarEvent.CLOSE -> {
                        finish()
                    }
                    else -> {}
                }

            }

            setTitle(R.string.registration_title)
            // Skipped when back stack entries already exist, so restored steps are not
            // overwritten. The first fragment is not added to the back stack, so Back from it
            // leaves the activity.
            if (supportFragmentManager.backStackEntryCount == 0) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragment_container, RegistrationFragment())
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Only SmsVerificationFragment gets extra setup; other fragments attach unchanged.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        when(fragment) {
            is SmsVerificationFragment -> {
                (binding as ToolbarFragmentBinding3).toolbar.run {
                    setVisibilityState(ToolbarVisibility.BACK_AND_CLOSE)
                }

                // After a phone update the user goes straight home, and finishAffinity drops the
                // registration screens.
                fragment.onPhoneUpdated = {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finishAffinity()
                }
                // The comparison is case-sensitive. Kotlin's nullable equals returns true for two
                // nulls, so a missing stored version leads home only when loadTermsOfUseVersion
                // also yields null.
                fragment.onUserRegisteredByPhone = {
                    val preferences = viewModelDelegate.sharedPrefsHelper
                    // The terms screen is shown unless the stored accepted version matches the current one
                    startActivity(
                        Intent(
                            this,
                            if (preferences.preferences.getString("accepted_terms_version", null)
                                    .equals(preferences.loadTermsOfUseVersion(), false)
                            ) HomeActivity::class.java else TermsActivity::class.java
                        )
                    )
                    finishAffinity()
                }
            }
        }
    }
}
