@file:JvmName("NewPackageObserverFactory")

package pl.com.lanlalix.mobile.app.newpackage.ui

import androidx.lifecycle.Observer

/**
 * The package details screen builds its observers without an index and with typed listeners.
 * They get the first branch that reads PackageDetailsActivity (8), which forwards the emitted
 * value to the listener unchanged; a null value is not handed to a listener that takes none.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> NewPackageObserver(listener: (T) -> Unit): Observer<T?> =
    NewPackageObserver({ value: Any? -> if (value != null) listener(value as T) }, 8) as Observer<T?>
