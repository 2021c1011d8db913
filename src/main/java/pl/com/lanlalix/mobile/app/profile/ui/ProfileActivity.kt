/*
 * Runs the profile screen by binding activity_profile to a ProfileViewModel and turning its
 * LiveData events into dialogs or visibility changes. Close and back both lead to one path that
 * reopens HomeActivity, passes along the view model's logout flag and finishes this activity. Each
 * resume reloads contact info, profile and settings data into the view model.
 */
package pl.com.lanlalix.mobile.app.profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.databinding.ProfileBaseBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.dialogs.ErrorDialogFragment
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.profile.dialog.AccessibilityInfoDialog
import pl.com.lanlalix.mobile.app.profile.viewmodel.ProfileViewModel
import pl.com.lanlalix.mobile.app.profile.viewmodel.getProfileData
import pl.com.lanlalix.mobile.app.profile.viewmodel.getSettings
import pl.com.lanlalix.mobile.app.release.R

class ProfileActivity : InjectableActivity(12) {

    override val layoutId = R.layout.activity_profile
    override fun getVariableId() = 65
    private val viewModel: ProfileViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Reuses an existing HomeActivity and clears the activities above it instead of stacking a new
     * one. The extra is added only when logoutRequested is exactly true, so a null flag counts as
     * false.
     */
    private fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (viewModel.logoutRequested == true) putExtra("64", true)
        })
        finish()
    }

    /**
     * Back takes the same home navigation as the close button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListener { navigateToHome() }

        // Content stays hidden while there is no e-mail or the e-mail is not verified
        viewModel.contactInfo.observe(this) {
            // A null contactInfo value also hides the content. An e-mail whose emailVerified is
            // null stays visible, since only false hides it.
            if (viewModel.contactInfo.value?.email == null || viewModel.contactInfo.value?.emailVerified == false) {
                binding.contentLayout.visibility = View.INVISIBLE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        }

        viewModel.deleteAccountEvent.observe(this) {
            // defaultCallback is set through the class rather than on the dialog instance, so it
            // must be assigned before the dialog is added for confirmation to reach this view
            // model.
            SimpleDialogFragment.defaultCallback = { viewModel.confirmAccountDeletion() }
            addFragment(DeleteAccountDialog())
        }

        viewModel.errorMessage.observe(this) {
            addFragment(ErrorDialogFragment().apply {
                // The observed value reaches the dialog as its string form under the "msg" key.
                val errorBundle = Bundle().apply { putSerializable("msg", it.toString()) }
                arguments = errorBundle
            })
        }

        viewModel.accessibilityInfoEvent.observe(this) {
            addFragment(AccessibilityInfoDialog())
        }

        viewModel.generalErrorEvent.observe(this) {
            addFragment(GeneralErrorDialog.create(onRetry = { viewModel.retry() }))
        }
    }

    override fun onResume() {
        super.onResume()
        // Each LiveData receives whatever its repository holds when onResume runs.
        viewModel.refreshContactInfo()
        viewModel.profileData.value = viewModel.profileRepository.getProfileData()
        viewModel.refreshSettings()
        viewModel.settingsData.value = viewModel.settingsRepository.getSettings().getData()
    }
}

// activity_profile's views, as its binding (ProfileSettingsBinding, a ProfileBaseBinding) holds them.
private val ViewDataBinding.closeButton get() = (this as ProfileBaseBinding).closeButton
private val ViewDataBinding.contentLayout get() = (this as ProfileBaseBinding).contentLayout
