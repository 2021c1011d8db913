package pl.com.lanlalix.mobile.app.base.data.enum_

import android.content.Context
import androidx.core.content.ContextCompat
import pl.com.lanlalix.mobile.app.release.R

/**
 * Whether a pudo point is open now. CLOSE_SOON means under 45 minutes to closing. Parcels store
 * the constant name.
 */
enum class OpeningStatus(
    private val statusTextResId: Int,
    private val statusColorResId: Int
) {
    OPEN(R.string.opening_status_open, R.color.color_green_main),
    CLOSE_SOON(R.string.opening_status_close_soon, R.color.opening_status_close_soon),
    CLOSED(R.string.open_hours_closed, R.color.color_venetian_red);

    fun getStatusText(context: Context): String = context.getString(statusTextResId)

    fun getStatusColor(context: Context): Int = ContextCompat.getColor(context, statusColorResId)
}
