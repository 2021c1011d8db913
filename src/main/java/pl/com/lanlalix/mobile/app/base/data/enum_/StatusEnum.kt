/*
 * Maps each package status to resource IDs for its display string, its list icon and its status
 * icon, plus a numeric view type. Only textResId is public; the other three properties are private
 * to the enum. The statusText binding adapter finds a constant by looking up the name of a
 * PackageStatus, so these constant names also act as lookup keys.
 */
package pl.com.lanlalix.mobile.app.base.data.enum_

import pl.com.lanlalix.mobile.app.release.R

/**
 * The viewType values run from 1 to 16 in declaration order, so each one equals the constant's
 * ordinal plus one. Reordering or inserting constants keeps that pattern only if the numbers are
 * renumbered to match.
 */
enum class StatusEnum(
    val textResId: Int,
    private val statusListResId: Int,
    private val statusIconResId: Int,
    private val viewType: Int
) {
    /**
     * A PackageStatus named HANDED_OVER_FOR_DELIVERY resolves here through valueOf. Suffixed
     * PackageStatus names such as HANDED_OVER_FOR_DELIVERY_SP have no constant here, so they fall
     * back to READY_TO_SEND.
     */
    HANDED_OVER_FOR_DELIVERY(
        R.string.status_handed_over_for_delivery,
        R.drawable.ic_status_handed_over_for_delivery,
        R.drawable.ic_handed_over_for_delivery,
        1
    ),
    READY_TO_PICK_UP(
        R.string.status_ready_to_pickup,
        R.drawable.ic_status_ready_to_pick_up,
        R.drawable.ic_ready_to_pick_up,
        2
    ),
    REDIRECTED(
        R.string.status_redirected, R.drawable.ic_status_redirected,
        R.drawable.ic_redirected,
        3
    ),
    EXPIRED_PICKUP(
        R.string.status_expired_pickup, R.drawable.ic_status_expired_pickup,
        R.drawable.icon_expired_pickup,
        4
    ),
    RESCHEDULED(
        R.string.status_rescheduled, statusListResId = R.drawable.ic_status_rescheduled,
        statusIconResId = R.drawable.ic_rescheduled_new,
        viewType = 5
    ),
    SELF_PICKUP(
        R.string.status_self_pickup, statusListResId = R.drawable.ic_status_self_pickup,
        statusIconResId = R.drawable.ic_self_pickup,
        viewType = 6
    ),
    UNSUCCESSFUL_DELIVERY(
        R.string.status_unesuccessful_delivery,
        statusListResId = R.drawable.ic_status_unsuccesful_delivery,
        statusIconResId = R.drawable.ic_unsuccesful_delivery,
        viewType = 7
    ),
    /**
     * RECEIVED_IN_DEPOT, RECEIVED_FROM_SENDER and IN_TRANSPORT all use ic_received_from_sender_new
     * as their status icon. Changing that drawable changes all three.
     */
    RECEIVED_IN_DEPOT(
        R.string.status_received_in_depot,
        statusListResId = R.drawable.ic_status_received_in_depot,
        statusIconResId = R.drawable.ic_received_from_sender_new,
        viewType = 8
    ),
    RECEIVED_FROM_SENDER(
        R.string.status_received_from_sender,
        statusListResId = R.drawable.ic_status_received_from_sender, statusIconResId = R.drawable.ic_received_from_sender_new,
        viewType = 9
    ),
    IN_TRANSPORT(
        R.string.status_in_transport,
        statusListResId = R.drawable.ic_status_in_transport,
        statusIconResId = R.drawable.ic_received_from_sender_new,
        viewType = 10
    ),
    DELIVERED(
        R.string.status_delivered, statusListResId = R.drawable.ic_status_delivered,
        statusIconResId = R.drawable.ic_delivered,
        viewType = 11
    ),
    PICKED_UP(
        R.string.status_picked_up, statusListResId = R.drawable.ic_status_picked_up,
        statusIconResId = R.drawable.ic_ready_to_pick_up,
        viewType = 12
    ),
    RETURNED_TO_SENDER(
        R.string.status_returned_to_sender,
        statusListResId = R.drawable.ic_status_returned_to_sender, statusIconResId = R.drawable.ic_returned_to_sender,
        viewType = 13
    ),
    READY_TO_SEND(
        R.string.status_ready_to_send, statusListResId = R.drawable.ic_status_ready_to_send,
        statusIconResId = R.drawable.ic_ready_to_send_new,
        viewType = 14
    ),
    /**
     * SENT uses the same list icon as RECEIVED_FROM_SENDER, but its status icon is the non-"new"
     * ic_received_from_sender drawable.
     */
    SENT(
        R.string.status_sent,
        statusListResId = R.drawable.ic_status_received_from_sender, statusIconResId = R.drawable.ic_received_from_sender,
        viewType = 15
    ),
    /**
     * HARD_RESERVED uses READY_TO_PICK_UP's list icon and has a status icon of its own.
     */
    HARD_RESERVED(
        R.string.status_hard_reserved,
        statusListResId = R.drawable.ic_status_ready_to_pick_up,
        statusIconResId = R.drawable.ic_hard_reserved,
        viewType = 16
    );
}
