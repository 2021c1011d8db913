/*
 * Hosts the add-e-mail flow in one fragment container. Fragments emitted by the view model's
 * emailState each replace the container and add a back stack entry. Accepting an e-mail in
 * AddEmailFragment pushes the password screen directly. Toolbar back and cancel events map to back
 * navigation and finishing. A fresh start emits AddEmailFragment, while a recreated activity keeps
 * its restored fragments and skips the replayed value.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailSetupViewModel
import pl.com.lanlalix.mobile.app.release.R
import app.databinding.ToolbarFragmentBinding2
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView

class AddEmailActivity : InjectableActivity(16) {

    private val addEmailViewModel: AddEmailSetupViewModel by viewModels()
    override val layoutId = R.layout.activity_add_email
    override fun getVariableId() = 65

    /** The container's observer hands the emitted fragment over untyped. */
    private fun addFragmentToContainer(fragment: Any) = addFragmentToContainer(fragment as Fragment)

    /**
     * replace is called without a tag, so fragment.tag is normally null here and the back stack
     * entry gets no name; each call adds one entry.
     */
    fun addFragmentToContainer(fragment: Fragment){
        supportFragmentManager.commit {
            replace(R.id.fragment_container,fragment)
            addToBackStack(fragment.tag)
        }
    }

    // The e-mail entry and verification screens close the activity; other screens go back.
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.any { frag ->
                frag is AddEmailVerificationFragment
            } || supportFragmentManager.fragments.any { fragm ->
                fragm is AddEmailFragment
            } )
            finish()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setVisibilityState(ToolbarVisibility.VISIBLE)
        binding.toolbar.observe(this) { event ->
            when(event) {
                ToolbarEvent.BACK -> onBackPressed()
                ToolbarEvent.CANCEL -> finish()
                else -> Unit
            }
        }
        binding.toolbar.setTitle(R.string.add_email_toolbar_title)
        // Every value emitted here replaces the container, except the one delivered again after
        // recreation (the restored fragments are kept), and a null value throws.
        var restored = savedInstanceState != null && addEmailViewModel.emailState.value != null
        addEmailViewModel.emailState.observe(this, ObserverCallback{
                fragment -> if (restored) { restored = false } else { addFragmentToContainer(fragment!!) }
        })
        // The observer is registered first, and because the activity is not yet started, this
        // fragment is delivered when it reaches onStart.
        if (savedInstanceState == null) addEmailViewModel.emailState.setValue(AddEmailFragment())
    }

    /**
     * Only an AddEmailFragment gets the toolbar shown and onEmailAccepted assigned, and this
     * happens on each resume, so the callback is set again after recreation too.
     */
    override fun onResumeFragment(fragment: Fragment) {
        if (fragment is AddEmailFragment) {
            binding.toolbar.setVisibilityState(ToolbarVisibility.VISIBLE)
            // The e-mail reaches EmailPasswordFragment under the "email" argument key, without
            // passing through emailState.
            fragment.onEmailAccepted = { email ->
                val emailPasswordFragment = EmailPasswordFragment()
                emailPasswordFragment.arguments = bundleOf("email" to email)
                addFragmentToContainer(emailPasswordFragment)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = this.addEmailViewModel

    companion object {
        const val DEFAULT_STATE = 0
    }
}

// activity_add_email's toolbar, as its binding (ToolbarFragmentBinding2) holds it.
private val ViewDataBinding.toolbar get() = (this as ToolbarFragmentBinding2).toolbar

/**
 * Adapts observeEvents to the observe(owner) call used in onCreate.
 */
private fun ToolbarView.observe(owner: LifecycleOwner, block: (ToolbarEvent) -> Unit) = observeEvents(owner, block)
