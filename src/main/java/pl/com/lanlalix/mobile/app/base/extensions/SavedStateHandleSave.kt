package pl.com.lanlalix.mobile.app.base.extensions

import androidx.lifecycle.SavedStateHandle

/** Stores value under key, as the screens call it (value first). */
fun SavedStateHandle.save(value: Any?, key: String) {
    set(key, value)
}
