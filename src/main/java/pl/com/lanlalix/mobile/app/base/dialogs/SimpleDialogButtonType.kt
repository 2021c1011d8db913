/*
 * Declares two dialog button kinds, PRIMARY and SECONDARY.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

enum class SimpleDialogButtonType {
    PRIMARY,
    SECONDARY
}
