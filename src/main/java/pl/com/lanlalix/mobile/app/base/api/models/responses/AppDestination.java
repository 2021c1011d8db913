/*
 * Lists the app destinations a response can name, with HOME_SCREEN last; getEntries returns them
 * in declaration order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppDestination {
	NATIVE_SEND,
	MAP_POINTS,
	/**
	 * Powrót do ekranu głównego.
	 */
	HOME_SCREEN;

	private static final EnumEntries<AppDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<AppDestination> getEntries() {
		return $ENTRIES;
	}
}
