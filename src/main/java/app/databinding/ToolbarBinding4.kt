/*
 * Binds a ToolbarView to a toolbar layout with navigation, close, three-dot and notification
 * buttons, a title and an app bar container. executeBindings registers the toolbar's visibility
 * state, title and notification count LiveData as local fields 0, 1 and 2. A change in one of them
 * arrives through onFieldChange and sets that field's own dirty bit. executeBindings then
 * recomputes only the groups whose masks intersect the pending bits. Each button click goes
 * through a BindingCallback to _internalCallbackOnClick, which posts a ToolbarEvent to the
 * toolbar. Setting the toolbar variable or calling invalidateAll marks every group dirty.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.BindingCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.appbar.AppBarLayout
import listener.ActionListener
import pl.com.lanlalix.mobile.app.base.databinding.adapter.setOnClickThrottled
import pl.com.lanlalix.mobile.app.base.databinding.adapter.setVisibleOrHidden
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.base.view.NotificationCounterView
import pl.com.lanlalix.mobile.app.release.R

// <editor-fold defaultstate="collapsed" desc="Generated Code">
public class ToolbarBinding4 private constructor(root: View, bindings: Array<Any?>) :
    BaseToolbarBinding(
        null,
        root,
        bindings[2] as ImageButton?,
        bindings[4] as ImageButton?,
        bindings[6] as NotificationCounterView?,
        bindings[5] as ImageButton?,
        bindings[3] as TextView?,
        bindings[0] as AppBarLayout?,
    ), ActionListener {
    /**
     * Bits: 1 visibility state, 2 title, 4 notification count, 8 toolbar variable, 16 full rebind;
     * executeBindings also ORs in 32 or 64 locally to record whether the back arrow is shown or
     * hidden.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Container inside the app bar, taken from index 1 of the mapped views and shown or hidden
     * together with the app bar.
     */
    @JvmField
    val toolbarContainer: ConstraintLayout

    /**
     * One callback per button, created in init and attached to the buttons only on a full rebind.
     */
    @JvmField
    val threeDotClickCallback: BindingCallback

    @JvmField
    val backClickCallback: BindingCallback

    @JvmField
    val notificationClickCallback: BindingCallback

    @JvmField
    val closeClickCallback: BindingCallback

    /**
     * Maps seven views under root; indexes 0 and 2 to 6 go to the base class, and index 1 is the
     * container.
     */
    public constructor(root: View) : this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, null))

    /** The base's views under the names this binding reads them by. */
    private val closeButton: ImageButton get() = actionButton2
    private val titleTextView: TextView get() = titleView3
    private val toolbarAppBarLayout: AppBarLayout get() = appBarLayout

    /** The adapters called with the view first, as the binding calls them. */
    private fun setOnClickThrottled(view: View, action: Runnable) = view.setOnClickThrottled(action)
    /**
     * Every call in executeBindings passes null for isGone.
     */
    private fun setVisibleOrHidden(view: View, isVisible: Boolean, isGone: Boolean?) = view.setVisibleOrHidden(isVisible, isGone)

    init {
        navigationButton.setTag(null)
        closeButton.setTag(null)
        toolbarContainer = bindings[1] as ConstraintLayout
        toolbarContainer.setTag(null)
        notificationCounter.setTag(null)
        secondaryButton.setTag(null)
        titleTextView.setTag(null)
        toolbarAppBarLayout.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The first argument matches the _internalCallbackOnClick branches: 1 back, 2 close, 3 three-dot, 4
        // notification.
        threeDotClickCallback = BindingCallback(3, 6, this)
        backClickCallback = BindingCallback(1, 6, this)
        notificationClickCallback = BindingCallback(4, 6, this)
        closeClickCallback = BindingCallback(2, 6, this)
        invalidateAll()
    }

    /**
     * With a null toolbar every click does nothing, and an id outside 1 to 4 also does nothing
     * because the when has no else branch.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val toolbar: ToolbarView? = this.toolbar
        when (sourceId) {
            1 -> if (toolbar != null) {
                toolbar.events.setValue(ToolbarEvent.BACK)
            }
            2 -> if (toolbar != null) {
                toolbar.events.setValue(ToolbarEvent.CLOSE)
            }
            3 -> if (toolbar != null) {
                toolbar.events.setValue(ToolbarEvent.INFO)
            }
            4 -> if (toolbar != null) {
                toolbar.events.setValue(ToolbarEvent.NOTIFICATIONS)
            }
        }
    }

    /**
     * Reads and clears the pending bits under the lock. Values of groups that are not dirty stay
     * at their defaults below, but those groups are also skipped when views are written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val toolbar: ToolbarView? = this.toolbar
        var backArrowVisible = false
        var titleVisible = false
        var closeVisible = false
        var rootVisible = false
        var notificationVisible = false
        var secondaryButtonVisible = false
        var titleGravity = 0
        var backArrowHidden = false
        var titleText: String? = null
        var notificationCount = 0
        // 0x1f is any of bits 1 to 16; each nested mask joins one LiveData bit with bits 8 and 16,
        // e.g. 0x19 is 1, 8 and 16, so a new toolbar or a full rebind reloads all three sources.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val visibilityState = toolbar?.visibilityStateData
                // Points local field 0 at the current toolbar's visibility LiveData, or clears
                // that registration when the toolbar is null; fields 1 and 2 below are handled the
                // same way.
                updateLiveDataRegistration(0, visibilityState)
                val visibility = visibilityState?.getValue() as ToolbarVisibility?
                if (visibility != null) {
                    closeVisible = visibility.closeVisible
                    notificationVisible = visibility.notificationCounterVisible
                    rootVisible = visibility.appBarVisible
                    backArrowVisible = visibility.backArrowVisible
                    titleVisible = visibility.titleVisible
                    titleGravity = visibility.titleTextGravity
                    secondaryButtonVisible = visibility.threeDotButtonVisible
                }
                backArrowHidden = !backArrowVisible
                // Bit 64 means the back arrow is hidden and bit 32 that it is shown; only 64 is
                // read later, for the title margin.
                if (backArrowHidden) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val titleState = toolbar?.title
                updateLiveDataRegistration(1, titleState)
                titleText = titleState?.getValue() as String?
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val notificationCountState = toolbar?.notificationCount
                updateLiveDataRegistration(2, notificationCountState)
                // safeUnbox turns a missing count into 0.
                notificationCount = androidx.databinding.ViewDataBinding.safeUnbox(notificationCountState?.getValue() as Int?)
            }
        }
        // The title gets a start margin only while the back arrow is hidden and the title is not centered
        var applyStartMargin = true
        // Gravity.CENTER equals 17; a hidden arrow with start gravity keeps applyStartMargin true,
        // while the same state with gravity 17 clears it.
        if (dirtyFlags and 0x40L == 0L || titleGravity == 17) {
            applyStartMargin = false
        }
        val visibilityFlags: Long = dirtyFlags and 0x19L
        // Also clears it when the visibility group is not being rebound, because the margin is
        // written only inside that block.
        if (visibilityFlags == 0L || !backArrowHidden) {
            applyStartMargin = false
        }
        // Listeners are attached only on a full rebind; the callbacks read this.toolbar at click
        // time, so a new toolbar needs no new listeners.
        if (dirtyFlags and 0x10L != 0L) {
            setOnClickThrottled(navigationButton, backClickCallback)
            setOnClickThrottled(closeButton, closeClickCallback)
            setOnClickThrottled(notificationCounter, notificationClickCallback)
            setOnClickThrottled(secondaryButton, threeDotClickCallback)
        }
        if (visibilityFlags != 0L) {
            setVisibleOrHidden(navigationButton, backArrowVisible, null)
            setVisibleOrHidden(closeButton, closeVisible, null)
            setVisibleOrHidden(toolbarContainer, rootVisible, null)
            setVisibleOrHidden(notificationCounter, notificationVisible, null)
            setVisibleOrHidden(secondaryButton, secondaryButtonVisible, null)
            titleTextView.setGravity(titleGravity)
            val view: View = titleTextView
            val startMargin =
                if (applyStartMargin) view.context.resources.getDimension(R.dimen.spacing_big).toInt() else 0
            // The title's layout params must be MarginLayoutParams or this cast throws. The margin
            // is spacing_big when applied and otherwise 0, so an earlier margin is removed once
            // the arrow shows again. The params are assigned back so that the view lays out again
            // with the new margin.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = startMargin
            view.layoutParams = params
            setVisibleOrHidden(titleTextView, titleVisible, null)
            // The app bar follows appBarVisible, as the container does.
            setVisibleOrHidden(toolbarAppBarLayout, rootVisible, null)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            notificationCounter.setNotificationCount(notificationCount)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(titleTextView, titleText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 16 only; that bit lies in every group mask and in the
     * listener check, so the next pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Local ids match the registrations in executeBindings: 0 visibility sets bit 1, 1 title sets
     * bit 2, and 2 count sets bit 4. Only fieldId 0 marks the binding dirty; any other field or
     * local id returns false.
     */
    override fun onFieldChange(localFieldId: Int, arg: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Only variable id 64 is accepted; it sets bit 8, which lies in all three group masks, and
     * schedules a rebind.
     */
    override fun setVariable(variableId: Int, arg: Any?): Boolean {
        var variableSet: Boolean = false
        if (64 == variableId) {
            this.toolbar = (arg as Any?) as ToolbarView?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            notifyPropertyChanged(64)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }
}
// </editor-fold>
