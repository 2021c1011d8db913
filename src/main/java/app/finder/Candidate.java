/*
 * Records a scan candidate by its index, along with its state counts and a horizontal span stored
 * as two points that share the same y.
 */
package app.finder;

import app.geometry.ScanPoint;

public final class Candidate {
    public final int index;
    public final int[] stateCounts;
    public final ScanPoint[] ranges;

    public Candidate(int index, int start, int end, int y, int[] stateCounts) {
        this.index = index;
        this.stateCounts = stateCounts;
        this.ranges = new ScanPoint[]{new ScanPoint(start, (float) y), new ScanPoint(end, (float) y)};
    }

    /**
     * Equality rests on index alone, so two candidates with the same index but different spans or
     * counts are equal and hash alike; stateCounts is kept by reference.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Candidate)) {
            return false;
        }
        Candidate other = (Candidate) o;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
