/*
 * Names three kinds of user update, covering credentials, email with credentials, and phone;
 * getEntries lists them in declaration order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateType {
	UserCredentialUpdateModel,
	UserEmailAndCredentialUpdateModel,
	UserPhoneUpdateModel;

	private static final EnumEntries<UpdateType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<UpdateType> getEntries() {
		return $ENTRIES;
	}
}
