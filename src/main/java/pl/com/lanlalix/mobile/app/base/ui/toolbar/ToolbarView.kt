/*
 * Hosts the toolbar layout inside an AppBarLayout through data binding, binding itself as the
 * layout's toolbar variable so the layout can read its LiveData fields. Screens push the title,
 * visibility state and notification count through setters, and the layout observes the matching
 * LiveData. Toolbar actions travel the other way through events, which screens subscribe to with
 * observeEvents. The LiveData bindings only update once a LifecycleOwner is found in the context
 * chain during init.
 */
package pl.com.lanlalix.mobile.app.base.ui.toolbar

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.appbar.AppBarLayout

import app.databinding.BaseToolbarBinding
import app.event.SingleLiveEvent

import pl.com.lanlalix.mobile.app.release.R

class ToolbarView(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs) {
    lateinit var toolbarBinding: BaseToolbarBinding

    val events = SingleLiveEvent<ToolbarEvent>()
    val visibilityStateData = MutableLiveData<ToolbarVisibility>()

    /** Screens assign the state directly; the layout observes [visibilityStateData]. */
    var visibilityState: ToolbarVisibility?
        get() = visibilityStateData.value
        /**
         * The JVM name keeps this setter from clashing with setVisibilityState(ToolbarVisibility),
         * which would otherwise have the same JVM signature.
         */
        @JvmName("assignVisibilityState")
        set(value) {
            visibilityStateData.value = value
        }
    val title = MutableLiveData<String>()
    /**
     * Kept private so setNotificationCount is the only writer, while the layout reads the
     * read-only notificationCount.
     */
    private val notificationCountData = MutableLiveData<Int>()
    val notificationCount: LiveData<Int> = notificationCountData

    init {
        // attachToRoot is true, so the inflated views are added to this AppBarLayout.
        val binding: BaseToolbarBinding = DataBindingUtil.inflate(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.toolbar, this, true)
        binding.toolbar = this

        // Unwrap the context until a LifecycleOwner is found
        var currentContext: Context? = getContext()
        var lifecycleOwner: LifecycleOwner? = null
        // Walks baseContext links and stops at the first LifecycleOwner. If none is found,
        // lifecycleOwner stays null and the bindings do not follow LiveData changes.
        while (currentContext is ContextWrapper) {
            if (currentContext is LifecycleOwner) {
                lifecycleOwner = currentContext
                break
            }
            currentContext = currentContext.baseContext
        }
        binding.lifecycleOwner = lifecycleOwner
        // Applies the initial binding values now rather than on the next frame.
        binding.executePendingBindings()

        toolbarBinding = binding
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, block: (ToolbarEvent) -> Unit) {
        // Clearing this owner's earlier observer first means that calling again with the same
        // owner leaves one block, so an event does not run it twice.
        events.removeObservers(lifecycleOwner)
        events.observe(lifecycleOwner) { event -> block(event) }
    }

    /** The same as observeEvents, under the name the invoice-data screen calls. */
    fun setOnToolbarEventListener(lifecycleOwner: LifecycleOwner, block: (ToolbarEvent) -> Unit) =
        observeEvents(lifecycleOwner, block)

    fun setTitle(title: String) {
        this.title.value = title
    }

    fun setVisibilityState(state: ToolbarVisibility) {
        visibilityStateData.value = state
    }

    fun setTitle(@StringRes resId: Int) {
        // The string is resolved once, with the view's context, when this is called.
        title.value = context.getString(resId)
    }

    fun setNotificationCount(count: Int) {
        notificationCountData.value = count
    }

    companion object {
        const val ZERO = 0
    }
}
