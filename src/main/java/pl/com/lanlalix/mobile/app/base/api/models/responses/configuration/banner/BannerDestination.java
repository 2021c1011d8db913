/*
 * Lists the two places a banner can lead to. getEntries returns the unmodifiable list built once
 * from values().
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerDestination {
    NATIVE_SEND,
    MAP_POINTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
