/*
 * A key made of two IntPair values and a nullable Candidate, compared field by field with
 * null-safe equality. hashCode uses the same three fields, so equal keys hash alike.
 */
package app.lookup;

import app.finder.Candidate;
import app.finder.IntPair;

import java.util.Objects;

public final class KeyTriple {

    public final IntPair first;
    public final IntPair second;
    public final Candidate third;

    public KeyTriple(IntPair first, IntPair second, Candidate third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyTriple))
            return false;
        KeyTriple keyTriple = (KeyTriple) obj;
        return Objects.equals(this.first, keyTriple.first) &&
                Objects.equals(this.second, keyTriple.second) &&
                Objects.equals(this.third, keyTriple.third);
    }

    @Override
    public final String toString() {
        Candidate candidate = this.third;
        // Shows only the candidate's index, or "null" when there is no candidate.
        return "[ " + this.first + " , " + this.second + " : " +
                (candidate == null ? "null" : (Object) Integer.valueOf(candidate.index)) + " ]";
    }

    @Override
    public final int hashCode() {
        // XOR gives the same hash when first and second are swapped, even though equals tells
        // those keys apart.
        return Objects.hashCode(this.first) ^
               Objects.hashCode(this.second) ^
               Objects.hashCode(this.third);
    }
}
