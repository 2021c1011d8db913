/*
 * Pickup list sections, each with an optional title string resource.
 */
package pl.com.lanlalix.mobile.app.list.data

import pl.com.lanlalix.mobile.app.release.R

enum class PickupSectionEnum(val textResId: Int?) {
    ON_THE_WAY(null),
    READY_TO_SEND(R.string.pickup_section_ready_to_send);

    companion object
}
