/*
 * Links two section codes to an optional string resource for the section's content title. SP
 * carries one, PUDO carries null, and getContentTitleRes returns it unchanged.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import pl.com.lanlalix.mobile.app.release.R;

public enum SectionedUserActionCode {
    SP(R.string.section_automat_content_title),
    PUDO(null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Boxed Integer so that a section can have no title. Callers must handle null, as for PUDO.
     */
    private final Integer contentTitleRes;

    SectionedUserActionCode(Integer contentTitleRes) {
        this.contentTitleRes = contentTitleRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Integer getContentTitleRes() {
        return contentTitleRes;
    }
}
