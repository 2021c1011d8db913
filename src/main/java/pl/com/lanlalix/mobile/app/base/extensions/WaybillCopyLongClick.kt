@file:JvmName("WaybillCopyLongClick")

package pl.com.lanlalix.mobile.app.base.extensions

import android.widget.LinearLayout
import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage

/**
 * Builds the waybill long-press listener with named arguments: view is the waybill row, content
 * gives the waybill to copy, onCopy shows the confirmation snackbar.
 */
fun WaybillCopyLongClickListener(
    view: LinearLayout,
    content: () -> String,
    onCopy: (SnackBarMessage) -> Unit,
): WaybillCopyLongClickListener = WaybillCopyLongClickListener.create(view, content, onCopy)
