/*
 * Supplies a java.util.Random by fetching it from an IndexedHolder built with 7 and casting the
 * result. RandomFactory picks this provider below API 34.
 */
package random;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.Random;

import util.IndexedHolder;

public final class LocalRandomProvider extends RandomProvider {
    public final IndexedHolder randomHolder = new IndexedHolder(7);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        k9_2.f(obj, "get(...)");
        return (Random) obj;
    }
}
