package snackbar

import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage
import pl.com.lanlalix.mobile.app.list.data.ActiveFlag
import pl.com.lanlalix.mobile.app.list.data.DefaultFlag
import pl.com.lanlalix.mobile.app.list.data.EnabledFlag
import pl.com.lanlalix.mobile.app.list.data.FlagParcelable
import pl.com.lanlalix.mobile.app.release.R

/**
 * Builds the snackbar shown after a parcel was archived or restored: EnabledFlag is an archive,
 * ActiveFlag a restore, DefaultFlag a failed archive and any other flag a failed restore. The
 * undo action is offered only when one is given.
 */
class ArchiveSnackBarHelper {

    fun create(flag: FlagParcelable, undoAction: (() -> Unit)?): SnackBarMessage {
        val (messageResId, backgroundColor) = when (flag) {
            is EnabledFlag -> R.string.package_archived_snackbar to R.color.color_green_main
            is ActiveFlag -> R.string.package_restored_snackbar to R.color.color_green_main
            is DefaultFlag -> R.string.package_archive_failure_snackbar to R.color.color_venetian_red
            else -> R.string.package_restore_failure_snackbar to R.color.color_venetian_red
        }
        val actionTextResId = if (undoAction != null) R.string.package_archive_undo else null
        return SnackBarMessage(messageResId, actionTextResId, backgroundColor, null, null, LENGTH_MS, undoAction)
    }

    companion object {
        const val LENGTH_MS = 4000
    }
}
