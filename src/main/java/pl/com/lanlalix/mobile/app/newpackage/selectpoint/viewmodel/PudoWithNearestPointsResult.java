/*
 * Immutable pairing of one chosen SelectPointDto with a list of nearby points; both are required
 * to be non-null at construction. The getters return the stored references, and equality, hashing
 * and toString use both fields. MapActionRunnable reads pudoPoint from this object to centre the
 * camera.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

public final class PudoWithNearestPointsResult {
    public final List nearestPoints;
    public final SelectPointDto pudoPoint;

    public PudoWithNearestPointsResult(SelectPointDto pudoPoint, List nearestPoints) {
        Intrinsics.checkNotNullParameter(pudoPoint, "pudoPoint");
        Intrinsics.checkNotNullParameter(nearestPoints, "nearestPoints");
        this.pudoPoint = pudoPoint;
        this.nearestPoints = nearestPoints;
    }

    /** The points found around the chosen one. */
    public List<SelectPointDto> getPoints() {
        // Returns the stored list itself, not a copy. The raw List field is handed out typed as
        // SelectPointDto elements, so callers rely on it holding only SelectPointDto.
        return this.nearestPoints;
    }

    /** The point the user chose. */
    public SelectPointDto getSelectedPoint() {
        return this.pudoPoint;
    }

    public int hashCode() {
        // For example, a point hash of 2 and a list hash of 3 give 2 * 31 + 3 = 65.
        int hashCode = this.pudoPoint.hashCode() * 31;
        return this.nearestPoints.hashCode() + hashCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PudoWithNearestPointsResult) {
                PudoWithNearestPointsResult pudoWithNearestPointsResult = (PudoWithNearestPointsResult) obj;
                if (Intrinsics.areEqual((Object) this.pudoPoint, (Object) pudoWithNearestPointsResult.pudoPoint) && Intrinsics.areEqual(this.nearestPoints, pudoWithNearestPointsResult.nearestPoints)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "PudoWithNearestPointsResult(pudoPoint=" + this.pudoPoint + ", nearestPoints=" + this.nearestPoints + ")";
    }
}
