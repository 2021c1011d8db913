/*
 * Supplies a shared no-argument callback that does nothing.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

internal object NewInstanceNoOp : () -> Unit {
    override fun invoke() = Unit
}
