package app.camera;

import android.graphics.Rect;
import android.util.Size;

/**
 * An implementation of {@link ImageFrame} that wraps another {@link ImageFrame} and reports
 * its own width, height and image info.
 */
public final class ResizedImage extends ForwardingImage {
    public final int width;
    public final int height;
    public final ImageInfo imageInfo;

    /**
     * Width and height are fixed here, so later changes in the wrapped image's size are not
     * reflected.
     */
    public ResizedImage(ImageFrame image, Size outputSize,
                        ImageInfo imageInfo) {
        super(image);

        if (outputSize == null) {
            // Uses size of wrapped Image if no size specified.
            width = super.getWidth();
            height = super.getHeight();
        } else {
            // Uses the pre-set values
            width = outputSize.getWidth();
            height = outputSize.getHeight();
        }

        this.imageInfo = imageInfo;
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    public synchronized void clampCrop(Rect cropRect) {
        Rect originalCropRect = cropRect;
        cropRect = new Rect(cropRect);
        Rect targetCropRect = new Rect(0, 0, getWidth(), getHeight());
        boolean intersect = cropRect.intersect(targetCropRect);

        // A crop rect lying outside the image becomes empty.
        if (!intersect) {
            cropRect.setEmpty();
        }
        originalCropRect.set(cropRect);
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
