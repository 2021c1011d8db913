/*
 * Wraps raw image bytes in a YuvLuminanceSource along with their rotation and format. It rejects
 * buffers that have fewer bytes than pixels.
 */
package app.scanner;

import android.graphics.Rect;

import luminance.YuvLuminanceSource;

public final class ImageFrame {
    public Rect cropRect;
    public final int format;
    public boolean inverted;
    public final YuvLuminanceSource luminanceSource;
    public final int rotation;

    public ImageFrame(byte[] data, int width, int height, int rotation, int format) {
        this.luminanceSource = new YuvLuminanceSource(data, width, height);
        this.format = format;
        this.rotation = rotation;
        // For example, 640x480 needs at least 307200 bytes. Note that the luminance source is
        // built before this check runs.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }
}
