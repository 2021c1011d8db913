/*
 * Builds, once when the class loads, two ordinal-indexed tables that switches over UserActionType
 * and UserActionCode index to pick a case. Each table is sized from its enum's values(). Each
 * listed constant gets a distinct case number, counting up from 1 in the order written, and slots
 * never written stay 0. The type table is built and published before the code table, and both
 * fields keep the same arrays from then on.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper;

import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode;
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionType;

public abstract class UserActionSwitchMap {

    /**
     * Indexed by UserActionType ordinal. It holds 1 for MAIN_ACTION through 4 for
     * NONSTANDARD_ACTION.
     */
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$action$UserActionType;
    /**
     * Indexed by UserActionCode ordinal. It holds 1 for CALL_COURIER through 20 for
     * UNKNOWN_USER_ACTION.
     */
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$action$UserActionCode;

    static {
        int[] actionTypeMap = new int[UserActionType.values().length];
        // Each store has its own try, so a constant missing at runtime raises a NoSuchFieldError
        // that is caught here. Only that constant's slot is left at 0, and later constants are
        // still mapped.
        try {
            actionTypeMap[UserActionType.MAIN_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypeMap[UserActionType.ADDITIONAL_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypeMap[UserActionType.MENU_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypeMap[UserActionType.NONSTANDARD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$action$UserActionType = actionTypeMap;
        // These values are case numbers, not ordinals. For example, SHOW_POINT gets 12 whatever
        // its position in the enum, and a switch reads actionCodeMap[code.ordinal()] to get that
        // number.
        int[] actionCodeMap = new int[UserActionCode.values().length];
        try {
            actionCodeMap[UserActionCode.CALL_COURIER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.CALL_CC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.RESERVE_COMPARTMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.OPEN_COMPARTMENT_SP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.MANAGE_PACKAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.EVALUATE_DELIVERY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.CONNECT_SP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.ADD_PACKAGE_ALIAS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.EDIT_PACKAGE_ALIAS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.NAVIGATE_TO_POINT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.RESERVE_COMPARTMENT_AGAIN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.SHOW_POINT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.SHARE_PACKAGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.SHARE_PACKAGE_FROM_APP_TO_APP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.RESTORE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.ARCHIVE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.FIND_SP_ON_MAP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.FIND_PUDO_ON_MAP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodeMap[UserActionCode.SENDING_BARCODE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN_USER_ACTION still gets its own number, 20, so a switch can tell it apart
            // from an unmapped constant, which reads 0.
            actionCodeMap[UserActionCode.UNKNOWN_USER_ACTION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$action$UserActionCode = actionCodeMap;
    }
}
