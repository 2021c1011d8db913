/*
 * Reports a reservation check outcome: already reserved, reserved by another user, ready to
 * reserve, or impossible to reserve.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationStatus {
	ALREADY_RESERVED,
	OTHER_USER_ALREADY_RESERVED,
	READY_TO_RESERVE,
	CANNOT_RESERVE;

	private static final EnumEntries<ValidationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ValidationStatus> getEntries() {
		return $ENTRIES;
	}
}
