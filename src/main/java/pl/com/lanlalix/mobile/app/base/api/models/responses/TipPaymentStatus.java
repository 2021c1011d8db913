/*
 * Tracks tip payment progress with a fixed numeric code per constant: 0 none, 1 advance, 2 made.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * TipPaymentStatus - informacja o statusie zapłaty napiwku
 */
public enum TipPaymentStatus {
	NO_PAYMENT(0),
	ADVANCE_PAYMENT(1),
	/**
	 * Przyjęto płatność
	 */
	PAYMENT_MADE(2);

	private static final EnumEntries<TipPaymentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
	/**
	 * Codes currently equal ordinal(), but callers should read getStatusCode, since reordering
	 * constants changes ordinal only.
	 */
	private final int statusCode;

	TipPaymentStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public static EnumEntries<TipPaymentStatus> getEntries() {
		return $ENTRIES;
	}

	public final int getStatusCode() {
		return statusCode;
	}
}
