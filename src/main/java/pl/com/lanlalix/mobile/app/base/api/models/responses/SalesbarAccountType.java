/*
 * Marks an account as personal or business; the strings PERSONAL and BUSINESS are exactly what
 * valueOf accepts, and getEntries returns both.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * SalesbarAccountType - typ konta
 */
public enum SalesbarAccountType {
	/**
	 * Osoba prywatna
	 */
	PERSONAL,
	/**
	 * Działalność gospodarcza
	 */
	BUSINESS;

	private static final EnumEntries<SalesbarAccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<SalesbarAccountType> getEntries() {
		return $ENTRIES;
	}
}
