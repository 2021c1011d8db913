/*
 * Selects whether processing handles a payment or package data; getEntries hands back one shared
 * list built from values() at class load.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ProcessingMode - tryb przetwarzania
 */
public enum ProcessingMode {
	/**
	 * Tryb płatności
	 */
	PAYMENT,
	/**
	 * Tryb danych paczki
	 */
	PACKAGE_DATA;

	private static final EnumEntries<ProcessingMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ProcessingMode> getEntries() {
		return $ENTRIES;
	}
}
