/*
 * Lazy iterator behind FilteringSequence that pulls source elements one at a time and yields those
 * whose predicate result equals matchValue. state is -1 while the next element is not yet looked
 * up, 1 when nextItem holds one, and 0 once the source is exhausted; hasNext and next call advance
 * only from -1.
 */
package app.sequence;

import app.markers.IntIterable;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, IntIterable {
    public Object nextItem;
    public final FilteringSequence filter;
    public final Iterator sourceIterator;
    public int state;

    public FilteringIterator(FilteringSequence filter) {
        this.filter = filter;
        this.sourceIterator = filter.source.iterator();
        this.state = -1;
    }

    /**
     * Consumes source elements until one matches, dropping the rest for good. The predicate's
     * result is cast, so it must return a Boolean.
     */
    public final void advance() {
        while (this.sourceIterator.hasNext()) {
            Object element = this.sourceIterator.next();
            if (((Boolean) this.filter.predicate.invoke(element)).booleanValue() == this.filter.matchValue) {
                this.nextItem = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object nextItem = this.nextItem;
        // Clearing nextItem drops the reference. Resetting state to -1 makes the next call look
        // ahead again, so repeated hasNext calls never skip elements.
        this.nextItem = null;
        this.state = -1;
        return nextItem;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
