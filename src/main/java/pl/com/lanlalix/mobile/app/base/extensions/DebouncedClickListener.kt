/*
 * Runs the action at most once per delayMillis window: the shared flag is cleared before the
 * action and set again by a Handler post, so listeners sharing one ref block each other.
 */
package pl.com.lanlalix.mobile.app.base.extensions

import android.os.Handler
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val isEnabledRef: Ref.BooleanRef,
    private val action: () -> Unit,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isEnabledRef.element) {
            isEnabledRef.element = false
            action.invoke()
            Handler().postDelayed({ isEnabledRef.element = true }, delayMillis)
        }
    }
}
