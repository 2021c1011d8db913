/*
 * Gives the outcome of a registration as success or failure, with no further detail carried by the
 * constants.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationStatus {
	SUCCESSFUL,
	FAILURE;

	private static final EnumEntries<RegistrationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<RegistrationStatus> getEntries() {
		return $ENTRIES;
	}
}
