/*
 * Names the two states a consent can be in, given or withdrawn, in an ordered entries list.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentType {
	GIVEN, WITHDRAWN;

	private static final EnumEntries<ConsentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ConsentType> getEntries() {
		return $ENTRIES;
	}
}
