/*
 * Immutable value holding a query location, a result list and the shouldUseDefaultZoom flag.
 * equals, hashCode and toString are all built from these three fields, so two instances with equal
 * fields compare equal and hash alike.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class NearestPointsResult {
    public final LatLng queryPoint;
    public final List result;
    public final boolean shouldUseDefaultZoom;

    public NearestPointsResult(LatLng queryPoint, List result, boolean shouldUseDefaultZoom) {
        this.queryPoint = queryPoint;
        this.result = result;
        this.shouldUseDefaultZoom = shouldUseDefaultZoom;
    }

    public int hashCode() {
        // The hash is (queryPoint hash * 31 + result hash) * 31, plus 1 when the flag is set or 0
        // otherwise. For example, hashes 2 and 3 with the flag set give (62 + 3) * 31 + 1 = 2016.
        // Both fields are dereferenced here, so they must be non-null when the object is hashed.
        int hashCode = this.queryPoint.hashCode() * 31;
        int hashWithResult = (hashCode + this.result.hashCode()) * 31;
        boolean useDefaultZoom = this.shouldUseDefaultZoom;
        if (useDefaultZoom) {
            useDefaultZoom = true;
        }
        return hashWithResult + (useDefaultZoom ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NearestPointsResult) {
                NearestPointsResult nearestPointsResult = (NearestPointsResult) obj;
                if (Intrinsics.areEqual(this.queryPoint, nearestPointsResult.queryPoint) && Intrinsics.areEqual((Object) this.result, (Object) nearestPointsResult.result)) {
                    if (this.shouldUseDefaultZoom == nearestPointsResult.shouldUseDefaultZoom) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "NearestPointsResult(queryPoint=" + this.queryPoint + ", result=" + this.result + ", shouldUseDefaultZoom=" + this.shouldUseDefaultZoom + ")";
    }
}
