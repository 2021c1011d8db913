/*
 * Closed int range with step 1, treated as empty when first exceeds last.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final int hashCode() {
        // Every empty range hashes to -1 to agree with equals. For example, 1..3 hashes to 34.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    public final boolean equals(Object other) {
        // Any two empty ranges are equal, such as 1..0 and 5..2.
        return other instanceof IntRange && (this.isEmpty() && ((IntRange)other).isEmpty() || this.first == ((IntRange)other).first && this.last == ((IntRange)other).last);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public String toString() {
        return "" + this.first + ".." + this.last;
    }
}
