/*
 * Abstract scanner base that adds run-length work arrays and static helpers; the helpers nudge
 * counts and test whether four run widths fit a ratio window.
 */
package app.finder;

import app.scan.ScannerBase;

public abstract class RatioScanner extends ScannerBase {
    public final int[] runCounts = new int[4];
    public final int[] runHistory = new int[8];
    public final float[] runMeans = new float[4];
    public final float[] runSpreads = new float[4];
    /**
     * Each side buffer is half the history length, so four entries.
     */
    public final int[] leftCounts = new int[runHistory.length / 2];
    public final int[] rightCounts = new int[runHistory.length / 2];

    /**
     * Finds the smallest of the first counts.length values and lowers the count at that index by
     * one, with the earliest index winning ties; values must hold at least counts.length entries.
     */
    public static void decrementMinimum(float[] values, int[] counts) {
        int minIdx = 0;
        float minVal = values[0];
        for (int i = 1; i < counts.length; i++) {
            float val = values[i];
            if (val < minVal) {
                minVal = val;
                minIdx = i;
            }
        }
        counts[minIdx] = counts[minIdx] - 1;
    }

    /**
     * Mirror of decrementMinimum: raises the count at the largest value by one, with the earliest
     * index winning ties.
     */
    public static void incrementMaximum(float[] values, int[] counts) {
        int maxIdx = 0;
        float maxVal = values[0];
        for (int i = 1; i < counts.length; i++) {
            float val = values[i];
            if (val > maxVal) {
                maxVal = val;
                maxIdx = i;
            }
        }
        counts[maxIdx] = counts[maxIdx] + 1;
    }

    public static boolean isPatternRatio(int[] ratios) {
        int peak2 = ratios[1] + ratios[0];
        // share of the first two runs within the whole pattern
        float score = (float) peak2 / (peak2 + ratios[2] + ratios[3]);
        // Example: runs 4,4,1,1 give 8/10 = 0.8, inside the window, and 4 < 1*10 then passes.
        // All-zero runs give 0/0 = NaN, which fails both bounds and returns false.
        if (score >= 0.7916667f && score <= 0.89285713f) {
            int maxVal = Integer.MIN_VALUE;
            int minVal = Integer.MAX_VALUE;
            for (int val : ratios) {
                if (val > maxVal) {
                    maxVal = val;
                }
                if (val < minVal) {
                    minVal = val;
                }
            }
            // A zero run makes minVal*10 zero, so any input that has a zero run and a positive run
            // fails here.
            return maxVal < minVal * 10;
        }
        return false;
    }
}
