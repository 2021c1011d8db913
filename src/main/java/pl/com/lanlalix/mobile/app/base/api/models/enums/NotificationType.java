/*
 * Enumerates the five notification categories the API models distinguish; getEntries returns them
 * as one list built once at class load.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
	BASIC,
	INCOMING_PACKAGE,
	OUTGOING_PACKAGE,
	SYDATIX_EXPIRED,
	GROUP;

	private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<NotificationType> getEntries() {
		return $ENTRIES;
	}
}
