package sections

import android.graphics.Bitmap
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserActionCode
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction

/**
 * The selected section of the package details' sectioned actions: its code, its position in the
 * section list, the user actions shown under it, and the sending barcode with its label.
 */
data class ViewState(
    val action: SectionedUserActionCode,
    val selectedActionIndex: Int,
    val userActions: List<UserAction>,
    val barcode: Bitmap?,
    val barcodeDescription: String?,
) {
    /** The section selector reads the selected position under this name. */
    val position: Int
        get() = selectedActionIndex

    /** The state observer reads the selected position under this name. */
    val index: Int
        get() = selectedActionIndex
}
