/*
 * Hosts the terms and consent screens. It observes the view model for the fragment to show,
 * navigation events and toolbar changes, then passes the intent extras to the view model.
 * Fragments go into one container, and only screens past the first are put on the back stack. The
 * toolbar observer is attached once and acts on the most recently set fragment. Back presses lower
 * the view model's index, except on the post-login fragment.
 */
package pl.com.lanlalix.mobile.app.terms_consent.ui

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import databinding.ActivityTermsBinding

import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.terms_consent.viewmodel.TermsAndConsentsActivityViewModel

import terms.PostLoginTermsFragment
import terms.PreLoginTermsFragment

class TermsAndConsentsActivity :
    BaseActivity() {

    override fun getVariableId(): Int = 57
    override val layoutId: Int = R.layout.activity_terms
    override val viewModelClass: Class<TermsAndConsentsActivityViewModel> =
        TermsAndConsentsActivityViewModel::class.java

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fragmentToShow.observe(this, {
            showFragment(it.invoke())
        })
        viewModel.screenEvent.observe(this, {
            TermsNavigator.open(
                    this, it.invoke()
            )
        })
        viewModel.toolbarFragment.observe(this, {
            setToolbar(it)
        })
        viewModel.toolbarReset.observe(this, {
            setToolbar(null)
        })
        viewModel.init(intent.extras)
    }

    private var toolbarFragment: Fragment? = null
    /**
     * Stops a second toolbar observer from being added; later calls only replace the fragment that
     * the existing observer checks.
     */
    private var toolbarObserved = false

    override fun setToolbar(fragment: Fragment?) {
        toolbarFragment = fragment
        if (toolbarObserved) return
        toolbarObserved = true
        binding.toolbar.observe(this) { event: ToolbarEvent ->
            // Position 1 goes back; position 3 finishes or leaves for login or home
            when (event.ordinal) {
                1 -> {
                    onBackPressed()
                }
                3 -> {
                    // Opening from the profile is checked before the fragment type; a null or
                    // other fragment does nothing.
                    when {
                        viewModel.isFromProfile -> {
                            finish()
                        }
                        toolbarFragment is PreLoginTermsFragment -> {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                        toolbarFragment is PostLoginTermsFragment -> {
                            startActivity(Intent(this, HomeActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment)
        // DEFAULT_POSITION (index 0) is never pushed onto the back stack; at index 2 the entry
        // name joins O with 2.
        if (viewModel.currentIndex > DEFAULT_POSITION) {
            transaction.addToBackStack(fragment.O + viewModel.currentIndex)
        }
        transaction.commit()
    }

    override fun onBackPressed() {
        // On the post-login fragment back does nothing at all, since super is never called;
        // elsewhere the index drops before the view refresh and navigator back.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) !is PostLoginTermsFragment) {
            viewModel.currentIndex--
            viewModel.updateView(false)
            TermsNavigator.back()
        }
    }
}
