package pl.com.lanlalix.mobile.app.base.api.models.requests;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * PaymentStatus - dozwolone wartości statusu płatności
 * paczki
 */
public enum PaymentStatus {
	/**
	 * Płatność utworzona
	 */
	CREATED_PAYMENT,
	/**
	 * Udało się zrealizować płatność.
	 */
	SUCCESSFULLY_PAID,
	/**
	 * Nie udało się zrealizować płatności.
	 */
	UNSUCCESSFULLY_PAID,
	/**
	 * Dodanie przesyłki
	 */
	CREATED_PACKAGE;

	/**
	 * Entries follow declaration order: CREATED_PAYMENT has ordinal 0 and CREATED_PACKAGE ordinal
	 * 3, so inserting constants shifts ordinals.
	 */
	private static final EnumEntries<PaymentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<PaymentStatus> getEntries() {
		return $ENTRIES;
	}
}
