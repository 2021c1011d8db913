/*
 * A contact list row wrapping one phonebook card. equals, hashCode and toString use only dto. The
 * random id inherited from ListItem plays no part in equality, so two rows wrapping equal cards
 * are equal even though their ids differ.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import kotlin.jvm.internal.Intrinsics;

import contacts.CardItem2;

public final class ContactItem extends ListItem implements ContactsRecyclerItem.Contact {
    public final CardItem2 dto;

    /** The phonebook entry, as the contact list adapter reads it. */
    @Override
    public final CardItem2 getDto() {
        return this.dto;
    }

    public ContactItem(CardItem2 dto) {
        super();
        Intrinsics.checkNotNullParameter(dto, "dto");
        this.dto = dto;
    }

    @Override
    public final String toString() {
        return "Contact(dto=" + this.dto + ')';
    }

    @Override
    public final int hashCode() {
        return this.dto.hashCode();

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactItem) {
                ContactItem otherItem = (ContactItem)other;
                // Delegates to CardItem2.equals, matching hashCode, which also uses dto alone.
                if (Intrinsics.areEqual(this.dto, otherItem.dto)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
