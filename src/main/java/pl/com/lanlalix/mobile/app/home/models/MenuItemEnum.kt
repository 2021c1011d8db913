/*
 * Lists the menu entries, each with a label string resource and a debuggable-only flag; no entry
 * passes the flag, so all take false.
 */
package pl.com.lanlalix.mobile.app.home.models

import pl.com.lanlalix.mobile.app.release.R

enum class MenuItemEnum(
    private val nameResourceId: Int,
    private val debuggableOnly: Boolean = false
) {
    SEND_IN_PICKUP_STATION(R.string.menu_item_send_in_pickup_station),
    HELP(R.string.menu_item_help),
    SETTINGS(R.string.menu_item_settings),
    INQUIRY(R.string.menu_item_inquiry),
    ABOUT(R.string.menu_item_about);

    fun isDebuggableOnly() = debuggableOnly
    fun getNameResourceId() = nameResourceId
}
