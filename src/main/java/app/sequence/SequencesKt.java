/*
 * Drains a sequence into a list, choosing the result's form by element count.
 */
package app.sequence;

import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SequencesKt extends SequenceBase {
    public static final List toList(SequenceSource sequence) {
        Iterator iterator = sequence.iterator();
        // An empty sequence gives the shared EmptyList, one element goes to m1_2.n, and two or
        // more fill a new ArrayList in iteration order.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return m1_2.n(next);
        }
        ArrayList destination = new ArrayList();
        destination.add(next);
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }
}
