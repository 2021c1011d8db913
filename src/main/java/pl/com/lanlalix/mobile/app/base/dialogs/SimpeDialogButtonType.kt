/*
 * Two-value enum naming a primary and a secondary button type.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

enum class SimpeDialogButtonType {
    PRIMARY,
    SECONDARY
}
