/*
 * Tells whether a redirect targets a link URL or an app destination; getEntries returns both in
 * declaration order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedirectType {
	LINK_URL,
	APP_DESTINATION;

	private static final EnumEntries<RedirectType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<RedirectType> getEntries() {
		return $ENTRIES;
	}
}
