package holder

import java.util.concurrent.atomic.AtomicReference

/**
 * Process-wide holder the home view model reads once when it is created. Nothing stores a value
 * in it yet, so the read gives null.
 */
object ValueHolder {
    @JvmField
    val value = AtomicReference<Any?>()
}
