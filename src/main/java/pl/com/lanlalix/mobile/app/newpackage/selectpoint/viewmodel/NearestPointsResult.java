package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a nearest-points lookup. Equality and hash cover all three fields.
 */
public final class NearestPointsResult {
    public final LatLng queryPoint;
    public final List result;
    public final boolean shouldUseDefaultZoom;

    public NearestPointsResult(LatLng queryPoint, ArrayList result, boolean shouldUseDefaultZoom) {
        this.queryPoint = queryPoint;
        this.result = result;
        this.shouldUseDefaultZoom = shouldUseDefaultZoom;
    }

    public int hashCode() {
        // The queryPoint hash times 31 is combined with result, then 1 is added when
        // shouldUseDefaultZoom is set. A null queryPoint throws here.
        int hashCode = this.queryPoint.hashCode() * 31;
        int hashWithResult = android.support.v4.media.b_2.c(this.result, hashCode, 31);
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
                // Equal only when query point, result list and zoom flag all match.
                if (k9_2.a(this.queryPoint, nearestPointsResult.queryPoint) && k9_2.a((Object) this.result, (Object) nearestPointsResult.result)) {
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
