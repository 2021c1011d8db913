package pl.com.lanlalix.mobile.app.sharepackage.rv;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.UUID;

public abstract class ListItem {
    public final UUID id;

    public ListItem() {
        // Each item gets a fresh random id, used as identity when diffing.
        UUID uuid = UUID.randomUUID();
        k9_2.f(uuid, "randomUUID(...)");
        this.id = uuid;
    }
}
