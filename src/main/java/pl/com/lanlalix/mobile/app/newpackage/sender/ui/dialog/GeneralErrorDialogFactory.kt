@file:JvmName("GeneralErrorDialogFactory")

package pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog

/**
 * The error dialog with only its retry callback: no context provider (the shared one is
 * cleared) and no server error text, i.e. GeneralErrorDialogKt.create with flags 1 and 2 set.
 */
fun create(callback: () -> Unit): GeneralErrorDialog =
    GeneralErrorDialogKt.create(null, null, callback, 3)
