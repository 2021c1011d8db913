/*
 * Lazy iterator that applies the owner's transform to each source element as next is called. It
 * keeps no lookahead, so hasNext is passed straight to the source.
 */
package app.sequence;

import app.markers.IntIterable;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IntIterable {
    public final MappingSequence owner;
    public final Iterator sourceIterator;

    public MappingIterator(MappingSequence owner) {
        this.owner = owner;
        this.sourceIterator = owner.source.iterator();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The transform runs once per next call, and any exhaustion exception from the source
        // passes through unchanged.
        return this.owner.transform.invoke(this.sourceIterator.next());
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
