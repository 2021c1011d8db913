/*
 * Base activity that inflates a data-bound layout, attaches the subclass's view model to it and
 * turns the view model's snackbar, error and navigation events into snackbars, a single error
 * dialog and activity starts. In onCreate it sets up the binding, subscribes to those events,
 * registers connectivityObserver's callback and hooks fragment lifecycle callbacks. onDestroy
 * undoes the registrations. Fragment attach, resume, detach and pause events from this activity's
 * fragments, nested ones included, reach the open hooks that subclasses override. It also supplies
 * the Hilt component and the view-model factory, and has helpers that open URLs, map directions
 * and downloads in other apps.
 */
package pl.com.lanlalix.mobile.app.base.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g_2
import androidx.lifecycle.ViewModelProvider

import app.supplier.ValueProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar

import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.dialogs.ErrorDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.FragmentLifecycleListener
import pl.com.lanlalix.mobile.app.base.extensions.createFragmentCallbacks
import pl.com.lanlalix.mobile.app.release.R

import timber.log.Timber

import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Binding variable id that receives getViewModel() in onCreate; it must name a variable the
     * layout declares.
     */
    abstract fun getVariableId(): Int
    abstract fun getViewModel(): BaseViewModel

    /**
     * Layout resource that onCreate inflates through DataBindingUtil, so it must be a data-binding
     * layout.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    lateinit var connectivityObserver: g_2

    /**
     * Routes attach, resume and detach events to the open hooks below and ignores the other
     * events; pause events go through fragmentPauseCallbacks instead.
     */
    val fragmentCallbacks: FragmentLifecycleListener = createFragmentCallbacks(
        onFragmentAttached = { fragment -> onFragmentAttached(fragment) },
        onFragmentCreated = { _, _ -> },
        onFragmentResumed = { fragment -> onResumeFragment(fragment) },
        onFragmentDestroyed = { _ -> },
        onFragmentDetached = { fragment -> onFragmentDetached(fragment) },
        onFragmentViewDestroyed = { _ -> }
    )

    open fun onFragmentAttached(fragment: Fragment) {}

    open fun onFragmentDetached(fragment: Fragment) {}

    /** A fragment of this activity (or nested in one) came to the foreground. */
    open fun onResumeFragment(fragment: Fragment) {}

    /** A fragment of this activity (or nested in one) left the foreground. */
    open fun onFragmentPaused(fragment: Fragment) {}

    /**
     * Passes every fragment pause to onFragmentPaused; registered recursively in onCreate, so it
     * also fires for child fragments.
     */
    private val fragmentPauseCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            this@BaseActivity.onFragmentPaused(f)
        }
    }

    /**
     * Any exception from startActivity, such as having no app for the URL, becomes a snackbar
     * instead of a crash.
     */
    fun openUrl(url: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: Exception) {
            showMessage(R.string.browser_app_not_found)
        }
    }

    fun showErrorDialog(error: String) {
        // Shows nothing while an ErrorDialogFragment is already among the top-level fragments, so
        // repeated errors never stack dialogs; the text travels in the arguments under "msg".
        if (supportFragmentManager.fragments.find { it is ErrorDialogFragment } == null) {
            val bundle = Bundle()
            bundle.putSerializable("msg", error)
            val dialog = ErrorDialogFragment()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "ErrorDialogFragment")
        }
    }

    fun showMessage(@StringRes stringResId: Int) {
        showSnackBar(
            SnackBarMessage(stringResId, null, R.color.accent, R.color.color_zircon, 0, null, 0)
        )
    }

    fun showSnackBar(snackBarDto: SnackBarMessage) {
        val message = getString(snackBarDto.messageResId)
        val duration = snackBarDto.lengthMs

        // Closest CoordinatorLayout, otherwise the outermost FrameLayout up to the content view
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, duration)
        val snackbarView = snackbar.view
        snackbarView.background = ContextCompat.getDrawable(this, R.drawable.background_snackbar_rounded)

        // When textColor is null the snackbar keeps its theme's text colour.
        val textColor = snackBarDto.textColor
        if (textColor != null) {
            snackbar.setTextColor(ContextCompat.getColor(this, textColor))
        }

        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.text_secondary))

        snackbarView.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, snackBarDto.backgroundColor))

        // A null anchor leaves the snackbar at its default position.
        val anchorView = snackBarDto.anchorView
        snackbar.setAnchorView(anchorView)

        val actionId = snackBarDto.actionTextResId
        if (actionId != null) {
            // The action is added only when an action text id is set; tapping it calls actionClick
            // if present.
            val listener = View.OnClickListener { snackBarDto.actionClick?.invoke() }
            val text = snackbar.context.getText(actionId.toInt())
            snackbar.setAction(text, listener)
        }

        // Restyles Material's own message and action views; getDimension already returns pixels,
        // so sizes use COMPLEX_UNIT_PX to keep the font from being scaled a second time.
        val textView = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        val actionView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        // Keeps the action label in the casing of its string resource instead of the theme's upper
        // case.
        actionView.isAllCaps = false
        actionView.typeface = ResourcesCompat.getFont(this, R.font.pluto_sans)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        textView.typeface = ResourcesCompat.getFont(this, R.font.pluto_sans)

        // Display time adjusted to the accessibility settings; -2 stays indefinite
        snackbar.show()
    }

    /** Shows [message] in a snackbar styled like [showMessage]. */
    fun showTimeoutMessage(message: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        snackbar.view.background = ContextCompat.getDrawable(this, R.drawable.background_snackbar_rounded)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.accent))
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.color_zircon))
        snackbar.show()
    }

    /**
     * Locale.US keeps the decimal point in the coordinates, because a Polish locale would write
     * commas. For example, 52.2297, 21.0122 becomes destination=52.229700,21.012200. Only a
     * missing handler is caught here.
     */
    fun openNavigation(destiny: LatLng) {
        val url =
            String.format(
                Locale.US,
                "https://www.google.com/maps/dir/?api=1&destination=%f,%f",
                destiny.latitude,
                destiny.longitude
            )
        val gmmIntentUri = Uri.parse(url)

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.navigation_app_not_found)
        }
    }

    /**
     * Final, so subclasses can't stop the forwarding; every top-level fragment gets the result,
     * whatever its request code, but nested fragments don't.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutId = this.layoutId
        // The content view is set and the binding is looked up on android.R.id.content in one call.
        binding = DataBindingUtil.setContentView(this, layoutId)

        // Lets LiveData used in layout expressions update the views while this activity is active.
        binding.setLifecycleOwner(this)
        binding.setVariable(this.getVariableId(), this.getViewModel())
        binding.executePendingBindings()

        // The observers are tied to this activity's lifecycle, so events stop once it is
        // destroyed.
        getViewModel().snackBarEvent.observe(this) { showSnackBar(it) }
        getViewModel().errorEvent.observe(this) { showErrorDialog(it.msg) }
        getViewModel().pendingEvents.observe(this) { openActivity(it) }

        // The callback exposed as W is registered here and unregistered in onDestroy; onDestroy
        // therefore relies on onCreate having reached this line.
        connectivityObserver = g_2(this) { }

        connectivityObserver.let { observer ->
            observer.f().registerDefaultNetworkCallback(observer.W)
        }

        // The true flag makes both callback sets also receive events from fragments nested inside
        // other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentPauseCallbacks, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityObserver.let { observer ->
            observer.f().unregisterNetworkCallback(observer.W)
        }

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentPauseCallbacks)
    }

    override fun onResume() {
        super.onResume()
        Timber.i("Activity resume: ${this::class.simpleName}")
    }

    fun handleDownload(url: String, mimetype: String) {
        try {
            // setDataAndType sets both values together, because setData and setType each clear the
            // other.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), mimetype)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            showMessage(R.string.download_app_not_found)
        }
    }

    fun openActivity(activityOpener: ActivityOpener) {
        val intent = Intent(this, activityOpener.activityClass)
        // The opener's block fills the intent, for example with extras or flags, before it is
        // started.
        activityOpener.intentCreationBlock.invoke(intent)
        startActivity(intent)

        // The activity finishes after the new one starts. AFFINITY also finishes the activities
        // below it in the task that share its affinity, and null leaves it open.
        when (activityOpener.finishActivityMode) {
            ActivityOpener.FinishMode.REGULAR -> {
                finish()
            }

            ActivityOpener.FinishMode.AFFINITY -> {
                finishAffinity()
            }

            null -> Unit
        }
    }

    /**
     * Lazy, so it is created only on the first non-ValueProvider component request.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * The activity's Hilt component: the one an injecting base (a ValueProvider) keeps, else one
     * made for this activity from the application's component.
     */
    override fun generatedComponent(): Any =
        if (this is ValueProvider) provideValue() else activityComponentManager.generatedComponent()

    /**
     * View models are built by the application's view-model factory (ViewModelFactory, through
     * the activity component), as Hilt's generated activity base would do.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
