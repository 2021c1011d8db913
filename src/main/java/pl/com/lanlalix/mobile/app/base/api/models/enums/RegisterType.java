/*
 * Distinguishes email-based from phone-based user registration; each constant's name() is its
 * exact mixed-case identifier, unlike the upper-case constants elsewhere.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegisterType {
	EmailBasedUserRegistrationModel,
	PhoneBasedUserRegistrationModel;

	private static final EnumEntries<RegisterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<RegisterType> getEntries() {
		return $ENTRIES;
	}
}
