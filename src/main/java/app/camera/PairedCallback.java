package app.camera;

import app.pipeline.FrameReader;

/**
 * Hands a fixed reader to a wrapped listener each time it is notified.
 */
public final class PairedCallback implements androidx.camera.core.impl.g0_2 {
    public final FrameReader primary;
    public final androidx.camera.core.impl.g0_2 secondary;

    public PairedCallback(FrameReader primary,
                          androidx.camera.core.impl.g0_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void a(androidx.camera.core.impl.h0_2 cameraElement) {
        // The incoming element is ignored; the wrapped listener always receives the fixed primary
        // reader.
        secondary.a(primary);
    }
}
