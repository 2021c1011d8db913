/*
 * Converts between latitude/longitude and pixel coordinates on a square Mercator world that is
 * worldSize pixels on each side. toPoint and toLatLng are inverses of each other.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    public final double worldSize;

    public Projection(double worldSize) {
        this.worldSize = worldSize;
    }

    public LatLng toLatLng(Point2 point) {
        // For example, with worldSize 256, x = 128 gives longitude 0 and x = 0 gives longitude
        // -180.
        double longitude = (point.x / worldSize - 0.5) * 360;
        double latitude = 90 - 2 * Math.toDegrees(Math.atan(Math.exp(-(0.5 - point.y / worldSize) * 2 * Math.PI)));
        return new LatLng(latitude, longitude);
    }

    public Point2 toPoint(LatLng latLng) {
        double x = (latLng.longitude / 360 + 0.5) * worldSize;
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));
        double y = (Math.log((1 + sinLatitude) / (1 - sinLatitude)) * 0.5 / -(2 * Math.PI) + 0.5) * worldSize;
        return new Point2(x, y);
    }
}
