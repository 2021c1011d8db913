/*
 * Immutable pair of ints compared by value.
 */
package app.finder;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes (a,b) and (b,a) collide, and every pair with equal members hashes to 0.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        // Renders as first(second), e.g. 3(5).
        return this.first + "(" + this.second + ')';
    }
}
