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

    /*
     * The names the package details button builder uses: main actions are the emphasised row,
     * additional actions the regular buttons, non-standard ones the buttons placed by an address.
     */
    public static final UserActionType HIGH_EMPHASIS = MAIN_ACTION;
    public static final UserActionType MODERATE_EMPHASIS = ADDITIONAL_ACTION;
    public static final UserActionType LOW_EMPHASIS = NONSTANDARD_ACTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
