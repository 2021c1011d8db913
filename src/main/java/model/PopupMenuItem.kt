package model

import androidx.annotation.StringRes
import pl.com.lanlalix.mobile.app.release.R

/** One entry of the notification screen's popup menu; by default "mark all as read". */
class PopupMenuItem(@StringRes val titleRes: Int = R.string.notification_mark_all_read)
