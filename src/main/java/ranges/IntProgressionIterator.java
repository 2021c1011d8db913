/*
 * Iterates int values from first towards last in fixed steps, giving boxed values through next and
 * primitive ones through nextInt.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ud.a_2;

public final class IntProgressionIterator implements Iterator, a_2 {
    public final int step;
    public int nextValue;
    public boolean hasNextValue;
    public final int last;

    public final Object next() {
        return nextBoxed();
    }

    /**
     * Always throws UnsupportedOperationException through unsupported, because the sequence is
     * read-only.
     */
    public final void remove() {
        unsupported();
        throw null;
    }

    public final boolean hasNext() {
        return this.hasNextValue;
    }

    /**
     * Returns the current value and advances by step until that value equals last, which sets
     * hasNextValue to false. For first 1, last 5, step 2 it yields 1, 3, 5. Iteration ends only if
     * last is reachable from first in whole steps.
     */
    public final int nextInt() {
        int value = this.nextValue;
        if (value != this.last) {
            this.nextValue = this.step + value;
        }
        else {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        }
        return value;
    }

    public final Object nextBoxed() {
        return nextInt();
    }

    public final void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IntProgressionIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        int step2 = this.step;
        boolean accept;
        if (step2 > 0) {
            accept = (first <= last);
        } else {
            accept = (first >= last);
        }
        this.hasNextValue = accept;
        // An empty progression starts at its last value so that it never advances
        this.nextValue = (this.hasNextValue ? first : this.last);
    }
}
