/*
 * Base of the contact list rows; each instance gets a fresh random UUID as its id at construction.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public abstract class ListItem implements ContactsRecyclerItem {
    public final UUID id;

    public ListItem() {
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
        this.id = uuid;
    }
}
