/*
 * Holds a source and a count, and hands each iteration to a new TakeIterator. The constructor
 * rejects a negative count, e.g. -1 gives "count must be non-negative, but was -1."; zero is
 * accepted.
 */
package app.sequence;

import app.iterators.TakeIterator;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.Iterator;

public final class TakeSequence implements SequenceSource {
    public final SequenceSource source;
    public final int count;

    public TakeSequence(SequenceSource sequence, int count) {
        k9_2.g(sequence, "sequence");
        this.source = sequence;
        this.count = count;
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
    }

    @Override // app.sequence.SequenceSource
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
