/*
 * A group heading row carrying a non-null name. equals and hashCode use only the name, not the
 * random id from ListItem, so two headers with the same name are equal even though their ids
 * differ.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem implements ContactsRecyclerItem.Header {
    public final String name;

    /** The group title, as the contact list adapter reads it. */
    @Override
    public final String getName() {
        return this.name;
    }

    public HeaderItem(String name) {
        super();
        // Null is rejected here, so hashCode can call name.hashCode without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Header(name=" + this.name + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeaderItem) {
                HeaderItem otherItem = (HeaderItem)other;
                if (Intrinsics.areEqual(this.name, otherItem.name)) {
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

    @Override
    public final int hashCode() {
        return this.name.hashCode();

    }
}
