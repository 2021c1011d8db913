/*
 * Lists the single kind of action this API model can carry, in an entries list built once from
 * values().
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType {
	DPDMOBILE_FINISHED_RECEIVER_PICK_UP;

	private static final EnumEntries<ActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ActionType> getEntries() {
		return $ENTRIES;
	}
}
