/*
 * Sequence stage that maps elements through transform lazily; nothing runs until an iterator is
 * taken, and each iterator call starts a new pass over source.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class MappingSequence implements SequenceSource {
    public final SequenceSource source;
    public final Function1 transform;

    public MappingSequence(SequenceSource sequence, Function1 transform) {
        this.source = sequence;
        this.transform = transform;
    }

    @Override // app.sequence.SequenceSource
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
