@file:JvmName("UiExtensionsKt")

package pl.com.lanlalix.mobile.app.base.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE
import java.util.Date
import kotlin.jvm.internal.Ref
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment

fun ViewGroup.clearChildren() {
    clearChildren { true }
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    // A fresh flag for each call, starting enabled, so the first click goes through. It is passed
    // with the 750L interval.
    val isClickEnabled = Ref.BooleanRef()
    isClickEnabled.element = true

    this.setOnClickListener(DebouncedClickListener(isClickEnabled, action, 750L))
}

fun Context.copyToClipboard(
    textToCopy: String,
    label: String?
) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText(label, textToCopy)
    clipboard.setPrimaryClip(clip)
}

fun String.matchesCountryCode(countryCode: String): Boolean {
    // countryCode goes into the pattern unescaped and matches case-insensitively at the start,
    // followed by at least four digits. For example, "pl12345" matches "PL".
    val regex = Regex("(?i)^$countryCode\\d{4,}")
    return regex.containsMatchIn(this)
}

/**
 * True only when the support fragment manager holds no fragments at all.
 */
fun FragmentActivity.isFragmentManagerEmpty(): Boolean {
    var hasFragment = false
    val fragments = supportFragmentManager.fragments
    if (fragments.isNotEmpty()) {
        for (fragment in fragments) {
            if (fragment is Fragment) {
                hasFragment = true
                break
            }
        }
    }
    return !hasFragment
}

fun createFragmentCallbacks(
    onFragmentAttached: (Fragment) -> Unit = { },
    onFragmentCreated: (Fragment, Bundle?) -> Unit = { _, _ -> },
    onFragmentResumed: (Fragment) -> Unit = { },
    onFragmentViewDestroyed: (Fragment) -> Unit = { },
    onFragmentDestroyed: (Fragment) -> Unit = { },
    onFragmentDetached: (Fragment) -> Unit = { }
): FragmentLifecycleListener = FragmentLifecycleListener(
    onFragmentAttached,
    onFragmentCreated,
    onFragmentResumed,
    onFragmentViewDestroyed,
    onFragmentDestroyed,
    onFragmentDetached
)

fun Fragment.showChildDialog(dialog: SimpleDialogFragment) {
    // commitAllowingStateLoss commits after state is saved instead of throwing, so the dialog may
    // be missing after a restore. The tag is empty.
    childFragmentManager.beginTransaction()
        .add(dialog, "")
        .commitAllowingStateLoss()
}

fun FragmentActivity.addFragment(fragment: DialogFragment) {
    // Same state-loss behaviour as showChildDialog, with an empty tag.
    supportFragmentManager.beginTransaction()
        .add(fragment, "")
        .commitAllowingStateLoss()
}

fun FragmentActivity.replaceFragment(
    fragment: androidx.fragment.app.Fragment,
    @IdRes frameId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction()
        .replace(frameId, fragment, tag)
        .apply {
            if (addToBackStack) {
                // The fragment tag is also used as the back stack entry name, and it may be null.
                addToBackStack(tag)
            }
        }
        .setTransition(TRANSIT_FRAGMENT_FADE)
        .commitAllowingStateLoss()
}

/**
 * Sets this fragment's arguments to a new [Bundle] filled by [block].
 */
fun <T : Fragment> T.putExtras(block: Bundle.() -> Unit): T {
    val bundle = Bundle()
    bundle.block()
    // Replaces any existing arguments completely.
    arguments = bundle
    return this
}



/**
 * Removes child views from this [ViewGroup] based on a provided [filter] condition.
 *
 * This function iterates through all child views of this [ViewGroup] and removes those for which
 * the given [filter] function returns `true`. The [filter] function operates on each child [View].
 *
 * @param filter A lambda function that determines whether a child [View] should be removed.
 *               It receives a single child [View] as an argument and should return `true`
 *               to remove the view or `false` to keep it.
 */
fun ViewGroup.clearChildren(filter: (View) -> Boolean) {
    // Children are copied to a list first, so removing views doesn't change the sequence being
    // iterated.
    children.filter { filter(it) }.toList()
        .forEach {
            removeView(it)
        }
}

fun Date.minutesSince(): Long {
    val now = Date()
    val diff = now.time - this.time
    // Truncating division, so 119 000 ms gives 1. A future date gives a negative result.
    return diff / 1000 / 60
}

/** The form that names the activity explicitly. */
@JvmName("isFragmentManagerEmptyOf")
fun isFragmentManagerEmpty(activity: FragmentActivity): Boolean = activity.isFragmentManagerEmpty()

/** The form that names the activity explicitly. */
@JvmName("addFragmentTo")
fun addFragment(activity: FragmentActivity, fragment: DialogFragment) = activity.addFragment(fragment)

/** Adds [fragment] on top of the container [frameId], like [replaceFragment] without removing what is there. */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    @IdRes frameId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction()
        .add(frameId, fragment, tag)
        .apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
        .setTransition(TRANSIT_FRAGMENT_FADE)
        .commitAllowingStateLoss()
}

/** The form that names the activity explicitly. */
@JvmName("addFragmentTo")
fun addFragment(
    activity: FragmentActivity,
    fragment: Fragment,
    @IdRes frameId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) = activity.addFragment(fragment, frameId, addToBackStack, tag)

/** The form that names the activity explicitly. */
@JvmName("replaceFragmentIn")
fun replaceFragment(
    activity: FragmentActivity,
    fragmentToReplace: Fragment,
    @IdRes containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) = activity.replaceFragment(fragmentToReplace, containerId, addToBackStack, tag)
