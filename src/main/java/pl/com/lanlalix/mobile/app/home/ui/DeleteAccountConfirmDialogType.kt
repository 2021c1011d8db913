/*
 * Names the two account-deletion outcomes that logout passes to the login screen.
 */
package pl.com.lanlalix.mobile.app.home.ui

enum class DeleteAccountConfirmDialogType {
    FULL_DELETION,
    PARTIAL_DELETION
}
