/*
 * Fixed version value 1.9.20 with one shared instance, CURRENT. Ordering, equality and hashing all
 * go through the packed integer versionCode, while toString returns the literal text.
 */
package app.meta;

import ranges.IntRange;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    /**
     * 67860 equals 1*65536 + 9*256 + 20, one byte per component, which is why each component is
     * checked against the range 0..255.
     */
    public final int versionCode;

    public KotlinVersion() {
        IntRange majorRange = new IntRange(0, 255);
        // Only the upper bound of each range is tested, and the components are literals, so none
        // of the three checks can throw.
        if (1 > majorRange.last) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
        IntRange minorRange = new IntRange(0, 255);
        if (9 > minorRange.last) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
        IntRange patchRange = new IntRange(0, 255);
        if (20 > patchRange.last) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
        this.versionCode = 67860;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Every instance gets the same code, so comparing two KotlinVersion objects gives 0. An
        // argument of any other type throws ClassCastException.
        return this.versionCode - ((KotlinVersion) other).versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        KotlinVersion kotlinVersion = obj instanceof KotlinVersion ? (KotlinVersion) obj : null;
        return kotlinVersion != null && this.versionCode == kotlinVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "1.9.20";
    }
}
