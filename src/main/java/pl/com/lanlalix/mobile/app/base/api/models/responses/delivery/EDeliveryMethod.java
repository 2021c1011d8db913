/*
 * Enumerates three delivery methods. getEntries gives the unmodifiable list built once from
 * values(), in declaration order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.delivery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EDeliveryMethod {
    SP,
    PUDO,
    COURIER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
