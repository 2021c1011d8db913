/*
 * Adapts a sequence to java.lang.Iterable so it works in for-each loops; each iterator call goes
 * to the wrapped sequence.
 */
package app.sequence;

import app.markers.IntIterable;

import java.util.Iterator;

public final class IterableSequence implements Iterable, IntIterable {
    public final SequenceSource sequence;

    public IterableSequence(kotlin.text.c_2 sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
