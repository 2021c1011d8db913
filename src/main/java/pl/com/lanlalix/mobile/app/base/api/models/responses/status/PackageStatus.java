package pl.com.lanlalix.mobile.app.base.api.models.responses.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Package statuses. Each viewType equals ordinal + 1, running 1 to 30 with no gaps or duplicates.
 */
public enum PackageStatus {
    /**
     * Inserting a status mid-list needs renumbering to keep viewType = ordinal + 1; two equal
     * values would make those statuses indistinguishable by viewType.
     */
    HANDED_OVER_FOR_DELIVERY(1),
    HANDED_OVER_FOR_DELIVERY_PUDO(2),
    HANDED_OVER_FOR_DELIVERY_SP(3),
    READY_TO_PICK_UP(4),
    READY_TO_PICK_UP_PUDO(5),
    READY_TO_PICK_UP_SP(6),
    READY_TO_PICK_UP_SUBSTITUTE_POINT(7),
    READY_TO_PICK_UP_SUBSTITUTE_POINT_COURIER(8),
    REDIRECTED(9),
    EXPIRED_PICKUP(10),
    EXPIRED_PICKUP_SUBSTITUTE_POINT(11),
    RESCHEDULED(12),
    SELF_PICKUP(13),
    UNSUCCESSFUL_DELIVERY(14),
    RECEIVED_IN_DEPOT(15),
    IN_TRANSPORT(16),
    RECEIVED_FROM_SENDER(17),
    RECEIVED_FROM_SENDER_TO_CONFIRM(18),
    DELIVERED(19),
    PICKED_UP(20),
    PICKED_UP_SUBSTITUTE_POINT(21),
    RETURNED_TO_SENDER(22),
    RETURNED_TO_SENDER_SUBSTITUTE_POINT(23),
    READY_TO_SEND(24),
    COMPARTMENT_RESERVED(25),
    COMPARTMENT_RESERVATION_EXPIRED(26),
    HANDED_OVER_TO_PUDO(27),
    HANDED_OVER_TO_SP(28),
    PICKED_UP_TO_CONFIRM(29),
    PICKED_UP_SUBSTITUTE_POINT_TO_CONFIRM(30),
    /**
     * The grouped statuses the package list cards (PackageDto) test for. They follow the
     * numbered list, so each still has viewType = ordinal + 1.
     */
    AVAILABLE_FOR_PICKUP(31),
    AWAITING_PAYMENT(32),
    IN_DELIVERY(33),
    UNSUCCESSFUL(34),
    CONTACT_REQUIRED(35),
    COLLECTED(36),
    /**
     * The pickup states the pickup list picks its card for (PickupListAdapter): held in customs
     * (ICS), unblocked, in remote customs clearance, waiting, completed (not picked up in time,
     * handed out), cancelled and scanned. They follow on, so each still has viewType = ordinal + 1.
     */
    ACTIVE_ICS(37),
    ACTIVE_UNBLOCKED(38),
    ACTIVE_REMOTE_CUSTOMS_CLEARANCE(39),
    ACTIVE_OCZEKUJE(40),
    UKOŃCZONA_NOSP_Z(41),
    UKOŃCZONA_WYDANA(42),
    ANULOWANA(43),
    SKANOWANIE(44),

    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int viewType;

    PackageStatus(int viewType) {
        this.viewType = viewType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getViewType() {
        return viewType;
    }
}
