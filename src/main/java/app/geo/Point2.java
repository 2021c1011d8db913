/*
 * Holds an immutable pixel position. toString prints it in the form Point{x=..., y=...}.
 */
package app.geo;

public final class Point2 {
    public final double x;  // Pixel X coordinate
    public final double y;  // Pixel Y coordinate

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final String describe() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }

    @Override
    public String toString() {
        return describe();
    }
}
