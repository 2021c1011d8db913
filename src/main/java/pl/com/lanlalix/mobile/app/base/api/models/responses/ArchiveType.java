/*
 * Grades archiving as none, soft or hard, and getEntries returns those three constants in that
 * order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArchiveType {
	NONE,
	SOFT,
	HARD;

	private static final EnumEntries<ArchiveType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ArchiveType> getEntries() {
		return $ENTRIES;
	}
}
