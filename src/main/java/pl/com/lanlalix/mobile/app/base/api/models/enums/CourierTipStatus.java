/*
 * Marks whether a courier tip is unpaid or paid; getEntries returns both constants in declaration
 * order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CourierTipStatus {
	UNPAID,
	PAID;

	private static final EnumEntries<CourierTipStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<CourierTipStatus> getEntries() {
		return $ENTRIES;
	}
}
