package pl.com.lanlalix.mobile.app.base.api.models.responses.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of user action, listed in declaration order.
 */
public enum UserActionType {
    MAIN_ACTION,
    ADDITIONAL_ACTION,
    MENU_ACTION,
    NONSTANDARD_ACTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
