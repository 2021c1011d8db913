/*
 * A width and height pair, used to compare sizes by area and to scale this size's aspect ratio
 * against another size.
 */
package app.scanner;

public final class Resolution implements Comparable {

    public final int height;

    public final int width;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns this aspect ratio scaled to cover the argument: one side matches exactly and the
     * other comes out at least as large, up to truncation. For 4x3 against 1920x1080, 4*1080=4320
     * <= 1920*3=5760, so the result is 1920x1440.
     */
    public final Resolution fitInside(Resolution resolution) {
        int otherHeight = resolution.height;
        int ownWidth = this.width;
        int otherWidth = resolution.width;
        int ownHeight = this.height;
        if (ownWidth * otherHeight <= otherWidth * ownHeight) {
            return new Resolution(otherWidth, (otherWidth * ownHeight) / ownWidth);
        }
        return new Resolution((ownWidth * otherHeight) / ownHeight, otherHeight);
    }

    /**
     * Returns this aspect ratio scaled to fit within the argument. For 4x3 against 1920x1080, 4320
     * >= 5760 fails, so the result is 1440x1080. A zero width or height here can divide by zero.
     */
    public final Resolution fitOutside(Resolution resolution) {
        int otherHeight = resolution.height;
        int ownWidth = this.width;
        int otherWidth = resolution.width;
        int ownHeight = this.height;
        if (ownWidth * otherHeight >= otherWidth * ownHeight) {
            return new Resolution(otherWidth, (otherWidth * ownHeight) / ownWidth);
        }
        return new Resolution((ownWidth * otherHeight) / ownHeight, otherHeight);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Resolution resolution = (Resolution) obj;
        int area = this.height * this.width;
        int otherArea = resolution.height * resolution.width;
        if (otherArea < area) {
            return 1;
        }
        return otherArea > area ? -1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Resolution.class != obj.getClass()) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return this.width == resolution.width && this.height == resolution.height;
    }

    @Override
    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
