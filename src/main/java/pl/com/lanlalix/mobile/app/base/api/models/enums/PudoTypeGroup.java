/*
 * Groups pickup places into point, locker or an UNKNOWN fallback group, listed in that order by
 * getEntries.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PudoTypeGroup {
	POINT,
	LOCKER,
	UNKNOWN;

	private static final EnumEntries<PudoTypeGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<PudoTypeGroup> getEntries() {
		return $ENTRIES;
	}
}
