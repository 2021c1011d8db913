@file:JvmName("ViewActionExtensionsKt")

package pl.com.lanlalix.mobile.app.base.extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The package details helper's name for clearChildren(): every child is removed.
 */
fun ViewGroup.clearViews() = clearChildren()

/**
 * The package details helper's name for clearChildren(filter): only children matching the filter
 * are removed.
 */
fun ViewGroup.removeViewsIf(filter: (View) -> Boolean) = clearChildren(filter)

/**
 * A click listener with the same 750 ms debounce as setDebouncedClickListener.
 */
fun View.onClick(action: () -> Unit) = setDebouncedClickListener(action)

/**
 * Shows the dialog the way addFragment does (empty tag, state loss allowed).
 */
fun FragmentActivity.showDialogFragment(dialog: DialogFragment) = addFragment(dialog)
