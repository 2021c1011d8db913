package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui

import androidx.annotation.StringRes
import pl.com.lanlalix.mobile.app.release.R

/** Why the point map was opened: sets its title, the point search and whether non-matching points are shown. */
enum class MapMode(@StringRes val titleRes: Int, val pointTypesPriority: Boolean) {
    BOTTOM_BAR(R.string.map_mode_bottom_bar_title, false),
    NEW_PACKAGE_FIND_NEAREST_POINT(R.string.map_mode_find_nearest_point_title, false),
    NEW_PACKAGE_DELIVERY_POINT(R.string.map_mode_delivery_point_title, true),
    NEW_PACKAGE_SELECTED_POINT_EDIT(R.string.map_mode_selected_point_edit_title, true),
    SEND_FIND_LOCKER(R.string.map_mode_find_locker_title, true),
    SEND_POINTS_MAP(R.string.map_mode_send_points_map_title, false),
}
