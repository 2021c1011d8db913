/*
 * Enumerates four point description codes, named as they stand. getEntries returns the list built
 * once from values(), in declaration order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sending;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PointDescription {
    AKT,
    ZAW,
    ZAM,
    URL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
