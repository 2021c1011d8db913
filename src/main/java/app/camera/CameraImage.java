/*
 * Wraps an Android media Image as an ImageFrame. The constructor wraps each image plane once and
 * builds the image info from the image's timestamp. The size, format, close and image getters then
 * forward to the wrapped image while holding this object's lock.
 */
package app.camera;

import android.graphics.Matrix;
import android.media.Image;

/**
 * An implementation of {@link ImageFrame} backed by a {@link Image}.
 */
public final class CameraImage implements ImageFrame {
    public final Image image;
    public final PlaneProxy[] planes;
    public final ImageInfoImpl imageInfo;

    public CameraImage(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(1, planes[i]);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }
        androidx.camera.core.impl.b1_2 defaults = androidx.camera.core.impl.b1_2.b;
        this.imageInfo = new ImageInfoImpl(defaults, image.getTimestamp(), 0, new Matrix()
        );
    }

    @Override
    public synchronized int getFormat() {
        return image.getFormat();
    }

    @Override
    public synchronized void close() {
        image.close();
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized PlaneProxy[] getPlanes() {
        return planes;
    }

    /**
     * Needs no lock because the info is a final field that is set once in the constructor.
     */
    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public synchronized Image getImage() {
        return image;
    }
}
