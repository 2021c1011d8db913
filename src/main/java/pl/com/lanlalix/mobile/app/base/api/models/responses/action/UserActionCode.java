package pl.com.lanlalix.mobile.app.base.api.models.responses.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Action codes; the order matters to anything keyed by ordinal.
 */
public enum UserActionCode {
    RESERVE_COMPARTMENT,
    OPEN_COMPARTMENT_SP,
    MANAGE_PACKAGE,
    EVALUATE_DELIVERY,
    CONNECT_SP,
    ADD_PACKAGE_ALIAS,
    EDIT_PACKAGE_ALIAS,
    CALL_COURIER,
    CALL_CC,
    NAVIGATE_TO_POINT,
    /**
     * This sits mid-list, so inserting or reordering constants shifts the ordinals after it.
     */
    UNKNOWN_USER_ACTION,
    RESERVE_COMPARTMENT_AGAIN,
    SHOW_POINT,
    SHARE_PACKAGE,
    RESTORE,
    ARCHIVE,
    SHARE_PACKAGE_FROM_APP_TO_APP,
    FIND_SP_ON_MAP,
    FIND_PUDO_ON_MAP,
    SENDING_BARCODE;

    /*
     * The names the package details action handler uses for the codes above.
     */
    public static final UserActionCode OPEN_ALIAS = ADD_PACKAGE_ALIAS;
    public static final UserActionCode EDIT_ALIAS = EDIT_PACKAGE_ALIAS;
    public static final UserActionCode GET_MAP_POINT = NAVIGATE_TO_POINT;
    public static final UserActionCode SHARE_STRING = SHARE_PACKAGE;
    public static final UserActionCode SHARE_ZPL = SHARE_PACKAGE_FROM_APP_TO_APP;
    public static final UserActionCode RATING = EVALUATE_DELIVERY;
    public static final UserActionCode UNKNOWN = UNKNOWN_USER_ACTION;
    // Both open the point map in bottom-bar mode.
    public static final UserActionCode RESCHEDULING_DELIVERY = FIND_SP_ON_MAP;
    public static final UserActionCode SENDING_REPEAT_PACKAGE = FIND_PUDO_ON_MAP;
    // Both open the pickup screen (the locker over Bluetooth): opening the compartment with the parcel, or
    // connecting to the locker to put the parcel into the reserved one.
    public static final UserActionCode TEMPORARY_PICKUP = OPEN_COMPARTMENT_SP;
    public static final UserActionCode PICKUP_RESCHEDULE = CONNECT_SP;
    // Both open the sending screen for the waybill: a new reservation, or one made again.
    public static final UserActionCode REDIRECT_SENDING = RESERVE_COMPARTMENT;
    public static final UserActionCode EDIT_PACKAGE = RESERVE_COMPARTMENT_AGAIN;
    // Runs the view model's manage-package request.
    public static final UserActionCode OPEN_OR_INSTALL_GOPOSTAL = MANAGE_PACKAGE;
    // The view model's archive and restore calls.
    public static final UserActionCode COURIER_TIP_TRUE = ARCHIVE;
    public static final UserActionCode COURIER_TIP_FALSE = RESTORE;
    // Dials the courier's phone (the hotline is CALL_CC).
    public static final UserActionCode CALL_SENDER = CALL_COURIER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
