package pl.com.lanlalix.mobile.app.base.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.lifecycle.n0_2

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.SnackbarContentLayout

import contextcompat.ColorLoader
import contextcompat.DrawableLoader

import listeners.ActionClickListener

import logging.Logger

import material.MaterialLayouts

import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.dialogs.ErrorDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.FragmentLifecycleCallbacks
import pl.com.lanlalix.mobile.app.base.extensions.createFragmentCallbacks
import pl.com.lanlalix.mobile.app.release.R

import resourcescompat.ThreadLocalCache

import snackbar.ItemClickWrapper
import snackbar.SnackbarAnchor
import snackbar.SnackbarQueue
import snackbar.SnackbarRecord
import snackbar.TransientSnackbar

import viewcompat.ViewAttachCompat

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getVariableId(): Int
    abstract fun getViewModel(): BaseViewModel

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var dataBinding: ViewDataBinding

    lateinit var connectivityObserver: g_2

    val fragmentCallbacks: FragmentLifecycleCallbacks = createFragmentCallbacks(
        onFragmentAttached = { fragment -> onFragmentAttached(fragment) },
        onFragmentCreated = { _, _ -> },
        onFragmentDestroyed = { _ -> },
        onFragmentDetached = { fragment -> onFragmentDetached(fragment) },
        onFragmentViewDestroyed = { _ -> }
    )

    open fun onFragmentAttached(fragment: Fragment) {}

    open fun onFragmentDetached(fragment: Fragment) {}

    fun openUrl(url: String) {
        // Every exception, not only a missing browser, ends in the same message.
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
        // Only one error dialog is shown at a time; an error that arrives while one is already in
        // the fragment manager is dropped.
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
            SnackBarMessage(stringResId, null, R.color.accent, R.color.color_zircon, 0, null)
        )
    }

    fun showSnackBar(snackBarDto: SnackBarMessage) {
        val message = getString(snackBarDto.messageResId)
        val duration = snackBarDto.lengthMs

        // Closest CoordinatorLayout, otherwise the outermost FrameLayout up to the content view
        var view: View? = findViewById(android.R.id.content)
        var rootView: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                rootView = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    rootView = view
                    break
                }
                rootView = view
            }
            if (view != null) {
                val parent = view.parent
                view = if (parent is View) parent else null
            }
        } while (view != null)
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path, for example when
        // the content view is not found at all.
        if (rootView == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = rootView.context

        val inflater = LayoutInflater.from(context)
        val useMcMessageTextView: Boolean
        val useMcAction: Boolean

        // Indices 0 and 1 follow the order of CONTENT_STYLE_ATTRS. -1 means the theme leaves that
        // attribute unset, and the material layout is used only when both are set. The array must
        // be recycled after these reads.
        val a: TypedArray = context.obtainStyledAttributes(TransientSnackbar.CONTENT_STYLE_ATTRS)
        val messageTextViewResId = a.getResourceId(0, -1)
        val actionTextViewResId = a.getResourceId(1, -1)
        useMcMessageTextView = messageTextViewResId != -1
        useMcAction = actionTextViewResId != -1
        a.recycle()

        val layoutId =
            if (useMcMessageTextView && useMcAction) MaterialLayouts.mtrl_layout_snackbar_include else MaterialLayouts.design_layout_snackbar_include
        val contentView = inflater.inflate(layoutId, rootView, false) as SnackbarContentLayout

        val snackbar = TransientSnackbar(context, rootView, contentView, contentView)
        val contentView1 =
            (snackbar.view.getChildAt(0) as SnackbarContentLayout)
        contentView1.getMessageView().text = message
        snackbar.duration = duration
        val snackbarView = snackbar.view
        snackbarView.background = DrawableLoader.getDrawable(this, R.drawable.background_snackbar_rounded)

        val textColor = snackBarDto.textColorResId
        // A null text colour keeps the layout's own message colour.
        if (textColor != null) {
            contentView1.getMessageView().setTextColor(ColorLoader.getColor(this, textColor))
        }

        contentView1.getActionView().setTextColor(ColorLoader.getColor(this, R.color.text_secondary))

        snackbarView.backgroundTintList =
            ColorStateList.valueOf(ColorLoader.getColor(this, snackBarDto.backgroundColorResId))

        val anchorView = snackBarDto.anchorView
        val anchor = snackbar.anchor
        // Any earlier anchor is detached before the new one is set, so only one anchor stays
        // attached.
        if (anchor != null) {
            anchor.detach()
        }
        if (anchorView == null) {
            snackbar.anchor = null
        } else {
            val newAnchor = SnackbarAnchor(snackbar, anchorView)
            // The layout listener is added now only if the anchor is already attached; the
            // attach-state listener is added in both cases.
            if (ViewAttachCompat.isAttachedToWindow(anchorView)) {
                anchorView.viewTreeObserver.addOnGlobalLayoutListener(newAnchor)
            }
            anchorView.addOnAttachStateChangeListener(newAnchor)
            snackbar.anchor = newAnchor
        }

        val actionId = snackBarDto.actionResId
        // With a null action resource, the action view keeps its inflated state. With empty action
        // text, the action view is hidden and its click listener is removed.
        if (actionId != null) {
            val listener = ActionClickListener(5, snackBarDto)
            val text = context.getText(actionId.toInt())
            val messageView = contentView1.getActionView()
            if (!TextUtils.isEmpty(text)) {
                val hasAction = true
                snackbar.hasAction = hasAction
                messageView.visibility = View.VISIBLE
                messageView.text = text
                messageView.setOnClickListener(ItemClickWrapper(0, snackbar, listener))
            } else {
                val hasAction = false
                messageView.visibility = View.GONE
                messageView.setOnClickListener(null)
                snackbar.hasAction = hasAction
            }
        }

        val textView = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        val actionView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
        // getDimension returns pixels, so the size is set in PX units to avoid scaling it a second
        // time.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        actionView.isAllCaps = false
        actionView.typeface = ThreadLocalCache.getFont(this, R.font.pluto_sans)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        textView.typeface = ThreadLocalCache.getFont(this, R.font.pluto_sans)

        val snackbarManager = SnackbarQueue.getInstance()
        // Display time adjusted to the accessibility settings; -2 stays indefinite
        val duration2 = if (snackbar.duration != -2) {
            // On API 29+ the system's recommended timeout is used, with the content-controls flag
            // added when there is an action. On older versions, a snackbar with an action stays
            // indefinite while touch exploration is on, so the user can still reach the action.
            if (Build.VERSION.SDK_INT >= 29) {
                val flags =
                    1 or 2 or if (snackbar.hasAction) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0
                snackbar.accessibilityManager.getRecommendedTimeoutMillis(snackbar.duration, flags)
            } else {
                if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                    -2
                } else {
                    snackbar.duration
                }
            }
        } else {
            -2
        }

        // Queue the snackbar: update the shown or pending record, or replace the pending one
        val callback = snackbar.managerCallback
        // This runs under the queue lock. If this snackbar is already current, only its duration
        // changes and its pending timeout is rescheduled.
        synchronized(snackbarManager.lock) {
            if (snackbarManager.isCurrent(callback)) {
                val snackbarRecord = snackbarManager.current
                snackbarRecord.duration = duration2
                snackbarManager.handler.removeCallbacksAndMessages(snackbarRecord)
                snackbarManager.scheduleTimeout(snackbarManager.current)
            } else {
                val snackbarRecord2 = snackbarManager.next
                // Callbacks are compared by identity. A pending record for the same callback is
                // reused; any other pending record is replaced.
                if (snackbarRecord2 == null || callback == null || snackbarRecord2.callback.get() !== callback) {
                    snackbarManager.next = SnackbarRecord(duration2, callback)
                } else {
                    snackbarManager.next.duration = duration2
                }

                val snackbarRecord3 = snackbarManager.current
                // If there is no current record, or it cannot be cancelled, it is dropped and the
                // next one is shown right away. Otherwise showNext is not called here.
                if (snackbarRecord3 == null || !snackbarManager.cancel(snackbarRecord3, 4)) {
                    snackbarManager.current = null
                    snackbarManager.showNext()
                }
            }
        }
    }

    fun openNavigation(destiny: LatLng) {
        // Locale.US keeps a dot as the decimal separator. For example, 52.2297, 21.0122 gives
        // "destination=52.229700,21.012200"; a comma-decimal locale would break the URL.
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

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to every fragment currently in the manager, after the activity's
        // own handling.
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutId = this.layoutId
        // The content view must be set before the binding is looked up on android.R.id.content.
        setContentView(layoutId)

        dataBinding = DataBindingUtil.b(
            window.decorView.findViewById(android.R.id.content),
            0,
            layoutId,
        )

        // With the lifecycle owner set, LiveData in the binding updates the views while the
        // activity is active.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setVariable(this.getVariableId(), this.getViewModel())
        dataBinding.h()

        // These observers are tied to this activity's lifecycle, so events stop once it is
        // destroyed.
        getViewModel().snackBarEvent.observe(this) { showSnackBar(it) }
        getViewModel().errorEvent.observe(this) { showErrorDialog(it) }
        getViewModel().activityOpenerEvent.observe(this) { openActivity(it) }

        connectivityObserver = g_2(this) { }

        // Registered here and unregistered in onDestroy, so each callback is registered once per
        // activity instance.
        connectivityObserver.let { observer ->
            observer.f().registerDefaultNetworkCallback(observer.W)
        }

        // The true flag also reports child fragments nested inside other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityObserver.let { observer ->
            observer.f().unregisterNetworkCallback(observer.W)
        }

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onResume() {
        super.onResume()
        n0_2.C("Activity resume: ${this::class.simpleName}")
    }

    fun openDownload(url: String, mimetype: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), mimetype)
            startActivity(intent)
        } catch (e: Exception) {
            // The error is logged before the user sees the generic message.
            Logger.error(e)
            showMessage(R.string.download_app_not_found)
        }
    }

    fun openActivity(activityOpener: ActivityOpener) {
        val intent = Intent(this, activityOpener.activityClass)
        // The block runs before the start, so it can add extras or flags to the intent.
        activityOpener.intentCreationBlock.invoke(intent)
        startActivity(intent)

        // Finishing happens after the new activity is started. A null mode keeps the current
        // activity open.
        when (activityOpener.finishActivityMode) {
            ActivityOpener.FinishMode.FINISH_CURRENT_ACTIVITY -> {
                finish()
            }

            ActivityOpener.FinishMode.FINISH_ALL_ACTIVITIES -> {
                finishAffinity()
            }

            null -> Unit
        }
    }
}
