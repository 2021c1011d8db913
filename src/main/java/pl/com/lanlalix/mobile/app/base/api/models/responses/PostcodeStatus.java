/*
 * Reports a postcode check outcome: the postcode is correct, or the georouteservices API call
 * failed.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostcodeStatus {
	CORRECT_POSTCODE,
	API_GEOROUTESERVICES_ERROR;

	private static final EnumEntries<PostcodeStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<PostcodeStatus> getEntries() {
		return $ENTRIES;
	}
}
